/*
 * Records a DO_FILTER_ADVERTS event for a session with the chosen category id, which Gson writes
 * under categoryID.
 */
package dk.symero.cloudlogger.log.v2.advert;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DoFilterAdvertCatalogs extends LogMessage {

    @SerializedName("categoryID")
    private final String categoryID;

    // The type is fixed here, so callers supply only the session and category.
    public DoFilterAdvertCatalogs(String sessionId, String categoryId) {
        super(sessionId, Type.DO_FILTER_ADVERTS);
        categoryID = categoryId;
    }

}
