/*
 * Offer view event: fixes the Type to VIEW_OFFER and leaves storing the offer ID to BaseOfferLog.
 */
package dk.symero.cloudlogger.log.v2.offer;

import dk.symero.cloudlogger.log.v2.Type;

public class ViewOffer extends BaseOfferLog {

    public ViewOffer(String logSessionID, String offerID) {
        super(logSessionID, Type.VIEW_OFFER, offerID);
    }
}
