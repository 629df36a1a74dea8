/*
 * Offer-agent deletion event: sets Type.DELETE_OFFER_AGENT and relies on BaseOfferAgentLog for the
 * agent ID.
 */
package dk.symero.cloudlogger.log.v2.offeragent;

import dk.symero.cloudlogger.log.v2.Type;

public class DeleteOfferAgent extends BaseOfferAgentLog {

    public DeleteOfferAgent(String sessionId, String offerAgentId) {
        super(sessionId, Type.DELETE_OFFER_AGENT, offerAgentId);
    }
    
}
