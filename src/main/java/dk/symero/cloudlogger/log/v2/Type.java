/*
 * Lists the message types of the v2 log messages, each paired with the string that names it in the
 * logs. The constructor keeps that string in mName and toString returns it, so the constant and
 * its logged name differ in form: VIEW_ADVERT prints as viewAdvert. Message classes pick their
 * type by passing one constant to the LogMessage constructor. The banner comments only group
 * constants, but ordinal() follows declaration order, so inserting a constant in the middle shifts
 * the ordinal of every later one.
 */
package dk.symero.cloudlogger.log.v2;

/**
 * This is what defines the specific message type.
 * 
 * <code>Type.toString</code> returns the name of the type as used in the log messages.
 */
public enum Type {

    // === CloudLogger internal ===
    SESSION("session"),
    /**
     * StartSession passes this constant to LogMessage, just as ReportZipCode passes
     * REPORT_ZIP_CODE.
     */
    START_SESSION("startSession"),

    VIEW_ADVERT("viewAdvert"),
    REPORT_DEVICE_INFORMATION("reportDeviceInformation"),
    REPORT_LOCATION("reportLocation"),
    ON_LOGIN("onLogin"),
    ON_LOGOUT("onLogout"),
    DO_CREATE_PROFILE("doCreateProfile"),
    FORGOT_PASSWORD("forgotPassword"),
    EDIT_PROFILE("editProfile"),
    VIEW_ADVERT_PAGE("viewAdvertPage"),

    // === Offer Agent ===
    CREATE_OFFER_AGENT("createOfferAgent"),
    EDIT_OFFER_AGENT("editOfferAgent"),
    DELETE_OFFER_AGENT("deleteOfferAgent"),
    VIEW_OFFER_AGENT("viewOfferAgent"),

    // === Favorite ===
    ADD_FAVORITE("addFavorite"),
    REPORT_FAVORITE_CUSTOMERS("reportFavoriteCustomers"),
    REMOVE_FAVORITE("removeFavorite"),

    // === Nej Tak Plus ===
    OPEN_NEJ_TAK_PLUS("openNejTakPlusTab"),

    // === Shopping List ===
    DELETE_SHOPPING_LIST("deleteShoppingList"),
    ADD_ITEM_TO_SHOPPING_LIST("addItemToShoppingList"),
    ADD_OFFER_TO_SHOPPING_LIST_FROM_ADVERT("addOfferToShoppingListFromAdvert"),
    ADD_OFFER_TO_SHOPPING_LIST_FROM_OFFER("addOfferToShoppingListFromOffer"),
    ADD_OFFER_TO_SHOPPING_LIST_FROM_SEARCH("addOfferToShoppingListFromSearch"),
    ADD_OFFER_TO_SHOPPING_LIST_FROM_OFFER_AGENT("addOfferToShoppingListFromOfferAgent"),
    ADD_OFFER_TO_SHOPPING_LIST_FROM_SHOPPING_LIST("addOfferToShoppingListFromShoppingList"),
    CHECK_ITEM_IN_SHOPPING_LIST("checkItemInShoppingList"),
    CHECK_OFFER_IN_SHOPPING_LIST("checkOfferInShoppingList"),
    UNCHECK_ITEM_IN_SHOPPING_LIST("uncheckItemInShoppingList"),
    UNCHECK_OFFER_IN_SHOPPING_LIST("uncheckOfferInShoppingList"),
    /**
     * The logged string says From while the constant says In, so code matching logged strings must
     * use removeOfferFromShoppingList, and likewise removeItemFromShoppingList below.
     */
    REMOVE_OFFER_IN_SHOPPING_LIST("removeOfferFromShoppingList"),
    REMOVE_ITEM_IN_SHOPPING_LIST("removeItemFromShoppingList"),
    CREATE_SHOPPING_LIST("createShoppingList"),
    SHARE_SHOPPING_LIST("shareShoppingList"),

