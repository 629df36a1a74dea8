/*
 * Package-private base for search events: subclasses supply the Type, and this class stores the
 * search ID under the JSON key searchID.
 */
package dk.symero.cloudlogger.log.v2.search;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

class BaseSearchLog extends LogMessage {

    @SerializedName("searchID")
    private final String mSearchID;

    public BaseSearchLog(String sessionId, Type type, String searchId) {
        super(sessionId, type);
        this.mSearchID = searchId;
    }
}
