package dk.symero.cloudlogger.log.v2.advert;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewAdvertPage extends LogMessage {

    @SerializedName("pageID")
    private final String mPageID;

    @SerializedName("readingID")
    private final String mReadingID;

    /**
     * La creación de una nueva ViewAdvertPage.
     *
     * @param session En el id de sesión.
     * @param pageId El id de la página en questión que ha sido consultada.
     * @param readingId El id de la lectura.
     */
    public ViewAdvertPage(String session, String pageId, String readingId) {
        // Takes the page id before the reading id, the reverse of BaseAdvertCatalogLog's order.
        // The type and keys match ViewAdvertPageOld exactly.
        super(session, Type.VIEW_ADVERT_PAGE);
        mPageID = pageId;
        mReadingID = readingId;
    }

}