    // === Offer ===
    SHARE_OFFER_FROM_ADVERT("shareOfferFromAdvert"),
    VIEW_OFFER("viewOffer"),
    VIEW_RELATED_OFFERS_FROM_OFFER("viewRelatedOffersFromOffer"),

    // === Customer ===
    VIEW_CUSTOMER("viewCustomer"),
    VIEW_CUSTOMER_OPENING_HOURS("viewCustomerOpeningHours"),
    VIEW_CUSTOMER_OFFERS("viewCustomerOffers"),
    VIEW_CUSTOMER_STORE("viewCustomerStore"),

    VIEW_MAINTENANCE("viewMaintenance"),

    // === Search ===
    DO_SEARCH("doSearch"),
    DO_SEARCH_FROM_CUSTOMER("doSearchFromCustomer"),
    VIEW_SEARCH("viewSearch"),

    // === Navigation ===
    DO_NAVIGATE("doNavigate"),
    DO_INTERACT("doInteract"),

    /**
     * These do-prefixed shopping list types log different strings from the earlier shopping list
     * group, for example doDeleteShoppingList versus deleteShoppingList, so the two sets show up
     * as distinct event kinds.
     */
    DO_DELETE_SHOPPINGLIST("doDeleteShoppingList"),
    DO_DELETE_SHOPPINGLIST_ENTRY("doDeleteShoppingListEntry"),
    DO_CREATE_SHOPPINGLIST_ENTRY("doCreateShoppingListEntry"),
    DO_SHOPPINGLIST_ENTRY_CROSSED_OUT("doShoppingListEntryCrossedOut"),
    DO_SHOPPINGLIST_ENTRY_REMOVE_CROSSED_OUT("doShoppingListEntryRemoveCrossedOut"),
    DO_RENAME_SHOPPINGLIST_ENTRY("DoRenameShoppingListEntry"),
    DO_CREATE_SHOPPINGLIST("doCreateShoppingList"),
    DO_RENAME_SHOPPINGLIST("doRenameShoppingList"),
    DO_ACCEPT_SHOPPINGLIST("doAcceptShoppingList"),
    DO_DECLINE_SHOPPINGLIST("doDeclineShoppingList"),
    DO_DELETE_SHOPPINGLIST_MEMBER("doDeleteShoppingListMember"),
    DO_SHARE_SHOPPINGLIST("doShareShoppingList"),
    DO_MEMBER_LEFT_SHOPPINGLIST("doMemberLeftShoppingList"),
    VIEW_SHOPPINGLIST("viewShoppingList"),

    // === Installation and intro ===
    DO_ONBOARDING_START("doOnboardingStart"),
    DO_ONBOARDING_END("doOnboardingEnd"),

    DO_FILTER_ADVERTS("doFilterAdverts"),
    DO_FILTER_BEST_DEALS("doFilterBestDeals"),
    REPORT_ZIP_CODE("reportZipcode"),
    VIEW_COMPETITION("viewCompetition"),
    VIEW_VIDEO_FROM_OFFER("viewVideoFromOffer"),

    DO_TERMS_START("doTermsStart"),
    DO_TERMS_END("doTermsEnd"),

    DO_PERMISSION_START("doPermissionStart"),
    DO_PERMISSION_END("doPermissionEnd"),

    REPORT_API_ERROR("reportAPIError"),
    API_REQUEST_COMPLETED("apiRequestCompleted"),

    // === Other ===
    DELIMITER(", ");

    /**
     * Holds the logged string; for DELIMITER it is a comma followed by a space rather than a type
     * name.
     */
    private final String mName;

    /**
     * Enum constructors are implicitly private, and each constant's argument passes through here
     * once when the enum is initialized.
     */
    private Type(String name) {
        mName = name;
    }

    /**
     * Returns mName, not name(), but Type.valueOf still expects the constant name:
     * valueOf("viewAdvert") throws IllegalArgumentException while valueOf("VIEW_ADVERT") returns
     * VIEW_ADVERT.
     */
    @Override
    public String toString() {
        return mName;
    }

}
