/*
 * Declares the contract for reading remote feature flags. A caller first runs init, which signals
 * readiness through the listener, then reads boolean or integer flags, each with a fallback
 * default. updateProfile and updateEmail change the identity that flags are evaluated for, so
 * later reads can return different values.
 */
package dk.evnelia.symero.services.launchdarkly

import dk.evnelia.symero.commons.LaunchDarklyInitializationListener

interface FeatureFlagService {

    /**
     * Each constant carries the remote flag key used for lookups. Renaming a constant leaves
     * lookups unchanged, but editing its string makes it refer to a different remote flag.
     */
    enum class FeatureFlag(val value: String) {
        FF_API_ERROR_REPORT_ENABLED("report-api-error-to-data-logger"),
        FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED("progressive-image-loading"),
        FF_ADJUST_SDK_ENABLED("adjust-sdk"),
        FF_CUSTOMERS_HERO_BANNER_ENABLED("customers-hero-banner-enabled"),
        FF_ENABLE_IMAGES_ON_SEARCH_RESULTS("enable-images-on-search-results"),
        FF_CONNECTION_LOST_DIALOG_ENABLED("connection-lost-dialog-enabled"),
        FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED("shopping-list-enable-network-communication"),
        FF_CUSTOMER_FEEDS_DATALOGGER_TRACKING("customer-feeds-datalogger-tracking"),
        FF_READER_LOG_DOUBLE_PAGE_WITH_SITE_CORE_ITEM_ID("reader-log-double-page-with-site-core-item-id"),
        FF_FIREBASE_PRIORITY_1_V2_EVENTS_ENABLED("firebase-priority-1-v-2-events-enabled"),
        FF_OLD_DATALOGGER_MAX_50_KB_MESSAGE_SIZE_ENABLED("old-datalogger-max-50-kb-message-size-enabled"),
        FF_NEW_DATALOGGER_MAX_50_KB_MESSAGE_SIZE_ENABLED("new-datalogger-max-50-kb-message-size-enabled"),
        FF_AUTO_SUGGESTION_TIME_DELAY("auto-suggestion-time-delay"),
        FF_AUTO_SUGGESTION_MINIMUM_CHARACTERS("auto-suggestion-minimum-characters"),
        FF_NEW_READING_SERVICE_ENABLED("new-reading-service-enabled"),
        FF_FIREBASE_PRIORITY_2_V2_EVENTS_ENABLED("firebase-priority-2-v-2-events-enabled"),
        FF_NOTIFICATION_MENU_ENABLED("notification-menu-enabled"),
        FF_CUSTOMER_PAGE_BANNER_INTERVAL("customer-page-banner-interval"),
        FF_ADVERT_DETAILS_WITH_DESCRIPTION_ENABLED("advert-details-with-description-enabled"),
        FF_MIGRATE_TO_NEW_FAVORITE_IDS_2("migrate-to-new-favorite-ids-2"),
        FF_IN_APP_UPDATE_FLEXIBLE_DAYS("in-app-update-flexible-days")
    }

    /**
     * Attribute names written onto the evaluation context that describes the current user or
     * device.
     */
    enum class UserAttr(val value: String) {
        ATTR_EMAIL_ADDRESS("email"),
        ATTR_IP_ADDRESS("ip"),
        ATTR_DEVICE_ID("deviceId")
    }

    suspend fun init(listener: LaunchDarklyInitializationListener)

    suspend fun updateProfile()

    /**
     * defaultValue is what a caller gets when the flag cannot be evaluated, for example before
     * init has completed.
     */
    fun isFeatureFlagEnabled(
        featureFlag: FeatureFlag,
        defaultValue: Boolean = false
    ): Boolean

    /**
     * Integer counterpart of isFeatureFlagEnabled, for flags whose value is a number rather than
     * on or off.
     */
    fun getFeatureFlagValue(
        featureFlag: FeatureFlag,
        defaultValue: Int = 0
    ): Int

    fun updateEmail(email: String)
}
