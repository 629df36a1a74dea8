/*
 * Defines the event action ids that MatomoTrackingService sends to Matomo, each entry carrying its
 * wire string in eventId. Entries are not tied to a category here; the service picks the pairing,
 * and the same action can appear under more than one category.
 */
package dk.evnelia.symero.services.tracking.matomo

enum class MatomoTrackingEvent(val eventId: String) {
    CustomerCatalogRead("customer_catalog_read"),
    CustomerShoppingLinkClick("customer_shopping_click"),
    CustomerPageOverviewFeed("customer_page_overview_feed"),
    CustomerFeedBannerView("customer_feed_banner_view"),
    CustomerFeedBannerClick("customer_feed_banner_click"),
    BoostBannerView("boost_banner_view"),
    BoostBannerClick("boost_banner_click"),
    FavoriteOverview("favorite_overview"),
    FavoriteAdd("favorite_add"),
    FavoriteRemove("favorite_remove"),
    FilterOverview("filter_overview"),
    FilterAdd("filter_add"),
    FilterRemove("filter_remove"),
    SearchResultOverview("search_overview_result"),
    SearchOverviewClick("search_overview_click"),
    AviouOverview("aviou_overview"),
    AviouAddToCart("aviou_add_to_cart"),
    AviouProductDetailView("aviou_product_detail_view"),
    AviouSlider("aviou_slider"),
    AviouPageScroll("aviou Page Scroll")
}
