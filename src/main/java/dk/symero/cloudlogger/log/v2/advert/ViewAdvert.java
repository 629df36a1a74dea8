package dk.symero.cloudlogger.log.v2.advert;

import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewAdvert extends BaseAdvertCatalogLog {

    /**
     * La creación de una nueva ViewAdvert.
     *
     * @param session En el id de sesión.
     * @param readingId El id de la lectura.
     * @param advertId El id del catálogo en questión que ha sido consultado.
     */
    public ViewAdvert(String session, String readingId, String advertId) {
        // Fixes the type to VIEW_ADVERT. BaseAdvertCatalogLog stores the reading and advert ids.
        super(session, Type.VIEW_ADVERT, readingId, advertId);
    }

}
