/*
 * Builds cloud analytics log entries through one shared LogFactory and passes each one to
 * CloudLoggerServiceV2.log. One lazily created instance owns the factory and the session provider,
 * and the factory is wired at construction to the session, device information, location and user
 * name providers. init must be called with a FeatureFlagService before logReportApiError runs,
 * because that field stays null until then. Most methods forward their arguments straight to the
 * matching factory method. Session starts, terms events and API errors are gated by a condition
 * first, and the shopping list methods also write their arguments to the debug log.
 */
package dk.evnelia.symero.services.tracking.cloudlogger.v2;

import dk.evnelia.symero.commons.StringUtil;
import dk.evnelia.symero.commons.models.SearchableItemWithId;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.tracking.cloudlogger.FkDeviceInformationProvider;
import dk.evnelia.symero.services.tracking.cloudlogger.FkLocationProvider;
import dk.evnelia.symero.services.tracking.cloudlogger.FkSessionProvider;
import dk.evnelia.symero.services.tracking.cloudlogger.FkUserNameProvider;
import dk.evnelia.symero.services.tracking.cloudlogger.Log;
import dk.symero.cloudlogger.log.v2.DoInteract;
import dk.symero.cloudlogger.log.v2.DoNavigate;
import dk.symero.cloudlogger.log.v2.LogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper Class for creating Logs - this encapsulate the Cloud Log Service API
 */
public class CloudServiceHelperV2 {

    /**
     * Tag passed to Log.d by the shopping list methods, so their debug lines can be filtered
     * together.
     */
    public static final String TAG = "CloudServiceHelperV2";

    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static CloudServiceHelperV2 instance = null;
    /**
     * Null until init is called; only logReportApiError reads it.
     */
    private FeatureFlagService featureFlagService;

    /**
     * Builds every log entry sent by this class. It holds the same sessionProvider object that
     * getSessionId and logStartSessionIfExpired query, not a separate provider.
     */
    private final LogFactory LOG_FACTORY;
    /**
     * Starts true so that the first logStartSessionIfExpired call always logs a session start,
     * whether or not the provider reports the session as expired.
     */
    private Boolean isFirstTime = true;
    /**
     * Field initializers run before the constructor body, so this provider is already set when the
     * constructor hands it to LogFactory.
     */
    private final FkSessionProvider sessionProvider = new FkSessionProvider();

    /**
     * Lazily creates the single instance on first use, then keeps returning it.
     */
    public static CloudServiceHelperV2 getInstance() {
        if (instance == null) {
            instance = new CloudServiceHelperV2();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the helper and its single LogFactory.
     */
    private CloudServiceHelperV2() {

        LOG_FACTORY = new LogFactory(
                sessionProvider,
                new FkDeviceInformationProvider(),
                new FkLocationProvider(),
                new FkUserNameProvider()
        );
    }

    /**
     * Stores the flag service that logReportApiError checks; call this before any API error is
     * reported.
     */
    public void init(FeatureFlagService featureFlagService){
        this.featureFlagService = featureFlagService;
    }

    /**
     * Reads the id straight from the shared session provider, so it follows whatever session that
     * provider currently holds.
     */
    public String getSessionId() {
        return sessionProvider.getSessionID();
    }

    public void logStartSessionIfExpired() {
        // Example trace: on the first call isFirstTime is true, so a session start is logged. On a
        // second call with an unexpired session both checks are false and nothing is logged. On a
        // later call after expiry the provider check is true, so a session start is logged again.
        if (sessionProvider.isSessionIdExpired() || isFirstTime) {
            CloudLoggerServiceV2.log(LOG_FACTORY.createStartSessionIfExpired());
            // Cleared only after logging, so from then on only session expiry can trigger another
            // session start log.
            isFirstTime = false;
        }
    }

    public void logViewAdvert(String advertID) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewAdvert(advertID));
    }

