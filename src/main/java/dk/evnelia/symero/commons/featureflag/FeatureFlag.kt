/*
 * Lists the app's feature flags, each paired with a string key held in value.
 */
package dk.evnelia.symero.commons.featureflag

import kotlinx.serialization.Serializable

@Serializable
enum class FeatureFlag(val value: String) {
    GdprUpgrade("gdpr-upgrade"),
    UseNewHeroBanner("hero-banner-ad-impression"),
    FeedProductOpenLinkDirectly("feed-product-open-link-directly"),
    HeroBannerLastPage("hero-banner-last-page"),
    DiscountLabel("discount-label"),
    /**
     * This key does not follow the entry name, unlike most others.
     */
    BoostBannerOnCustomerScreen("banner-customer"),
    EventLoggingSendReadingWhenReturningToCustomer("event-logging-send-reading-when-returning-to-customer"),
    MoveNumbersToEndOfSort("move-numbers-to-end-of-alphabetic-sort"),
    ShowNtpTab("show-ntp-tab")
}
