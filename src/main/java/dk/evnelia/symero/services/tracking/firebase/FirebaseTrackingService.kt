/*
 * Sends app analytics events to Firebase Analytics, gated by two feature flags and by the app-wide
 * tracking consent. Each public event method first checks the flag for its priority group, then
 * asks getFireBaseAnalytics for the client. That method checks both flags and consent again on
 * every call, switches collection on or off to match, and returns null when nothing may be sent.
 * Event names come from FirebaseEvents and parameter keys from FirebaseAttribute, packed into a
 * new Bundle for each call. The Firebase client lives in the companion object and is created on
 * the first permitted call, while the carousel set keeps per-instance state for the singleton's
 * lifetime.
 */
package dk.evnelia.symero.services.tracking.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.Log

import java.util.HashSet

/**
 * The constructor is private, so the companion's instance is the single object that callers use.
 */
class FirebaseTrackingService private constructor() {

    companion object {
        /**
         * Shared client, null until the first call that passes the flag and consent checks. After
         * that it stays set, so later refused calls can still switch collection off on it.
         */
        private var firebaseAnalytics: FirebaseAnalytics? = null
        /**
         * Created eagerly when the companion is first accessed, and construction reads
         * FKApplication.instance at that moment.
         */
        var instance: FirebaseTrackingService = FirebaseTrackingService()
        const val TAG = "FirebaseTrackingService"
    }

    /**
     * Both references are captured once at construction, but flag values are looked up again
     * through featureFlagService on every event call.
     */
    private val application = FKApplication.instance
    private val featureFlagService = application.featureFlagService

    /**
     * The strings are the event names Firebase receives and do not always follow the constant
     * names, e.g. CustomerShoppingLinkClick sends "customer_shopping_click". Editing a string
     * changes the reported data.
     */
    enum class FirebaseEvents(var eventName: String) {
        AppOpen("app_open"),
        CustomerCatalogRead("customer_catalog_read"),
        CustomerShoppingLinkClick("customer_shopping_click"),
        CustomerProductOverview("customer_product_overview"),
        CustomerProductView("customer_product_view"),
        CustomerPageOverviewFeed("customer_page_overview_feed"),
        CustomerPageOverviewNoFeed("customer_page_overview_nofeed"),
        CustomerFeedBannerView("customer_feed_banner_view"),
        CustomerFeedBannerClick("customer_feed_banner_click"),
        CarouselView("universe_carousel_view"),
        CarouselClick("universe_carousel_click"),
        SearchResultOverview("search_result_overview"),
        Frontpage("frontpage"),
        Favorite("favorite"),
        OfferAgentOverview("offeragent_overview"),
        OfferAgent("offeragent"),
        ShoppingListOverview("shopping_list_overview"),
        ShoppingList("shopping_list"),
        ShoppingListItem("shopping_list_item")
    }

    /**
     * Despite the field name, these strings are Bundle parameter keys, not event names.
     */
    enum class FirebaseAttribute(var eventName: String) {
        Customer("customer"),
        Product("product"),
        Shopping("shopping"),
        Value("value"),
        Currency("currency"),
        Detail("detail"),
        ProductOrigin("product_origin")
    }

    /**
     * Sent as the detail parameter of banner view and click events, e.g. Left is reported as
     * "rectangle_1".
     */
    enum class FirebaseFeedBannerType(var feedBannerName: String) {
        LeaderBoard("leaderboard"),
        Left("rectangle_1"),
        Right("rectangle_2")
    }

    /**
     * Feed and Catalog fill product_origin, while the others fill detail in the favorite, offer
     * agent and shopping list events. The parameter type accepts any constant in every case.
     */
    enum class FirebaseAttributeValue(var eventName: String) {
        Feed("feed"),
        Catalog("catalog"),
        Add("add"),
        Remove("remove"),
        Edit("edit"),
        Click("click")
    }

    /**
     * Titles whose view event has already gone through onViewCarousel. No shown code clears the
     * set, so each title produces at most one view event per instance.
     */
    private val viewedCarouselItems = HashSet<String>()

