/*
 * Package-private base for offer events: each subclass supplies its Type, and this class adds the
 * offer ID under the JSON key offerID.
 */
package dk.symero.cloudlogger.log.v2.offer;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

class BaseOfferLog extends LogMessage {

    @SerializedName("offerID")
    private final String mOfferID;
    public BaseOfferLog(String logSessionID, Type type, String offerID) {
        super(logSessionID, type);
        this.mOfferID = offerID;
    }
}
