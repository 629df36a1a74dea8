/*
 * Wraps the Localytics SDK in a single shared service that tags events, sets profile attributes
 * and fires in-app message triggers. init must run first: it starts the SDK with data uploading
 * paused, and until then the service's methods skip their Localytics calls, though preference
 * writes and the per-session id sets still update. optIn resumes uploading, registers for push and
 * sends the accepted terms version. Search, shopping list and last-read flags are stored both in
 * Localytics and in PreferenceManager, so onAppStart and onLogin can replay them into the profile
 * from preferences. Events are built with the chained LocalyticsEvent builder and sent only when
 * commit is called.
 */
package dk.evnelia.symero.services.tracking.localytics

import android.app.Application
import com.localytics.androidx.Localytics
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.AdvertCatalogCategory
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository

class LocalyticsService {

    /**
     * These are read from FKApplication.instance when the object is built, and the companion
     * creates it eagerly, so the application instance must exist before LocalyticsService is first
     * touched.
     */
    private val userRepository: UserRepository = FKApplication.instance.userRepository
    private val favoritesRepository: FavoritesRepository = FKApplication.instance.favoritesRepository
    private val offerAgentRepository: OfferAgentRepository = FKApplication.instance.offerAgentRepository
    private val preferenceManager: PreferenceManager = FKApplication.instance.preferenceManager

    /**
     * The value string, not the enum name, is what goes out as the "Source" event attribute.
     */
    enum class Source(val value: String) {
        ADVERT("Advert"),
        CUSTOMERS("Customers"),
        CUSTOMER_CATALOGS("Customer catalogs"),
        CUSTOMER_ADVERTS("Customer adverts"),
        LAST_PAGE("Last Page"),
        SEARCH("Search"),
        DEEPLINK("Deeplink"),
        SHOPPING_LIST("Shopping list"),
        OFFER_AGENT_RESULTS("Offeragent results")
    }

    /**
     * eventName is the event name passed to Localytics.tagEvent.
     */
    enum class EventType(val eventName: String) {
        CATALOG_VIEW("Catalog View"),
        CLICK_LINK("Click Link"),
        FEED_CATALOG_VIEW("Feed Catalog View")
    }

    /**
     * These display names are the keys of the attribute map an event sends.
     */
    enum class EventAttribute(val eventName: String) {
        CUSTOMER_NAME("Customer Name"),
        CUSTOMER_CATEGORY("Customer Category"),
        FAVORITE("Favorite"),
        SOURCE("Source"),
        CATALOG_CATEGORY_ID("Catalog Category ID"),
        CATALOG_CATEGORY_TITLE("Catalog Category Name"),
        READ_DATE("Read Date")
    }

    /**
     * triggerName is the string handed to Localytics.triggerInAppMessage.
     */
    enum class Trigger(val triggerName: String) {
        APP_START("App start"),
        READ_LAST_PAGE("Read last page"),
        FIVE_PAGES_READ("5 pages read")
    }

    /**
     * profileAttributeName is the key each profile setter writes under in Localytics.
     */
    enum class ProfileAttribute(val profileAttributeName: String) {
        OFFER_AGENT_EXISTS("Offer Agent exists"),
        OFFER_AGENT_COUNT("Offer Agent count"),
        OFFER_AGENT_CATEGORIES("Offer Agent categories"),

        FAVORITE_CUSTOMERS("Favorite customers"),
        FAVORITE_CUSTOMER_NAMES("Favorite customer names"),

        /**
         * This attribute is supposed to get a version number
         */
        ACCEPT_TERMS("Accepted Terms Version"),

        HAS_PERFORMED_SEARCH("Has performed search"),
        HAS_CREATED_SHOPPINGLIST("Has created shopping list"),
        LAST_CUSTOMERS_CATALOG_READ("Last customer's catalog read"),
        DOES_NOT_WANT_MARKETING_PUSH("Does Not Want Marketing Push")
    }

    /**
     * Booleans are sent as these strings in both event attributes and profile attributes, so true
     * becomes "Yes".
     */
    enum class DefaultValue(val value: String) {
        TRUE("Yes"),
        FALSE("No")
    }

    /**
     * Keeps Localytics.registerPush to at most one call per instance.
     */
    private var registeredForPush = false
    /**
     * Every Localytics call in the service checks this flag first; it is set only by init.
     */
    private var initialized = false

    // 'AppStart' has to also conform to 'single-execution per app launch'
    private var onAppStarExecutedOnce = false
    /**
     * Separate guard inside triggerInAppStartMessages, so the APP_START trigger fires at most once
     * even if that method gains other callers.
     */
    private var inAppStartTriggered = false

