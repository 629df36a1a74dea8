/*
 * Offer-agent creation event: sets Type.CREATE_OFFER_AGENT and passes the session and agent IDs up
 * to BaseOfferAgentLog.
 */
package dk.symero.cloudlogger.log.v2.offeragent;

import dk.symero.cloudlogger.log.v2.Type;

public class CreateOfferAgent extends BaseOfferAgentLog {

    public CreateOfferAgent(String sessionId, String offerAgentId) {
        super(sessionId, Type.CREATE_OFFER_AGENT, offerAgentId);
    }
    
}
