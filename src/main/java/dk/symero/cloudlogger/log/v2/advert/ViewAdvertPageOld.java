package dk.symero.cloudlogger.log.v2.advert;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewAdvertPageOld extends LogMessage {

    @SerializedName("pageID")
    private final String mPageID;

    @SerializedName("readingID")
    private final String mReadingID;

    /**
     * La creación de una nueva ViewAdvertPageOld.
     *
     * @param session En el id de sesión.
     * @param pageId El id de la página en questión que ha sido consultada.
     * @param readingId El id de la lectura.
     */
    public ViewAdvertPageOld(String session, String pageId, String readingId) {
        // Same type and same pageID and readingID keys as ViewAdvertPage, so a message from either
        // class serializes identically.
        super(session, Type.VIEW_ADVERT_PAGE);
        mPageID = pageId;
        mReadingID = readingId;
    }

}
