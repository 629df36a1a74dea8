/*
 * Offer-agent view event that records a list of offer IDs alongside the agent ID held by
 * BaseOfferAgentLog.
 */
package dk.symero.cloudlogger.log.v2.offeragent;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

import java.util.List;

public class ViewOfferAgent extends BaseOfferAgentLog {

    /**
     * Written as a JSON array under offerIDs; the field holds the caller's list itself, so changes
     * made to that list before serialization appear in the output.
     */
    @SerializedName("offerIDs")
    private final List<String> mOfferIDs;
    
    public ViewOfferAgent(String sessionId, String offerAgentId, List<String> offerIds) {
        super(sessionId, Type.VIEW_OFFER_AGENT, offerAgentId);
        this.mOfferIDs = offerIds;
    }
    
}