    public void logOnLogin(String firstName, int numberofTime) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createOnLogin(firstName, numberofTime));
    }

    public void logOnLogout(){
        CloudLoggerServiceV2.log(LOG_FACTORY.createOnLogout());
    }

    public void logCreateProfile() {
        CloudLoggerServiceV2.log(LOG_FACTORY.createProfile());
    }

    public void logForgotPassword() {
        CloudLoggerServiceV2.log(LOG_FACTORY.createForgotPassword());
    }

    public void logEditProfile() {
        CloudLoggerServiceV2.log(LOG_FACTORY.createEditProfile());
    }

    public void logViewAdvertPageOld(String advertID) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewAdvertPageOld(advertID));
    }

    public void logCreateOfferAgent(String offerAgentID) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createOfferAgent(offerAgentID));
    }

    public void logEditOfferAgent(String offerAgentID) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createEditOfferAgent(offerAgentID));
    }

    public void logDeleteOfferAgent(String offerAgentID) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createDeleteOfferAgent(offerAgentID));
    }

    public void logViewOfferAgent(String offerAgentID, List<String> catalogIds) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewOfferAgent(offerAgentID, catalogIds));
    }

    public void logCreateOpenNejTakPlus() {
        CloudLoggerServiceV2.log(LOG_FACTORY.createOpenNejTakPlus());
    }

    /**
     * Each shopping list method writes its arguments to the debug log under TAG before sending the
     * log entry. The arguments are then passed to the factory unchanged.
     */
    public void logDoAcceptShoppingList(String shoppingListID, String shoppingListName){
        Log.d(TAG, "logDoAcceptShoppingList(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoAcceptShoppingList(shoppingListID, shoppingListName));
    }

    public void logDoCreateShoppingList(String shoppingListID, String shoppingListName){
        Log.d(TAG, "logDoCreateShoppingList(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoCreateShoppingList(shoppingListID, shoppingListName));
    }

    public void logDoCreateShoppingListEntry(String shoppingListID, String shoppingListName, String shoppingListEntryID, String shoppingListEntryName, String advertID) {
        Log.d(TAG, "logDoCreateShoppingListEntry(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ", shoppingListEntryID=" + shoppingListEntryID + ", shoppingListEntryName=" + shoppingListEntryName + ", advertID=" + advertID + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoCreateShoppingListEntry(shoppingListID, shoppingListName, shoppingListEntryID, shoppingListEntryName, advertID));
    }

    public void logDoDeclineShoppingList(String shoppingListID, String shoppingListName){
        Log.d(TAG, "logDoDeclineShoppingList(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoDeclineShoppingList(shoppingListID, shoppingListName));
    }

    public void logDoDeleteShoppingList(String shoppingListID, String shoppingListName){
        Log.d(TAG, "logDoDeleteShoppingList(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoDeleteShoppingList(shoppingListID, shoppingListName));
    }

    public void logDoDeleteShoppingListEntry(String shoppingListID, String shoppingListName, String shoppingListEntryID, String shoppingListEntryName, String advertID) {
        Log.d(TAG, "logDoDeleteShoppingListEntry(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ", shoppingListEntryID=" + shoppingListEntryID + ", shoppingListEntryName=" + shoppingListEntryName + ", advertID=" + advertID + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoDeleteShoppingListEntry(shoppingListID, shoppingListName, shoppingListEntryID, shoppingListEntryName, advertID));
    }

    /**
     * The invited email address is written to the debug line along with the list id and name.
     */
    public void logDoDeleteShoppingListMember(String shoppingListID, String shoppingListName, String invitedEmail) {
        Log.d(TAG, "logDoDeleteShoppingListMember(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ", invitedEmail=" + invitedEmail + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoDeleteShoppingListMember(shoppingListID, shoppingListName, invitedEmail));
    }

    public void logDoMemberLeftShoppingList(String shoppingListID, String shoppingListName){
        Log.d(TAG, "logDoMemberLeftShoppingList(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoMemberLeftShoppingList(shoppingListID, shoppingListName));
    }

    /**
     * Both the old and new names go to the factory, so the entry records the rename and not just
     * the result.
     */
    public void logDoRenameShoppingList(String shoppingListID, String oldShoppingListName, String newShoppingListName) {
        Log.d(TAG, "logDoRenameShoppingList(shoppingListID=" + shoppingListID + ", oldShoppingListName=" + oldShoppingListName + ", newShoppingListName=" + newShoppingListName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoRenameShoppingList(shoppingListID, oldShoppingListName, newShoppingListName));
    }

    public void logDoRenameShoppingListEntry(String shoppingListID, String shoppingListName, String shoppingListEntryID, String oldShoppingListEntryName, String newShoppingListEntryName) {
        Log.d(TAG, "logDoRenameShoppingListEntry(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ", shoppingListEntryID=" + shoppingListEntryID + ", oldShoppingListEntryName=" + oldShoppingListEntryName + ", newShoppingListEntryName=" + newShoppingListEntryName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoRenameShoppingListEntry(shoppingListID, shoppingListName, shoppingListEntryID, oldShoppingListEntryName, newShoppingListEntryName));
    }

    public void logDoShareShoppingList(String shoppingListID, String shoppingListName, String invitedEmail) {
        Log.d(TAG, "logDoShareShoppingList(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ", invitedEmail=" + invitedEmail +")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoShareShoppingList(shoppingListID, shoppingListName, invitedEmail));
    }

    public void logDoShoppingListEntryCrossedOut(String shoppingListID, String shoppingListName, String shoppingListEntryID, String shoppingListEntryName) {
        Log.d(TAG, "logDoShoppingListEntryCrossedOut(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ", shoppingListEntryID=" + shoppingListEntryID + ", shoppingListEntryName=" + shoppingListEntryName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoShoppingListEntryCrossedOut(shoppingListID, shoppingListName, shoppingListEntryID, shoppingListEntryName));
    }

    public void logDoShoppingListEntryRemoveCrossedOut(String shoppingListID, String shoppingListName, String shoppingListEntryID, String shoppingListEntryName){
        Log.d(TAG, "logDoShoppingListEntryRemoveCrossedOut(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName + ", shoppingListEntryID=" + shoppingListEntryID + ", shoppingListEntryName=" + shoppingListEntryName + ")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoShoppingListEntryRemoveCrossedOut(shoppingListID, shoppingListName, shoppingListEntryID, shoppingListEntryName));
    }

    public void logViewShoppingList(String shoppingListID, String shoppingListName){
        Log.d(TAG, "logViewShoppingList(shoppingListID=" + shoppingListID + ", shoppingListName=" + shoppingListName +")");
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewShoppingList(shoppingListID, shoppingListName));
    }

    public void logShareOfferFromAdvertCatalog(String offerId) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createShareOfferFromAdvertCatalog(offerId));
    }

    public void logViewCustomer(String customerId) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewCustomer(customerId));
    }

    public void logViewCustomerOffers(String customerId) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewCustomerOffers(customerId));
    }

    public void logViewCustomerOpeningHours(String customerId) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewCustomerOpeningHours(customerId));
    }

    public void logViewCustomerStore(String customerId, String storeId) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewCustomerStore(customerId, storeId));
    }

    public void logSearchFromCustomer(String customerId, String term) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoSearchFromCustomer(customerId, term));
    }

    /**
     * Collects the ids of the search results, keeping their order, and logs only those ids. An
     * empty list logs an empty id list, and a null list throws at items.size().
     */
    public void logViewSearch(List<? extends SearchableItemWithId> items) {
        // Sized to the item count so that adding the ids never needs to grow the list.
        List<String> ids = new ArrayList<String>(items.size());
        for (SearchableItemWithId item : items) {
            ids.add(item.getId());
        }
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewSearch(ids));
    }

    public void logDoSearch(String term) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoSearch(term));
    }

    /**
     * Both parameters use the same DESTINATION enum; the second adds detail to the first.
     */
    public void logDoNavigate(DoNavigate.DESTINATION destination, DoNavigate.DESTINATION details) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoNavigate(destination, details));
    }

    /**
     * All three values use the INTERACTION enum and are forwarded in the same order.
     */
    public void logDoInteract(DoInteract.INTERACTION interaction, DoInteract.INTERACTION interactionDetails, DoInteract.INTERACTION extra) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoInteract(interaction, interactionDetails, extra));
    }

    /**
     * The accepted version is passed as the first argument to StringUtil.isNewVersionAccepted and
     * the current version as the second. Only the current version is put into the log entry.
     */
    public void logDoTermsStart(String currentVersion, String acceptedVersion) {
        // Only logged while the current terms version is not reported as accepted
        if (!StringUtil.isNewVersionAccepted(acceptedVersion, currentVersion)) {
            CloudLoggerServiceV2.log(LOG_FACTORY.createTermsStart(currentVersion));
        }
    }

    /**
     * Uses the same check as logDoTermsStart, so a start and end pair is logged only when both
     * calls see the same non-accepted state.
     */
    public void logDoTermsEnd(String currentVersion, String acceptedVersion) {
        // Only logged while the current terms version is not reported as accepted
        if (!StringUtil.isNewVersionAccepted(acceptedVersion, currentVersion)) {
            CloudLoggerServiceV2.log(LOG_FACTORY.createTermsEnd(currentVersion));
        }
    }

    public void logReportFavoriteCustomers(List<String> customerIds) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createReportFavoriteCustomers(customerIds));
    }

    public void logDoFilterAdvertCatalogs(String category) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createDoFilterAdvertCatalogs(category));
    }

    public void logViewOffer(String offerId){
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewOffer(offerId));
    }

    public void logReportZipCode(String zipCode) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createReportZipCode(zipCode));
    }

    public void logViewMaintenanceScreen(){
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewMaintenanceScreen());
    }

    public void logViewCompetiton(String competitionId){
        CloudLoggerServiceV2.log(LOG_FACTORY.createViewCompetition(competitionId));
    }

    // API errors are only reported when the API error report feature flag is enabled
    public void logReportApiError(int statusCode, String url, String method, String headers, String requestBody, String responseBody) {
        // The false default means the report stays off when the flag service has no value for this
        // flag. featureFlagService must already be set by init, or this line fails on null.
        if (featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_API_ERROR_REPORT_ENABLED, false))
            CloudLoggerServiceV2.log(LOG_FACTORY.createReportApiError(statusCode, url, method, headers, requestBody, responseBody));
    }

    /**
     * Logged on every call, with no feature flag check; all eight values are forwarded unchanged
     * to the factory.
     */
    public void logApiRequestCompleted(String apiEndpoint, String requestId, String method, int statusCode, long timeInMillis, long bytesSent, String pathVariables, String queryParams) {
        CloudLoggerServiceV2.log(LOG_FACTORY.createApiRequestCompleted(apiEndpoint, requestId, method, statusCode, timeInMillis, bytesSent, pathVariables, queryParams));
    }
}
