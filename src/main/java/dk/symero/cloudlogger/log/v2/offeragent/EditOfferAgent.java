/*
 * Offer-agent edit event: fixes Type.EDIT_OFFER_AGENT, and BaseOfferAgentLog stores the agent ID.
 */
package dk.symero.cloudlogger.log.v2.offeragent;

import dk.symero.cloudlogger.log.v2.Type;

public class EditOfferAgent extends BaseOfferAgentLog {

    public EditOfferAgent(String sessionId, String offerAgentId) {
        super(sessionId, Type.EDIT_OFFER_AGENT, offerAgentId);
    }
}
