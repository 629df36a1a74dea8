/*
 * Logs a navigation between two destinations, storing each destination's label under the
 * serialized keys "from" and "to".
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

public class DoNavigate extends LogMessage {

    @SerializedName("from")
    private final String mFrom;
    @SerializedName("to")
    private final String mTo;

    public DoNavigate(String sessionID, DESTINATION source, DESTINATION destination) {
        super(sessionID, Type.DO_NAVIGATE);
        // Labels come from the enum's toString, so a null source or destination throws
        // NullPointerException here before anything is stored.
        mFrom = source.toString();
        mTo = destination.toString();
    }

    public static enum DESTINATION {

        OFFER("offer"),
        ADVERT("advert"),
        RELATED_ADVERT("relatedAdvert"),
        OFFER_AGENT("offerAgent"),
        SEARCH("search"),
        CUSTOMER("customer"),
        BEST_DEALS("bestDeals"),
        SHOPPING_LIST("shoppingList");

        private final String mDestination;

        private DESTINATION(String destination) {
            mDestination = destination;
        }

        /**
         * Supplies the label written to the log, for example "relatedAdvert" for RELATED_ADVERT.
         */
        @Override
        public String toString() {
            return mDestination;
        }
    }
}