    fun init(application: Application) {
        if (!initialized) {
            initialized = true
            // After autoIntegrate the SDK is running, and the optOut call below pauses uploading
            // so nothing is sent until optIn.
            Localytics.setLoggingEnabled(true)
            Localytics.autoIntegrate(application)
            // Initialization also make optout
            optOut()
        }
    }

    fun optIn() {
        if (!initialized) return

        // Passing false resumes the uploading that init paused.
        Localytics.pauseDataUploading(false)
        registerForPushMessaging()
        setLatestAcceptedVersionToProfile()
    }

    private fun optOut() {
        if (!initialized) return
        Localytics.pauseDataUploading(true)
    }

    private fun registerForPushMessaging() {
        if (!initialized || registeredForPush) return

        registeredForPush = true
        Localytics.registerPush()
    }

    fun onAppStart() {
        // The flag is set even though later steps may change nothing, so a second call in the same
        // process does nothing.
        if (!initialized || onAppStarExecutedOnce) return
        onAppStarExecutedOnce = true
        // Set initial profile attributes and trigger "AppStart"
        setProfileAttribute(ProfileAttribute.HAS_PERFORMED_SEARCH, preferenceManager.getBoolean("HAS_PERFORMED_SEARCH"))
        setProfileAttribute(ProfileAttribute.HAS_CREATED_SHOPPINGLIST, preferenceManager.getBoolean("HAS_CREATED_SHOPPINGLIST"))
        setProfileAttribute(ProfileAttribute.LAST_CUSTOMERS_CATALOG_READ, preferenceManager.getString("LAST_CUSTOMERS_CATALOG_READ") ?: "")
        triggerInAppStartMessages()
    }

    fun onSearchPerformed() {
        // The preference is written even before init, so onAppStart or onLogin can replay it into
        // the profile later.
        setProfileAttribute(ProfileAttribute.HAS_PERFORMED_SEARCH, true)
        preferenceManager.putBoolean("HAS_PERFORMED_SEARCH", true)
    }

    fun onShoppinglistCreated() {
        setProfileAttribute(ProfileAttribute.HAS_CREATED_SHOPPINGLIST, true)
        preferenceManager.putBoolean("HAS_CREATED_SHOPPINGLIST", true)
    }

    fun onCatalogRead(customerName: String) {
        setProfileAttribute(ProfileAttribute.LAST_CUSTOMERS_CATALOG_READ, customerName)
        preferenceManager.putString("LAST_CUSTOMERS_CATALOG_READ", customerName)
    }

    /**
     * The email is used as both the customer id and the customer email, then the stored flags are
     * resent for the logged-in profile.
     */
    fun onLogin(profile: Profile) {
        if (!initialized) return

        // Set initial profile attributes
        profile.let {
            setProfileCustomerIdAttribute(it.email)
            setProfileEmailAttribute(it.email)
            setProfileAttribute(ProfileAttribute.HAS_PERFORMED_SEARCH, preferenceManager.getBoolean("HAS_PERFORMED_SEARCH"))
            setProfileAttribute(ProfileAttribute.HAS_CREATED_SHOPPINGLIST, preferenceManager.getBoolean("HAS_CREATED_SHOPPINGLIST"))
            setProfileAttribute(ProfileAttribute.LAST_CUSTOMERS_CATALOG_READ, preferenceManager.getString("LAST_CUSTOMERS_CATALOG_READ") ?: "")
        }
    }

    fun resetProfile() {
        if (!initialized) return
        // Passing null clears the customer id and email set by onLogin.
        setProfileCustomerIdAttribute(null)
        setProfileEmailAttribute(null)
    }

    fun updateOfferagentData() {
        if (!initialized) return

        // A null from loggedIn counts as logged out.
        if (userRepository.loggedIn.get() == true) {
            // A null list is treated as empty. For example, three agents with one missing a
            // category give "Yes", count 3 and two category names.
            val offerAgents = offerAgentRepository.offerAgents.value ?: emptyList()

            setProfileAttribute(ProfileAttribute.OFFER_AGENT_EXISTS, offerAgents.isNotEmpty())
            setProfileAttribute(ProfileAttribute.OFFER_AGENT_COUNT, offerAgents.size.toLong())
            setProfileAttribute(ProfileAttribute.OFFER_AGENT_CATEGORIES, offerAgents.mapNotNull { it.offerAgentCategory?.name }.toCollection(ArrayList()))
        } else {
            // When logged out, all three attributes are set to an empty array.
            setProfileAttribute(ProfileAttribute.OFFER_AGENT_EXISTS, arrayListOf<String>())
            setProfileAttribute(ProfileAttribute.OFFER_AGENT_COUNT, arrayListOf<String>())
            setProfileAttribute(ProfileAttribute.OFFER_AGENT_CATEGORIES, arrayListOf<String>())
        }
    }

