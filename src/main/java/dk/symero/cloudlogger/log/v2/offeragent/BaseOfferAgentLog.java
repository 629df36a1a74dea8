/*
 * Public base for offer-agent events: subclasses choose the Type, and this class stores the offer
 * agent ID, which Gson writes as offerAgentID.
 */
package dk.symero.cloudlogger.log.v2.offeragent;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class BaseOfferAgentLog extends LogMessage {

    @SerializedName("offerAgentID")
    private final String mOfferAgentID;

    public BaseOfferAgentLog(String logSessionID, Type type, String offerAgentID) {
        super(logSessionID, type);
        this.mOfferAgentID = offerAgentID;
    }
}
