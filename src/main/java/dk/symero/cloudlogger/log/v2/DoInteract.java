/*
 * Records a user interaction as a log message whose one serialized field joins three enum labels
 * in the order context, area, function, separated by the shared delimiter from Type. Each enum
 * constant's toString returns its label, so the stored text depends only on those labels and the
 * delimiter.
 */
package dk.symero.cloudlogger.log.v2;

import com.google.gson.annotations.SerializedName;

public class DoInteract extends LogMessage {

    @SerializedName("Interaction")
    private String mInteraction;

    public DoInteract(String sessionID, INTERACTION context, INTERACTION area, INTERACTION function) {
        super(sessionID, Type.DO_INTERACT);
        // Any constant may be passed in any slot, since the CONTEXT, AREA and FUNCTION prefixes
        // are not checked, and a null argument throws NullPointerException. For CONTEXT_LIST,
        // AREA_SORT and FUNCTION_ALPHABETIC the value is "list", delimiter, "sort", delimiter,
        // "alphabetic".
        mInteraction = context.toString() + Type.DELIMITER + area.toString() + Type.DELIMITER + function.toString();
    }

    /**
     * Several context and area constants share a label, such as CONTEXT_PROFILE and AREA_PROFILE,
     * so the logged string tells them apart only by position.
     */
    public static enum INTERACTION {
        
        // CONTEXT
        CONTEXT_ONBOARDING("onboarding"),
        CONTEXT_SEARCHRESULT("searchresult"),
        CONTEXT_OFFER("offer"),
        CONTEXT_SEARCHRESULT_EMPTY("searchresultempty"),
        CONTEXT_CUSTOMER_OFFERS("customeroffers"),
        CONTEXT_PRIMARY_MENU("primarymenu"),
        CONTEXT_LIST("list"),
        CONTEXT_OFFERAGENT("offeragent"),
        CONTEXT_ADVERTPAGE("advertpage"),
        CONTEXT_PROFILE("profile"),
        CONTEXT_BEST_DEALS("bestDeals"),
        CONTEXT_MAINTENANCE("maintenance"),
        CONTEXT_COMPETITION("competition"),

        // AREA
        AREA_ZIPCODE("zipcode"),
        AREA_SORT("sort"),
        AREA_FILTER("filter"),
        AREA_ADVERT_PAGES("advertpages"),
        AREA_SEARCH("search"),
        AREA_NTP("ntp"),
        AREA_OFFERAGENT("offeragent"),
        AREA_LISTS("lists"),
        AREA_PROFILE("profile"),
        AREA_HELP("help"),
        AREA_SHARE("share"),
        AREA_RELATED("related"),
        AREA_CUSTOMEROFFERS("customeroffers"),
        AREA_STOREOPENINGHOURS("storeopeninghours"),
        AREA_VIEWADVERT("viewadvert"),
        AREA_ADD_TO_LIST("addtolist"),
        AREA_BEST_DEALS("bestDeals"),
        AREA_REFRESH("refresh"),
        AREA_CANCEL("cancel"),
        AREA_SUCCESS("success"),

        // FUNCTION
        FUNCTION_SAVE("save"),
        FUNCTION_NOTNOW("notnow"),
        FUNCTION_BESTMATCH("bestmatch"),
        FUNCTION_PRICE("price"),
        FUNCTION_VOLUMEPRICE("volumeprice"),
        FUNCTION_CREATE("create"),
        FUNCTION_SELECT("select"),
        FUNCTION_DO("do"),
        FUNCTION_ALPHABETIC("alphabetic"),
        FUNCTION_NEWEST("newest"),
        FUNCTION_FAVORITES("favorites"),
        FUNCTION_ONLINE("online");;

        private final String interaction;

        private INTERACTION(String interaction) {
            this.interaction = interaction;
        }

        /**
         * Returns the label used in the logged string rather than the constant name.
         */
        @Override
        public String toString() {
            return interaction;
        }
    }

}