    fun updateFavoriteCustomers(customers: List<Customer>) {
        // Replaces both attributes with whole arrays built from the same list, so ids and names
        // keep the same order.
        setProfileAttribute(ProfileAttribute.FAVORITE_CUSTOMERS, customers.map { it.id }.toCollection(ArrayList()))
        setProfileAttribute(ProfileAttribute.FAVORITE_CUSTOMER_NAMES, customers.map { it.name }.toCollection(ArrayList()))
    }

    fun addFavoriteCustomer(customer: Customer) {
        // Changes a single entry of each set-valued attribute instead of rewriting the full list
        // as updateFavoriteCustomers does.
        addProfileAttributeToSet(ProfileAttribute.FAVORITE_CUSTOMERS, customer.id)
        addProfileAttributeToSet(ProfileAttribute.FAVORITE_CUSTOMER_NAMES, customer.name)
    }

    fun removeFavoriteCustomer(customer: Customer) {
        removeProfileAttributeFromSet(ProfileAttribute.FAVORITE_CUSTOMERS, customer.id)
        removeProfileAttributeFromSet(ProfileAttribute.FAVORITE_CUSTOMER_NAMES, customer.name)
    }

    /** Handler for events  */
    class LocalyticsEvent(private var event: EventType) {
        /**
         * Keyed by display name, so putting the same attribute twice keeps only the last value.
         */
        private var attributes = HashMap<String, String?>()

        /** Commits the event to Localytics  */
        fun commit() {
            // Sends the map as it stands at this moment; it is not cleared, so committing again
            // sends the same attributes again.
            Localytics.tagEvent(event.eventName, attributes)
        }

        /**
         * Put an attribute with a string value
         *
         * @param eventAttribute The attribute to put
         * @param value The value to put
         * @return Returns self for chaining.
         */

        fun putAttribute(eventAttribute: EventAttribute, value: String?): LocalyticsEvent {
            // A null value is stored as it is, for example when no source is given.
            attributes[eventAttribute.eventName] = value
            return this
        }

        /**
         * Put an attribute with a boolean value
         *
         * @param eventAttribute The attribute to put
         * @param value The value to put
         * @return Returns self for chaining.
         */
        fun putAttribute(eventAttribute: EventAttribute, value: Boolean): LocalyticsEvent {
            attributes[eventAttribute.eventName] = if (value) DefaultValue.TRUE.value else DefaultValue.FALSE.value
            return this
        }
    }

    private fun createEvent(event: EventType) = LocalyticsEvent(event)

    fun sendViewEvent(eventType: EventType, customer: Customer?, source: Source?) {
        // A null customer drops the event, so nothing is tagged for an unknown customer.
        if (!initialized || customer == null) return

        // The read date is the current UTC date as day/month/year.
        val currentDate = DateTimeUtil.getCurrentUTCDateTime("dd/MM/yyyy")

        createEvent(eventType)
                .putAttribute(EventAttribute.CUSTOMER_NAME, customer.name)
                .putAttribute(EventAttribute.CUSTOMER_CATEGORY, customer.catalogCategories.getOrNull(0)?.name ?: "-")
                .putAttribute(EventAttribute.FAVORITE, favoritesRepository.isCustomerFavorite(customer.id))
                .putAttribute(EventAttribute.SOURCE, source?.value)
                .putAttribute(EventAttribute.READ_DATE, currentDate)
                .commit()
    }

    fun sendClickLinkEvent(category: AdvertCatalogCategory) {
        if (!initialized) return

        createEvent(EventType.CLICK_LINK)
                .putAttribute(EventAttribute.CATALOG_CATEGORY_ID, category.id)
                .putAttribute(EventAttribute.CATALOG_CATEGORY_TITLE, category.name)
                .commit()
    }

    private fun triggerInAppStartMessages() {
        // Reached only from onAppStart, which has its own once-only flag.
        if (!initialized || inAppStartTriggered) return
        // Only "single-execution" is allowed
        inAppStartTriggered = true

        trigger(Trigger.APP_START)
    }

    // Used to avoid sending the same event multiple times per session
    private val lastPageReadInSession = HashSet<String>()

    fun triggerLastPageRead(catalogId: String) {
        // The id is recorded before trigger checks initialization, so an id seen before init will
        // not fire later.
        if (lastPageReadInSession.contains(catalogId)) return
        lastPageReadInSession.add(catalogId)

        trigger(Trigger.READ_LAST_PAGE)
    }

    // Used to avoid sending the same event multiple times per session
    private val fivePagesReadInSession = HashSet<String>()

    fun triggerFivePagesRead(catalogId: String) {
        if (fivePagesReadInSession.contains(catalogId)) return
        fivePagesReadInSession.add(catalogId)

        trigger(Trigger.FIVE_PAGES_READ)
    }

