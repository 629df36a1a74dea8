/*
 * Sends app analytics events to several tracking back ends (Firebase, Adjust, App Center,
 * Localytics, Matomo) from one process-wide object. Callers invoke one method per user action.
 * Most methods first check the in-memory opt-in flag and return early until optIn has run, then
 * pass names or attribute values to the matching back-end singletons. Dependencies come from the
 * Hilt singleton graph through an entry point, and customers are looked up by id in the
 * repository's cache, so an id missing from that cache drops the events that need the customer
 * object. The opt-in flag starts false on each process start and is set only by optIn.
 */
package dk.evnelia.symero.services.tracking

import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.api.models.InspirationPage
import dk.evnelia.symero.data.consent.ConsentManager
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.services.tracking.adjust.AdjustTrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.firebase.FirebaseTrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService

/**
 * The private constructor and the eagerly built companion instance make this a singleton. The
 * instance is created the first time the companion is touched, and its init block reads
 * FKApplication.instance, so that must already be set by then.
 */
class TrackingService private constructor() {
    companion object {
        @JvmField
        val instance = TrackingService()

        /**
         * Static accessor for Java callers; it returns the same object as instance.
         */
        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Hilt does not construct this object, so it pulls its dependencies from the application-wide
     * SingletonComponent through this entry point instead of through constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltEntryPoint {
        fun consentManager(): ConsentManager
        fun matomoTracker(): MatomoTrackingService
        fun prefs(): PrefsInterface
    }

    /**
     * In-memory consent flag read by trackingAllowed. Nothing here persists it, so it is false
     * again after each process start until optIn runs.
     */
    private var optedIn = false
    private val prefs: PrefsInterface
    private val consentManager: ConsentManager
    private val matomoTrackingService: MatomoTrackingService
    /**
     * Set once onAppOpened has sent the app-open event to Firebase.
     */
    private var didTrackAppOpen = false

    var application : FKApplication
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository

    /**
     * Resolves the Hilt entry point from the application context and copies the dependencies into
     * read-only fields, so they stay fixed for the singleton's lifetime.
     */
    init {
        val appContext = FKApplication.instance.applicationContext
        val hiltEntryPoint = EntryPointAccessors.fromApplication(appContext, HiltEntryPoint::class.java)
        prefs = hiltEntryPoint.prefs()
        consentManager = hiltEntryPoint.consentManager()
        matomoTrackingService = hiltEntryPoint.matomoTracker()

        // A public var holding the same FKApplication used above; optIn passes it to Adjust when
        // starting it.
        application = FKApplication.instance
        customersWithCatalogsRepository = application.customersWithCatalogsRepository
    }

    /**
     * Separate from construction: initializes the default Firebase app with the app's base
     * context, then Localytics. It does not touch the opt-in flag.
     */
    fun init(app: Application) {
        // Setup Firebase
        FirebaseApp.initializeApp(app.baseContext)

        LocalyticsService.getInstance().init(app)
    }

    /**
     * Reached from optIn after optedIn is already true, so the early return is not taken on that
     * path, and each optIn call sends an app-open event to Firebase.
     */
    private fun onAppOpened() {
        if (!trackingAllowed() && !didTrackAppOpen) {
            return
        }

        FirebaseTrackingService.instance.onAppOpen()

        didTrackAppOpen = true
    }

    // Check if the user allows tracking
    fun trackingAllowed(): Boolean {
        return optedIn
    }

    // Allow tracking
    fun optIn() {
        optedIn = true

        // optedIn is set before the consent checks, so from now on the gated methods pass even
        // when marketing consent or push notifications are off. Those consents only decide which
        // back ends are started: Adjust and Firebase need marketing consent, Localytics needs push
        // notifications, and App Center is started in every case.
        if (consentManager.isMarketingConsentAccepted()) {
            AdjustTrackingService.instance.start(application)
            FirebaseTrackingService.instance.optIn()
        }

        if (consentManager.isPushNotificationsEnabled()) {
            LocalyticsService.getInstance().optIn()
        }

        AppCenterTrackingService.instance.start()

        onAppOpened()
    }

    // Login success
    fun onLogin(profile: Profile) {
        // Like most methods below, this returns without sending anything until optIn has been
        // called.
        if (!trackingAllowed()) {
            return
        }

        // Localytics receives the whole profile; App Center receives only the login event, with no
        // properties.
        LocalyticsService.getInstance().onLogin(profile)
        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_LOG_IN, null)
    }

