/*
 * Turns app actions into Matomo events through one injected Tracker. Every public method picks a
 * fixed MatomoCategory and MatomoTrackingEvent pair and funnels into the private track helper,
 * which sends the category id, action id and a free-text name. The name carries the variable part:
 * a customer, banner, filter, page or product name, a joined customer and product label, or a
 * result count. No state beyond the tracker is held, so calls can come in any order.
 */
package dk.evnelia.symero.services.tracking.matomo

import javax.inject.Inject
import javax.inject.Singleton

import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

/**
 * One instance is shared across injection sites, so every caller feeds the same Tracker.
 */
@Singleton
class MatomoTrackingService @Inject constructor(
    private val matomoTracker: Tracker
) {

    /**
     * Builds a Matomo event with category and action set to the enum ids and the name set to the
     * given label, then hands it to the tracker for dispatch.
     */
    private fun track(category: MatomoCategory, event: MatomoTrackingEvent, name: String) {
        TrackHelper.track().event(category.categoryId, event.eventId).name(name).with(matomoTracker)
    }


    fun trackCatalogRead(customerName: String) {
        track(MatomoCategory.Customer, MatomoTrackingEvent.CustomerCatalogRead, customerName)
    }

    fun trackCustomerPageOverviewFeed(customerName: String) {
        track(MatomoCategory.Customer, MatomoTrackingEvent.CustomerPageOverviewFeed, customerName)
    }

    fun trackShoppingClick(customerName: String, productName: String) {
        // Joins both names so one event label identifies the pair, e.g. customer Store and product
        // Coffee give Store - Coffee.
        val name = "$customerName - $productName"
        track(MatomoCategory.Customer, MatomoTrackingEvent.CustomerShoppingLinkClick, name)
    }

    fun trackCustomerFeedBannerClick(customerName: String, productName: String) {
        val name = "$customerName - $productName"
        track(MatomoCategory.Customer, MatomoTrackingEvent.CustomerFeedBannerClick, name)
    }

    fun trackBoostBannerView(bannerName: String) {
        track(MatomoCategory.BoostBanner, MatomoTrackingEvent.BoostBannerView, bannerName)
    }

    fun trackBoostBannerClick(bannerName: String) {
        track(MatomoCategory.BoostBanner, MatomoTrackingEvent.BoostBannerClick, bannerName)
    }

    fun trackBannerView(bannerName: String) {
        // Plain banners reuse the customer feed banner actions but under the Banner category, so
        // reports split them from trackCustomerFeedBannerClick by category alone.
        track(MatomoCategory.Banner, MatomoTrackingEvent.CustomerFeedBannerView, bannerName)
    }

    fun trackBannerClick(bannerName: String) {
        track(MatomoCategory.Banner, MatomoTrackingEvent.CustomerFeedBannerClick, bannerName)
    }

    fun trackAviouOverview(customerName: String) {
        track(MatomoCategory.Aviou, MatomoTrackingEvent.AviouOverview, customerName)
    }

    fun trackAviouAddToCart(customerName: String) {
        track(MatomoCategory.Aviou, MatomoTrackingEvent.AviouAddToCart, customerName)
    }

    fun trackAviouSlider(customerName: String) {
        track(MatomoCategory.Aviou, MatomoTrackingEvent.AviouSlider, customerName)
    }

    fun trackAviouPageScroll(customerName: String) {
        track(MatomoCategory.Aviou, MatomoTrackingEvent.AviouPageScroll, customerName)
    }

    fun trackAviouProductDetailView(customerName: String) {
        track(MatomoCategory.Aviou, MatomoTrackingEvent.AviouProductDetailView, customerName)
    }

    fun trackSearchOverview(numOfResult: Int) {
        // The result count becomes the label as text, e.g. 0 hits sends the name 0.
        track(MatomoCategory.Search, MatomoTrackingEvent.SearchResultOverview, numOfResult.toString())
    }

    fun trackSearchOverviewClick(productName: String) {
        track(MatomoCategory.Search, MatomoTrackingEvent.SearchOverviewClick, productName)
    }

    fun trackFilterOverview(pageName: String) {
        track(MatomoCategory.Filter, MatomoTrackingEvent.FilterOverview, pageName)
    }

    fun trackFilterAdd(filterName: String) {
        track(MatomoCategory.Filter, MatomoTrackingEvent.FilterAdd, filterName)
    }

    fun trackFilterRemove(filterName: String) {
        track(MatomoCategory.Filter, MatomoTrackingEvent.FilterRemove, filterName)
    }

    fun trackFavoriteAdd(customerName: String) {
        track(MatomoCategory.Favorite, MatomoTrackingEvent.FavoriteAdd, customerName)
    }

    fun trackFavoriteRemove(customerName: String) {
        track(MatomoCategory.Favorite, MatomoTrackingEvent.FavoriteRemove, customerName)
    }

    fun trackFavoriteOverview(customerName: String) {
        track(MatomoCategory.Favorite, MatomoTrackingEvent.FavoriteOverview, customerName)
    }


}