    /**
     * Handy method for triggering messages
     */
    private fun trigger(trigger: Trigger) {
        if (!initialized) return
        Localytics.triggerInAppMessage(trigger.triggerName)
    }

    private fun acceptTerms(version: String) {
        if (!initialized) return
        setProfileAttribute(ProfileAttribute.ACCEPT_TERMS, version)
        // Stores the version just sent, so setLatestAcceptedVersionToProfile can skip it on the
        // next optIn.
        preferenceManager.putString(preferenceManager.LOCALYTICS_LATEST_SENT_TERMS_VERSION, version)
    }

    private fun setLatestAcceptedVersionToProfile() {
        try {
            // Both versions are parsed as Double; a string that is not a number throws, and the
            // catch below drops the whole update.
            val localyticsLatestSentTermsVersion = preferenceManager.getString(preferenceManager.LOCALYTICS_LATEST_SENT_TERMS_VERSION, null)?.toDouble()
            val termsAndConditionsLatestAccept = preferenceManager.getString(preferenceManager.TERMS_AND_CONDITIONS_LATEST_ACCEPT, null)?.toDouble()

            // Only send the accepted version when it is newer than the last one sent
            if (termsAndConditionsLatestAccept != null) {
                // For example, sent "1.5" and accepted "2" gives 1.5 < 2.0, so "2.0" is sent,
                // because Double.toString formats the parsed number.
                if (localyticsLatestSentTermsVersion == null || localyticsLatestSentTermsVersion < termsAndConditionsLatestAccept) {
                    acceptTerms(termsAndConditionsLatestAccept.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** ********************************************* */
    /** ******** START: Base Profile set ************ */
    /** ******* Never use this without checks ******* */
    /** ********************************************* */
    private fun setProfileAttribute(attribute: ProfileAttribute, value: Boolean, scope: Localytics.ProfileScope = Localytics.ProfileScope.APPLICATION) {
        // Each setter below defaults to application scope and returns before init; this overload
        // sends "Yes" or "No" instead of a boolean.
        if (!initialized) return
        Localytics.setProfileAttribute(attribute.profileAttributeName, if (value) DefaultValue.TRUE.value else DefaultValue.FALSE.value, scope)
    }

    private fun setProfileAttribute(attribute: ProfileAttribute, value: String, scope: Localytics.ProfileScope = Localytics.ProfileScope.APPLICATION) {
        if (!initialized) return
        Localytics.setProfileAttribute(attribute.profileAttributeName, value, scope)
    }

    private fun setProfileAttribute(attribute: ProfileAttribute, value: Long, scope: Localytics.ProfileScope = Localytics.ProfileScope.APPLICATION) {
        if (!initialized) return
        Localytics.setProfileAttribute(attribute.profileAttributeName, value, scope)
    }

    private fun setProfileAttribute(attribute: ProfileAttribute, value: ArrayList<String>, scope: Localytics.ProfileScope = Localytics.ProfileScope.APPLICATION) {
        if (!initialized) return
        // The list is copied into an array for the SDK call.
        Localytics.setProfileAttribute(attribute.profileAttributeName, value.toTypedArray(), scope)
    }

    private fun addProfileAttributeToSet(attribute: ProfileAttribute, value: String, scope: Localytics.ProfileScope = Localytics.ProfileScope.APPLICATION) {
        if (!initialized) return
        // Wraps the single value in a one-element array for the SDK's set operation.
        Localytics.addProfileAttributesToSet(attribute.profileAttributeName, arrayOf(value), scope)
    }

    private fun removeProfileAttributeFromSet(attribute: ProfileAttribute, value: String, scope: Localytics.ProfileScope = Localytics.ProfileScope.APPLICATION) {
        if (!initialized) return
        Localytics.removeProfileAttributesFromSet(attribute.profileAttributeName, arrayOf(value), scope)
    }
    /** ********************************************* */
    /** ********* END: Base Profile set ************** */
    /** ********************************************* */

    fun setProfileEmailAttribute(email: String?) {
        if (!initialized) return
        // A null email comes from resetProfile.
        Localytics.setCustomerEmail(email)
    }

    fun setProfileCustomerIdAttribute(email: String?) {
        if (!initialized) return
        // onLogin passes the profile email here, so the Localytics customer id is the email
        // address.
        Localytics.setCustomerId(email)
    }

    fun doesNotWantMarketingPush(disable: Boolean) {
        if (!initialized) return
        // Stored as "Yes" or "No" through the Boolean setter.
        setProfileAttribute(ProfileAttribute.DOES_NOT_WANT_MARKETING_PUSH, disable)
    }

    companion object {
        @JvmField
        val instance = LocalyticsService()

        @JvmStatic
        fun getInstance() = instance
    }
}
