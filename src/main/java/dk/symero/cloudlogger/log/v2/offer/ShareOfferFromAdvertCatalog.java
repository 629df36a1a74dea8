/*
 * Log event for sharing an offer; it extends LogMessage directly and declares its own offerID
 * field rather than reusing BaseOfferLog, while keeping the same JSON key.
 */
package dk.symero.cloudlogger.log.v2.offer;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class ShareOfferFromAdvertCatalog extends LogMessage {

    @SerializedName("offerID")
    private final String mOfferID;

    public ShareOfferFromAdvertCatalog(String logSessionID, String offerID) {
        super(logSessionID, Type.SHARE_OFFER_FROM_ADVERT);
        this.mOfferID = offerID;
    }
}