    // Login failed
    fun loginFailed() {
        if (!trackingAllowed()) {
            return
        }

        // A failed login clears the Localytics profile, the same call that logout makes.
        LocalyticsService.getInstance().resetProfile()
    }

    fun profileCreated() {
        if (!trackingAllowed()) {
            return
        }

        // Profile creation is reported to Adjust and App Center only; Firebase and Localytics are
        // not told.
        AdjustTrackingService.instance.trackProfileCreated()
        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_PROFILE_CREATED)
    }

    fun logout() {
        if (!trackingAllowed()) {
            return
        }

        LocalyticsService.getInstance().resetProfile()
        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_LOG_OUT, null)
    }

    /**
     * There is no opt-in check, so Localytics receives the offer-agent data whether or not optIn
     * has run.
     */
    fun synchronizeOfferAgent() {
        LocalyticsService.getInstance().updateOfferagentData()
    }

    fun viewAdvert(advert: Advert?) {
        if (!trackingAllowed()) {
            return
        }

        if (advert == null) {
            return
        }

        // The third argument tells Firebase whether the advert has any links; for an advert with
        // an empty links list it is false.
        FirebaseTrackingService.instance.onCustomerProductView(advert.customerName, advert.title, !advert.links.isEmpty(), advert.isFromFeed)
    }

    fun viewCustomer(customer: Customer?, hasFeedAdverts: Boolean) {
        if (!trackingAllowed()) {
            return
        }

        if (customer == null) {
            return
        }

        FirebaseTrackingService.instance.onCustomerPageOverview(customer.name, hasFeedAdverts)
    }

    fun viewCustomerAdverts(customerName: String) {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onCustomerProductOverview(customerName)
    }

    fun addFavoriteCustomer(customerId: String) {
        if (!trackingAllowed()) {
            return
        }

        // The App Center event is sent before the cache lookup, so it goes out even when the id is
        // not cached. Matomo, Localytics and Firebase need the cached customer, because they take
        // its name or the whole object.
        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_FAVORITE_ADDED, null)

        val customer = customersWithCatalogsRepository.getCustomerFromCache(customerId)

        if (customer != null) {
            matomoTrackingService.trackFavoriteAdd(customer.name)
            LocalyticsService.getInstance().addFavoriteCustomer(customer)
            FirebaseTrackingService.instance.onSetFavorite(customer.name, FirebaseTrackingService.FirebaseAttributeValue.Add)
        }
    }

    fun removeFavoriteCustomer(customerId: String) {
        if (!trackingAllowed()) {
            return
        }

        // Same order as when adding a favorite: App Center first, unconditionally, then the three
        // back ends that need the cached customer.
        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_FAVORITE_REMOVED, null)

        val customer = customersWithCatalogsRepository.getCustomerFromCache(customerId)

        if (customer != null) {
            matomoTrackingService.trackFavoriteRemove(customer.name)
            LocalyticsService.getInstance().removeFavoriteCustomer(customer)
            FirebaseTrackingService.instance.onSetFavorite(customer.name, FirebaseTrackingService.FirebaseAttributeValue.Remove)
        }
    }

    fun updateFavoriteCustomers(customerIds: List<String>) {
        if (!trackingAllowed()) {
            return
        }
        // Keeps only the repository customers whose id appears in customerIds. Ids with no
        // matching customer are dropped, and duplicate ids do not duplicate a customer: ids
        // ["a","a","z"] against customers a and b yield [a]. contains on a List is a linear scan,
        // so the cost grows with customers times ids.
        val customers = customersWithCatalogsRepository.getCustomers()
        LocalyticsService.getInstance().updateFavoriteCustomers(customers.filter { customerIds.contains(it.id) })
    }

    // View the advert catalog
    fun viewAdvertCatalog(customer: Customer?, source: LocalyticsService.Source? = null) {
        // The Localytics view and catalog-read events are sent before the opt-in check, so they
        // run even when tracking is not allowed. Adjust, Firebase and Matomo are reached only
        // after that check.
        if (customer == null) {
            return
        }

        LocalyticsService.getInstance().sendViewEvent(LocalyticsService.EventType.CATALOG_VIEW, customer, source)
        LocalyticsService.getInstance().onCatalogRead(customer.name)

        if (!trackingAllowed()) {
            return
        }

        AdjustTrackingService.instance.trackCatalogView()
        FirebaseTrackingService.instance.onCustomerCatalogRead(customer.name)
        matomoTrackingService.trackCatalogRead(customer.name)
    }

    /**
     * Resolves the id through the customer cache and delegates to the Customer overload; a null id
     * or an uncached customer sends nothing.
     */
    fun viewAdvertCatalog(customerId: String?, source: LocalyticsService.Source? = null) {
        if (customerId != null) {
            val customer = customersWithCatalogsRepository.getCustomerFromCache(customerId)
            if (customer != null) {
                viewAdvertCatalog(customer, source)
            }
        }
    }

    /**
     * There is no opt-in check here. When both the catalog and its customer are cached, Localytics
     * gets a FEED_CATALOG_VIEW event; otherwise nothing is sent.
     */
    fun viewFeedAdvertCatalog(catalogId: String, source: LocalyticsService.Source? = null) {
        val advertCatalog = customersWithCatalogsRepository.getAdvertCatalogCached(catalogId)

        if (advertCatalog != null) {
            val customer = customersWithCatalogsRepository.getCustomerFromCache(advertCatalog.customerId)

            if (customer != null) {
                LocalyticsService.getInstance().sendViewEvent(LocalyticsService.EventType.FEED_CATALOG_VIEW, customer, source)
            }
        }
    }

    fun onViewShoppinglistsOverview() {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onViewShoppinglistsOverview()
    }

    // Shopping list created
    fun shoppingListCreated() {
        if (!trackingAllowed()) {
            return
        }

        // Create and delete actions, for lists, list entries and offer agents alike, also send an
        // App Center event; click and edit actions go to Firebase only.
        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_LIST_CREATED, null)

        FirebaseTrackingService.instance.onShoppinglistActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Add)
    }

    // Shopping list clicked
    fun shoppingListClicked() {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onShoppinglistActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Click)
    }

    // Shopping list edited
    fun shoppingListEdited() {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onShoppinglistActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Edit)
    }

    // Shopping list deleted
    fun shoppingListDeleted() {
        if (!trackingAllowed()) {
            return
        }

        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_LIST_DELETED, null)
        FirebaseTrackingService.instance.onShoppinglistActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Remove)
    }

    // Shopping list entry created
    fun shoppingListEntryCreated() {
        if (!trackingAllowed()) {
            return
        }

        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_LIST_ITEM_CREATED, null)
        FirebaseTrackingService.instance.onShoppinglistEntryActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Add)
    }

    // Shopping list entry clicked
    fun shoppingListEntryClicked() {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onShoppinglistEntryActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Click)
    }

    // Shopping list entry deleted
    fun shoppingListEntryDeleted() {
        if (!trackingAllowed()) {
            return
        }

        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_LIST_ITEM_DELETED, null)
        FirebaseTrackingService.instance.onShoppinglistEntryActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Remove)
    }

    // Shopping list entry edited
    fun shoppingListEntryEdited() {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onShoppinglistEntryActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Edit)
    }

    // Offer agents overview viewed
    fun onViewOfferagentsOverview() {
        if (!trackingAllowed()) {
            return
        }
        // trackAppCenterPage repeats the opt-in check, which passes here because it was just
        // checked above.
        trackAppCenterPage(AppCenterTrackingService.Page.PAGE_OFFERAGENTS_OVERVIEW, null)
        FirebaseTrackingService.instance.onViewOfferagentsOverview()
    }

    // Offer agent created
    fun offerAgentCreated() {
        if (!trackingAllowed()) {
            return
        }

        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_OFFER_AGENT_CREATED, null)
        FirebaseTrackingService.instance.onOfferagentActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Add)
    }

    // Offer agent deleted
    fun offerAgentDeleted() {
        if (!trackingAllowed()) {
            return
        }

        AppCenterTrackingService.instance.trackEvent(AppCenterTrackingService.Event.EVENT_OFFER_AGENT_DELETED, null)
        FirebaseTrackingService.instance.onOfferagentActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Remove)
    }

    // Offer agent edited
    fun offerAgentEdited() {
        if (!trackingAllowed()) {
            return
        }
        
        FirebaseTrackingService.instance.onOfferagentActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Edit)
    }

    // Offer agent clicked
    fun offerAgentClicked() {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onOfferagentActionExecuted(FirebaseTrackingService.FirebaseAttributeValue.Click)
    }

    fun clickLink(catalogId: String?, customerName: String? = null, productName: String? = null) {
        if (!trackingAllowed()) {
            return
        }

        // Localytics gets a click event only when a catalog id is given, the catalog is cached and
        // it has a primary category; if any of these is missing, this part is skipped silently.
        catalogId?.let { id ->
            customersWithCatalogsRepository.getAdvertCatalogCached(id)?.let {
                it.primaryCategory?.let { category ->
                    LocalyticsService.getInstance().sendClickLinkEvent(category)
                }
            }
        }

        // Firebase and Matomo need both names. clickLink("c1") sends at most the category event,
        // while clickLink("c1", "Shop", "Milk") also sends the shopping-link click to both.
        if (customerName != null && productName != null) {
            FirebaseTrackingService.instance.onCustomerShoppingLinkClicked(customerName, productName)

            matomoTrackingService.trackShoppingClick(customerName, productName)
        }
    }

    fun clickFeedBanner(customerName: String, type: FirebaseTrackingService.FirebaseFeedBannerType) {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onCustomerFeedBannerClicked(customerName, type)
        // Matomo takes the banner type's feedBannerName rather than the enum value itself.
        matomoTrackingService.trackCustomerFeedBannerClick(customerName, type.feedBannerName)
    }

    fun viewFeedBanner(customerName: String, type: FirebaseTrackingService.FirebaseFeedBannerType) {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onCustomerFeedBannerViewed(customerName, type)
        // For a banner view, Matomo records a customer feed page overview with only the customer
        // name; the banner type goes to Firebase alone.
        matomoTrackingService.trackCustomerPageOverviewFeed(customerName)
    }

    /**
     * Public so that screens can log App Center pages directly. It has its own opt-in check, so
     * callers need not check first, and properties may be null.
     */
    fun trackAppCenterPage(page: AppCenterTrackingService.Page, properties: Map<String, String>? = null) {
        if (!trackingAllowed()) {
            return
        }

        AppCenterTrackingService.instance.trackPage(page, properties)
    }

    fun onViewCarousel(page: InspirationPage) {
        if (!trackingAllowed()) {
            return
        }

        // A page without a headline sends nothing, since the headline is the only value passed to
        // Firebase.
        page.headline?.let {
            FirebaseTrackingService.instance.onViewCarousel(it)
        }
    }

    fun onClickCarousel(page: InspirationPage) {
        if (!trackingAllowed()) {
            return
        }

        page.headline?.let {
            FirebaseTrackingService.instance.onClickCarousel(it)
        }
    }

    fun onViewSearchResult() {
        if (!trackingAllowed()) {
            return
        }

        FirebaseTrackingService.instance.onViewSearchresult()
    }

    fun onViewFrontPage() {
        if (!trackingAllowed()) {
            return
        }

        // The front page is logged to App Center as the customers page before the Firebase
        // front-page event is sent.
        trackAppCenterPage(AppCenterTrackingService.Page.PAGE_CUSTOMERS, null)

        FirebaseTrackingService.instance.onViewFrontPage()
    }
}
