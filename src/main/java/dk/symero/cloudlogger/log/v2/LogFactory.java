/*
 * Builds the arrays of log messages the app sends for each tracked user action, and stamps each
 * one with the session ID from the session provider. Most public create methods first call
 * createStartSessionIfExpired. On the first call, or after the session expires, it returns a
 * bundle of start-session, device and, when available, location messages plus one spare slot;
 * otherwise it returns a single empty slot. append then writes the event into the last slot, so
 * the event always comes after any bundle. Two fields link calls together: a reading ID minted by
 * createViewAdvert and a search ID minted by the search methods.
 */
package dk.symero.cloudlogger.log.v2;

import dk.symero.cloudlogger.log.v2.advert.DoFilterAdvertCatalogs;
import dk.symero.cloudlogger.log.v2.advert.ViewAdvert;
import dk.symero.cloudlogger.log.v2.advert.ViewAdvertPage;
import dk.symero.cloudlogger.log.v2.advert.ViewAdvertPageOld;
import dk.symero.cloudlogger.log.v2.competition.ViewCompetition;
import dk.symero.cloudlogger.log.v2.customer.ViewCustomer;
import dk.symero.cloudlogger.log.v2.customer.ViewCustomerOffers;
import dk.symero.cloudlogger.log.v2.customer.ViewCustomerOpeningHours;
import dk.symero.cloudlogger.log.v2.customer.ViewCustomerStore;
import dk.symero.cloudlogger.log.v2.maintenance.ViewMaintenance;
import dk.symero.cloudlogger.log.v2.offer.ShareOfferFromAdvertCatalog;
import dk.symero.cloudlogger.log.v2.offer.ViewOffer;
import dk.symero.cloudlogger.log.v2.offeragent.CreateOfferAgent;
import dk.symero.cloudlogger.log.v2.offeragent.DeleteOfferAgent;
import dk.symero.cloudlogger.log.v2.offeragent.EditOfferAgent;
import dk.symero.cloudlogger.log.v2.offeragent.ViewOfferAgent;
import dk.symero.cloudlogger.log.v2.profile.CreateProfile;
import dk.symero.cloudlogger.log.v2.profile.EditProfile;
import dk.symero.cloudlogger.log.v2.profile.OnLogin;
import dk.symero.cloudlogger.log.v2.profile.OnLogout;
import dk.symero.cloudlogger.log.v2.provider.DeviceInfoProvider;
import dk.symero.cloudlogger.log.v2.provider.LocationProvider;
import dk.symero.cloudlogger.log.v2.provider.SessionProvider;
import dk.symero.cloudlogger.log.v2.search.DoSearch;
import dk.symero.cloudlogger.log.v2.search.DoSearchFromCustomer;
import dk.symero.cloudlogger.log.v2.search.ViewSearch;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoAcceptShoppingList;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoCreateShoppingList;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoCreateShoppingListEntry;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoDeclineShoppingList;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoDeleteShoppingList;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoDeleteShoppingListEntry;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoDeleteShoppingListMember;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoMemberLeftShoppingList;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoRenameShoppingList;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoRenameShoppingListEntry;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoShareShoppingList;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoShoppingListEntryCrossedOut;
import dk.symero.cloudlogger.log.v2.shoppinglist.DoShoppingListEntryRemoveCrossedOut;
import dk.symero.cloudlogger.log.v2.shoppinglist.ViewShoppingList;
import dk.symero.cloudlogger.log.v2.terms.DoPermissionStart;
import dk.symero.cloudlogger.log.v2.terms.DoTermsEnd;
import dk.symero.cloudlogger.log.v2.terms.DoTermsStart;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LogFactory {

    /**
     * Supplies the session ID put on every message and the expiry check that decides whether a
     * start-session bundle is built.
     */
    private final SessionProvider mSessionProvider;
    private final DeviceInfoProvider mDeviceInfoProvider;
    /**
     * Consulted for each bundle: hasLocation decides whether the bundle includes a location
     * report.
     */
    private final LocationProvider mLocationProvider;
    /**
     * Decides whether StartSession carries a user name.
     */
    private final UserNameProvider mUserNameProvider;

    /**
     * ID of the current advert reading. It is null until createViewAdvert first runs and is
     * replaced on each call, so page views logged afterwards point at the most recent advert
     * opened.
     */
    private String mReadingUUID;

    /**
     * ID of the latest search, set by createDoSearch and createDoSearchFromCustomer.
     * createViewSearch reads it, so results are tied to whichever search ran last, or carry null
     * if no search has run.
     */
    private String mSearchID;

    /**
     * Stores the four providers, none of which are used until a create method runs. The Log call
     * reads no fields, so it can run before they are assigned.
     */
    public LogFactory(SessionProvider sessionProvider,
                      DeviceInfoProvider deviceInfoProvider,
                      LocationProvider locationProvider,
                      UserNameProvider userNameProvider) {
        Log("TTT", "LogFactory init");
        mSessionProvider = sessionProvider;
        mDeviceInfoProvider = deviceInfoProvider;
        mLocationProvider = locationProvider;
        mUserNameProvider = userNameProvider;
    }

    /**
     * Builds a bare SESSION message for the current session ID without checking expiry, so it
     * never adds a start-session bundle.
     */
    public LogMessage createSession() {
        return new LogMessage(mSessionProvider.getSessionID(), Type.SESSION);
    }

    /**
     * Includes the user name only when the provider reports one. This is always the first element
     * of a start-session bundle.
     */
    public StartSession createStartSession() {
        if (mUserNameProvider.hasUserName()) {
            return new StartSession(mSessionProvider.getSessionID(), mSessionProvider.getUniqueID(), mUserNameProvider.getUserName());
        } else {
            return new StartSession(mSessionProvider.getSessionID(), mSessionProvider.getUniqueID());
        }
    }

    /**
     * When a new session is started, the result holds two device reports: the one inside the
     * bundle and this one in the last slot.
     */
    public LogMessage[] createReportDeviceInformation() {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(_createReportDeviceInformation(),logMessage);
    }

    /**
     * Reads all four device values afresh on every call; shared by the bundle and
     * createReportDeviceInformation.
     */
    private LogMessage _createReportDeviceInformation() {
        return new ReportDeviceInformation(
                mSessionProvider.getSessionID(),
                mDeviceInfoProvider.getApplicationVersion(),
                mDeviceInfoProvider.getIpAddress(),
                mDeviceInfoProvider.getOsVersion(),
                mDeviceInfoProvider.getUserAgent());
    }

    /**
     * Builds the location message inline and, unlike the bundle, does not check hasLocation first,
     * so it reports whatever values the provider returns.
     */
    public LogMessage[] createReportLocation() {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ReportLocation(mSessionProvider.getSessionID(),
                                        mLocationProvider.getLatitude(),
                                        mLocationProvider.getLongitude(),
                                        mLocationProvider.getAccuracy()),
                        logMessage);
    }

    private LogMessage _createReportLocation() {
        return new ReportLocation(mSessionProvider.getSessionID(),
                                        mLocationProvider.getLatitude(),
                                        mLocationProvider.getLongitude(),
                                        mLocationProvider.getAccuracy());
    }

    /**
     * Pattern shared by the event methods below: the expiry check and any bundle run first, and
     * the session ID for the event is read only after them. For example, with an expired session
     * and a known location the result is [StartSession, ReportDeviceInformation, ReportLocation,
     * OnLogin]; with a live session it is just [OnLogin].
     */
    public LogMessage[] createOnLogin(String type, int loginMethod) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new OnLogin(mSessionProvider.getSessionID(), type, loginMethod), logMessage);
    }

    public LogMessage[] createOnLogout() {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new OnLogout(mSessionProvider.getSessionID()), logMessage);
    }

    public LogMessage[] createProfile() {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new CreateProfile(mSessionProvider.getSessionID()), logMessage);
    }

    public LogMessage[] createForgotPassword() {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ForgotPassword(mSessionProvider.getSessionID()), logMessage);
    }

    public LogMessage[] createEditProfile() {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new EditProfile(mSessionProvider.getSessionID()), logMessage);
    }

    /**
     * Tags the page with the current reading ID, which is null if createViewAdvert has not run
     * yet.
     */
    public LogMessage[] createViewAdvertPageOld(String catalogId) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewAdvertPageOld(mSessionProvider.getSessionID(), catalogId, mReadingUUID), logMessage);
    }

    /**
     * Uses the same reading ID as createViewAdvertPageOld, linking this page to the last advert
     * opened.
     */
    public LogMessage[] createViewAdvertPage(String pageId) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewAdvertPage(mSessionProvider.getSessionID(), pageId, mReadingUUID), logMessage);
    }

    /**
     * A new random reading ID is minted before anything else, so this advert and every page view
     * logged until the next call share it.
     */
    public LogMessage[] createViewAdvert(String catalogId) {
        mReadingUUID = String.valueOf(UUID.randomUUID());
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewAdvert(mSessionProvider.getSessionID(), mReadingUUID, catalogId), logMessage);
    }

    public LogMessage[] createOfferAgent(String keyword) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new CreateOfferAgent(mSessionProvider.getSessionID(), keyword), logMessage);
    }

    public LogMessage[] createEditOfferAgent(String keyword) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new EditOfferAgent(mSessionProvider.getSessionID(), keyword), logMessage);
    }

    public LogMessage[] createDeleteOfferAgent(String keyword) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DeleteOfferAgent(mSessionProvider.getSessionID(), keyword), logMessage);
    }

    public LogMessage[] createViewOfferAgent(String keyword, List<String> offerIds) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewOfferAgent(mSessionProvider.getSessionID(), keyword, offerIds), logMessage);
    }

    public LogMessage[] createOpenNejTakPlus() {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new OpenNejTakPlus(mSessionProvider.getSessionID()), logMessage);
    }

    public LogMessage[] createDoAcceptShoppingList(String listId, String listName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoAcceptShoppingList(mSessionProvider.getSessionID(), listId, listName), logMessage);
    }

    public LogMessage[] createDoCreateShoppingList(String listId, String listName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoCreateShoppingList(mSessionProvider.getSessionID(), listId, listName), logMessage);
    }

    public LogMessage[] createDoCreateShoppingListEntry(String listId, String listName, String itemId, String itemName, String itemType) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoCreateShoppingListEntry(mSessionProvider.getSessionID(), listId, listName, itemId, itemName, itemType), logMessage);
    }

    public LogMessage[] createDoDeclineShoppingList(String listId, String listName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoDeclineShoppingList(mSessionProvider.getSessionID(), listId, listName), logMessage);
    }

    public LogMessage[] createDoDeleteShoppingList(String listId, String listName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoDeleteShoppingList(mSessionProvider.getSessionID(), listId, listName), logMessage);
    }

    public LogMessage[] createDoDeleteShoppingListEntry(String listId, String listName, String itemId, String itemName, String itemType) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoDeleteShoppingListEntry(mSessionProvider.getSessionID(), listId, listName, itemId, itemName, itemType), logMessage);
    }

    public LogMessage[] createDoDeleteShoppingListMember(String listId, String listName, String userName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoDeleteShoppingListMember(mSessionProvider.getSessionID(), listId, listName, userName), logMessage);
    }

    public LogMessage[] createDoMemberLeftShoppingList(String listId, String listName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoMemberLeftShoppingList(mSessionProvider.getSessionID(), listId, listName), logMessage);
    }

    public LogMessage[] createDoRenameShoppingList(String listId, String listOldName, String listNewName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoRenameShoppingList(mSessionProvider.getSessionID(), listId, listOldName, listNewName), logMessage);
    }

    public LogMessage[] createDoRenameShoppingListEntry(String listId, String listName, String itemId, String itemOldName, String itemNewName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoRenameShoppingListEntry(mSessionProvider.getSessionID(), listId, listName, itemId, itemOldName, itemNewName), logMessage);
    }

    public LogMessage[] createDoShareShoppingList(String listId, String listName, String userName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoShareShoppingList(mSessionProvider.getSessionID(), listId, listName, userName), logMessage);
    }

    public LogMessage[] createDoShoppingListEntryCrossedOut(String listId, String listName, String itemId, String itemName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoShoppingListEntryCrossedOut(mSessionProvider.getSessionID(), listId, listName, itemId, itemName), logMessage);
    }

    public LogMessage[] createDoShoppingListEntryRemoveCrossedOut(String listId, String listName, String itemId, String itemName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoShoppingListEntryRemoveCrossedOut(mSessionProvider.getSessionID(), listId, listName, itemId, itemName), logMessage);
    }

    public LogMessage[] createViewShoppingList(String listId, String listName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewShoppingList(mSessionProvider.getSessionID(), listId, listName), logMessage);
    }

    public LogMessage[] createShareOfferFromAdvertCatalog(String offerId) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ShareOfferFromAdvertCatalog(mSessionProvider.getSessionID(), offerId), logMessage);
    }

    public LogMessage[] createViewCustomer(String storeId) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewCustomer(mSessionProvider.getSessionID(), storeId), logMessage);
    }

    public LogMessage[] createViewCustomerOffers(String storeId) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewCustomerOffers(mSessionProvider.getSessionID(), storeId), logMessage);
    }

    public LogMessage[] createViewCustomerStore(String storeId, String storeName) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewCustomerStore(mSessionProvider.getSessionID(), storeId, storeName), logMessage);
    }

    /**
     * Mints a fresh search ID first; later createViewSearch calls report it until another search
     * replaces it.
     */
    public LogMessage[] createDoSearch(String searchString) {
        mSearchID = UUID.randomUUID().toString();
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoSearch(mSessionProvider.getSessionID(), mSearchID, searchString), logMessage);
    }

    /**
     * Shares the search ID field with createDoSearch, so whichever of the two ran last owns the
     * following createViewSearch calls.
     */
    public LogMessage[] createDoSearchFromCustomer(String searchString, String storeId) {
        mSearchID = UUID.randomUUID().toString();
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoSearchFromCustomer(mSessionProvider.getSessionID(), mSearchID, searchString, storeId), logMessage);
    }

    /**
     * Reuses the ID from the last search call and does not create one, so calling this before any
     * search sends null as the search ID.
     */
    public LogMessage[] createViewSearch(List<String> links) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewSearch(mSessionProvider.getSessionID(), mSearchID, links), logMessage);
    }

    public LogMessage[] createDoNavigate(DoNavigate.DESTINATION from, DoNavigate.DESTINATION to) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoNavigate(mSessionProvider.getSessionID(), from, to), logMessage);
    }

    public LogMessage[] createDoInteract(DoInteract.INTERACTION target, DoInteract.INTERACTION type, DoInteract.INTERACTION method) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoInteract(mSessionProvider.getSessionID(), target, type, method), logMessage);
    }

    public LogMessage[] createTermsStart(String termsType) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoTermsStart(mSessionProvider.getSessionID(), termsType), logMessage);
    }

    public LogMessage[] createTermsEnd(String termsType){
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoTermsEnd(mSessionProvider.getSessionID(), termsType), logMessage);
    }

    public LogMessage[] createDoPermissionStart(){
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoPermissionStart(mSessionProvider.getSessionID()), logMessage);
    }

    /**
     * ReportFavoriteCustomers keeps this same list reference, so later changes to the list show up
     * in the message.
     */
    public LogMessage[] createReportFavoriteCustomers(List<String> customersId){
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ReportFavoriteCustomers(mSessionProvider.getSessionID(), customersId), logMessage);
    }
    public LogMessage[] createDoFilterAdvertCatalogs(String filter){
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new DoFilterAdvertCatalogs(mSessionProvider.getSessionID(), filter), logMessage);
    }
    public LogMessage[] createViewOffer(String offerId) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewOffer(mSessionProvider.getSessionID(), offerId), logMessage);
    }
    public LogMessage[] createViewCustomerOpeningHours(String customerId){
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewCustomerOpeningHours(mSessionProvider.getSessionID(), customerId), logMessage);
    }
    public LogMessage[] createReportZipCode(String zipCode) {
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ReportZipCode(mSessionProvider.getSessionID(), zipCode), logMessage);
    }
    public LogMessage[] createViewMaintenanceScreen(){
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewMaintenance(mSessionProvider.getSessionID()), logMessage);
    }
    public LogMessage[] createViewCompetition(String competitionId){
        LogMessage[] logMessage = createStartSessionIfExpired();
        return append(new ViewCompetition(mSessionProvider.getSessionID(), competitionId), logMessage);
    }

    /**
     * Uses getSessionIDIfNotExpired and skips createStartSessionIfExpired. An API error therefore
     * never builds a bundle or clears the first-call flag, and the result always holds exactly
     * this one message.
     */
    public LogMessage[] createReportApiError(int responseHttpStatusCode,
                                            String responseContentTypeHeader,
                                            String responseCacheHeader,
                                            String responseContent,
                                            String requestUrl,
                                            String endpointName){
        return new LogMessage[]{new ReportApiError(  mSessionProvider.getSessionIDIfNotExpired(),
                                responseHttpStatusCode,
                                responseContentTypeHeader,
                                responseCacheHeader,
                                responseContent,
                                requestUrl,
                                endpointName)};
    }

    /**
     * Handled like createReportApiError: one message, no start-session bundle, and the ID comes
     * from getSessionIDIfNotExpired.
     */
    public LogMessage[] createApiRequestCompleted(
            String endpointName,
            String requestUrl,
            String requestHttpType,
            int responseHttpStatusCode,
            long requestStartTimestamp,
            long requestEndTimestamp,
            String responseContentTypeHeader,
            String responseContent){
        return new LogMessage[]{new ApiRequestCompleted( mSessionProvider.getSessionIDIfNotExpired(),
                endpointName,
                requestUrl,
                requestHttpType,
                responseHttpStatusCode,
                requestStartTimestamp,
                requestEndTimestamp,
                responseContentTypeHeader,
                responseContent)};
    }

    /**
     * Writes the message at INFO level to the java.util.logging logger named by the tag.
     */
    void Log(String tag, String message) {
        Logger.getLogger(tag).log(Level.INFO, message);
    }
    /**
     * Forces a bundle on the first call even when the provider does not report expiry. It is set
     * to false under the lock and never set back.
     */
    private Boolean isFirstLogCall = true;

    /*Since log can be invoked from multiple threads, we create start session logs synchronized
      to prevent more than one from being created asynchronously.

      This method creates a bundle of session and all relevant info required for starting a new session,
      on the first call and whenever the session has expired. Otherwise it returns an array with a
      single empty slot for the message to be appended.
    */
    public synchronized LogMessage[] createStartSessionIfExpired() {
        Log("TTT", "createStartSessionIfExpired");
        if (mSessionProvider.isSessionIdExpired() || isFirstLogCall ) {
            // Cleared before the bundle is built, so only one call ever sees the first-call case.
            isFirstLogCall = false;
            Log("TTT", "createStartSessionIfExpired isSessionIdExpired");

            // The returned ID is not kept here; the bundle's messages read the session ID again
            // themselves.
            mSessionProvider.getSessionID();
            // The bundle has length 3 without a location and 4 with one, and its last slot is
            // null.
            return _createStartSessionBundle();
        }
        Log("TTT", "createStartSessionIfExpired isSessionIdExpired else");
        return new LogMessage[1];
    }

    //This method is only supposed to get called from synchronised method,
    //the returned array keeps its last slot free for the appended message
    private synchronized LogMessage[] _createStartSessionBundle() {
        // Capacity 3 matches the largest number of messages the bundle can hold.
        List<LogMessage> bundle = new ArrayList<>(3);

        // Start-session comes first and device information second; the optional location follows,
        // and the caller's event ends up after all of them.
        bundle.add(createStartSession());
        bundle.add(_createReportDeviceInformation());

        if (mLocationProvider.hasLocation()) {
            bundle.add(_createReportLocation());
        }
        // One slot larger than the list, so the list fits with room left for the event.
        LogMessage bundleArr[] = new LogMessage[bundle.size() + 1];

        // List.toArray fills the supplied array when it is big enough and sets the slot just after
        // the last element to null; that is the free slot append later writes.
        return bundle.toArray(bundleArr);
    }
    //Do not use this method directly
    private synchronized LogMessage[] append(LogMessage logMessage, LogMessage[] logMessages){
        logMessages[logMessages.length - 1] = logMessage;
        return logMessages;
    }
}