    /**
     * Gatekeeper for every send: it returns a client with collection enabled only when at least
     * one priority flag is on and tracking is allowed. Otherwise it disables collection and
     * returns null.
     */
    private fun getFireBaseAnalytics(): FirebaseAnalytics? {
        // We keep Firebase turned off, if neither priority-1-events nor priority-2-events are enabled
        val priority1EventsEnabled = isPriority1EventsEnabled()
        val priority2EventsEnabled = isPriority2EventsEnabled()
        // Example: with both flags off, or with priority 1 on but tracking not allowed, collection
        // is disabled and null is returned, so the caller's ?.let block is skipped.
        if (!(priority1EventsEnabled || priority2EventsEnabled) || !TrackingService.instance.trackingAllowed()) {
            // Safe call: if no client was ever created, nothing needs disabling.
            firebaseAnalytics?.setAnalyticsCollectionEnabled(false)
            return null
        }
        try {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(application)
            }
            // Collection is re-enabled on every permitted call, so it comes back on as soon as
            // consent or a flag returns.
            firebaseAnalytics?.setAnalyticsCollectionEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Returns whatever the field holds. If getInstance threw, this is still null and
            // callers log nothing.
            return firebaseAnalytics
        }
    }

    /**
     * Called only for its side effect of creating and enabling the client once tracking may run;
     * the returned client is discarded.
     */
    fun optIn() {
        Log.d(TAG, "optIn()")
        getFireBaseAnalytics()
    }

    /**
     * Has no flag check of its own, so it sends whenever the gate passes, meaning either priority
     * flag is on and tracking is allowed.
     */
    fun onAppOpen() {
        Log.d(TAG, "onAppOpen()")
        getFireBaseAnalytics()?.logEvent(
            FirebaseEvents.AppOpen.eventName,
            Bundle()
        )
    }

    private fun isPriority1EventsEnabled(): Boolean = featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_FIREBASE_PRIORITY_1_V2_EVENTS_ENABLED)

    /**
     * The early flag check matters: with only priority 2 on, getFireBaseAnalytics would still hand
     * back a client. This line keeps priority-1 events from being sent in that case.
     */
    fun onCustomerCatalogRead(customerName: String) {
        if (!isPriority1EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customerName)
            // Value is always 0 and currency always "DKK", as fixed literals rather than caller
            // data.
            params.putFloat(FirebaseAttribute.Value.eventName, 0f)
            params.putString(FirebaseAttribute.Currency.eventName, "DKK")
            it.logEvent(FirebaseEvents.CustomerCatalogRead.eventName, params)
            Log.d(TAG, "onCustomerCatalogRead() logEvent: [customer=$customerName, value=0, currency=DKK]")
        }
    }

    fun onCustomerPageOverview(customerName: String, hasFeed: Boolean) {
        if (!isPriority1EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customerName)
            params.putFloat(FirebaseAttribute.Value.eventName, 0f)
            params.putString(FirebaseAttribute.Currency.eventName, "DKK")
            // hasFeed selects between two distinct event names, while the parameters stay the
            // same.
            val customPageOverviewEventName = if (hasFeed) FirebaseEvents.CustomerPageOverviewFeed else FirebaseEvents.CustomerPageOverviewNoFeed
            it.logEvent(customPageOverviewEventName.eventName, params)
            Log.d(TAG, "onCustomerPageOverview() logEvent: [customer=$customerName, hasFeed=$hasFeed, value=0, currency=DKK]")
        }
    }

    fun onCustomerShoppingLinkClicked(customerName: String, product: String) {
        if (!isPriority1EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customerName)
            params.putString(FirebaseAttribute.Product.eventName, product)
            params.putFloat(FirebaseAttribute.Value.eventName, 0f)
            params.putString(FirebaseAttribute.Currency.eventName, "DKK")
            it.logEvent(FirebaseEvents.CustomerShoppingLinkClick.eventName, params)
            Log.d(TAG, "onCustomerShoppingLinkClicked() logEvent: [customer=$customerName, product=$product, value=0, currency=DKK]")
        }
    }

    fun onCustomerProductOverview(customerName: String) {
        if (!isPriority1EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customerName)
            params.putFloat(FirebaseAttribute.Value.eventName, 0f)
            params.putString(FirebaseAttribute.Currency.eventName, "DKK")
            it.logEvent(FirebaseEvents.CustomerProductOverview.eventName, params)
            Log.d(TAG, "onCustomerProductOverview() logEvent: [customer=$customerName,value=0, currency=DKK]")
        }
    }

    fun onCustomerProductView(customerName: String, product: String, hasOnlineShoppingLink: Boolean, isFeed: Boolean) {
        if (!isPriority1EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customerName)
            params.putString(FirebaseAttribute.Product.eventName, product)
            // Stored as a boolean parameter, unlike the string values used elsewhere.
            params.putBoolean(FirebaseAttribute.Shopping.eventName, hasOnlineShoppingLink)
            // Example: isFeed true sends product_origin "feed", and false sends "catalog". Unlike
            // the other customer events, no value or currency is added here.
            params.putString(FirebaseAttribute.ProductOrigin.eventName, if (isFeed) FirebaseAttributeValue.Feed.eventName else FirebaseAttributeValue.Catalog.eventName)

            it.logEvent(FirebaseEvents.CustomerProductView.eventName, params)
            Log.d(
                TAG,
                "onCustomerProductView() logEvent: [customer=$customerName, product=$product, shopping=$hasOnlineShoppingLink, product_origin=${if (isFeed) FirebaseAttributeValue.Feed.eventName else FirebaseAttributeValue.Catalog.eventName}, value=0, currency=DKK]"
            )
        }
    }

    fun onCustomerFeedBannerViewed(customerName: String, type: FirebaseFeedBannerType) {
        if (!isPriority1EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customerName)
            // Only customer and detail go into the bundle. Value and currency appear only in the
            // debug text.
            params.putString(FirebaseAttribute.Detail.eventName, type.feedBannerName)
            it.logEvent(FirebaseEvents.CustomerFeedBannerView.eventName, params)
            Log.d(TAG, "onCustomerFeedBannerViewed() logEvent: [customer=$customerName, value=0, currency=DKK, detail=${type.feedBannerName}]")
        }
    }

    fun onCustomerFeedBannerClicked(customerName: String, type: FirebaseFeedBannerType) {
        if (!isPriority1EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customerName)
            params.putString(FirebaseAttribute.Detail.eventName, type.feedBannerName)
            it.logEvent(FirebaseEvents.CustomerFeedBannerClick.eventName, params)
            Log.d(TAG, "onCustomerFeedBannerClicked() logEvent: [customer=$customerName, value=0, currency=DKK, detail=${type.feedBannerName}]")
        }
    }

    /**
     * Flag for the second group of events. It also keeps the client alive in getFireBaseAnalytics
     * when priority 1 is off.
     */
    private fun isPriority2EventsEnabled(): Boolean = featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_FIREBASE_PRIORITY_2_V2_EVENTS_ENABLED)

    fun onViewCarousel(title: String) {
        // Repeated views of a title already in the set return here, before any client work.
        if (!isPriority2EventsEnabled() || viewedCarouselItems.contains(title)) return

        // The title is recorded before the client check, so a title seen while consent is off
        // counts as viewed and sends no view event later.
        viewedCarouselItems.add(title)

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Detail.eventName, title)
            it.logEvent(FirebaseEvents.CarouselView.eventName, params)
            Log.d(TAG, "onViewCarousel(title=$title)")
        }
    }

    /**
     * Clicks are not deduplicated: each call can send an event.
     */
    fun onClickCarousel(title: String) {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Detail.eventName, title)
            it.logEvent(FirebaseEvents.CarouselClick.eventName, params)
            Log.d(TAG, "onClickCarousel(title=$title)")
        }
    }

    fun onViewSearchresult() {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            // Sent with an empty bundle, i.e. the event carries no parameters.
            it.logEvent(FirebaseEvents.SearchResultOverview.eventName, params)
            Log.d(TAG, "onViewSearchResult()")
        }
    }

    fun onViewFrontPage() {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            it.logEvent(FirebaseEvents.Frontpage.eventName, params)
            Log.d(TAG, "onViewFrontPage()")
        }
    }

    fun onSetFavorite(customer: String, action: FirebaseAttributeValue) {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Customer.eventName, customer)
            // Detail carries the action's string, e.g. Add sends "add".
            params.putString(FirebaseAttribute.Detail.eventName, action.eventName)
            it.logEvent(FirebaseEvents.Favorite.eventName, params)
            Log.d(TAG, "onSetFavorite(customer=$customer, action=${action.eventName})")
        }
    }

    fun onViewOfferagentsOverview() {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            it.logEvent(FirebaseEvents.OfferAgentOverview.eventName, params)
            Log.d(TAG, "onViewOfferagentsOverview()")
        }
    }

    /**
     * Only the action goes into detail, and no offer agent identity is sent.
     */
    fun onOfferagentActionExecuted(action: FirebaseAttributeValue) {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Detail.eventName, action.eventName)
            it.logEvent(FirebaseEvents.OfferAgent.eventName, params)
            Log.d(TAG, "onOfferagentActionExecuted(action=${action.eventName})")
        }
    }

    fun onViewShoppinglistsOverview() {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            it.logEvent(FirebaseEvents.ShoppingListOverview.eventName, params)
            Log.d(TAG, "onViewShoppinglistsOverview()")
        }
    }

    /**
     * Same shape as the entry-level event below, differing only in the event name.
     */
    fun onShoppinglistActionExecuted(action: FirebaseAttributeValue) {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Detail.eventName, action.eventName)
            it.logEvent(FirebaseEvents.ShoppingList.eventName, params)
            Log.d(TAG, "onShoppinglistActionExecuted(action=${action.eventName})")
        }
    }

    /**
     * Reports actions on single shopping list entries under "shopping_list_item".
     */
    fun onShoppinglistEntryActionExecuted(action: FirebaseAttributeValue) {
        if (!isPriority2EventsEnabled()) return

        getFireBaseAnalytics()?.let {
            val params = Bundle()
            params.putString(FirebaseAttribute.Detail.eventName, action.eventName)
            it.logEvent(FirebaseEvents.ShoppingListItem.eventName, params)
            Log.d(TAG, "onShoppinglistEntryActionExecuted(action=${action.eventName})")
        }
    }
}
