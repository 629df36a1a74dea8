package dk.evnelia.symero.commons

import android.location.Location

import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.symero.cloudlogger.log.v2.SessionID

/**
 * Key names are exposed as properties so every caller reads and writes a preference under the same
 * string passed to the typed getters and setters.
 */
interface PreferenceManager {
    val LOCATION_SETTING_ACTIVE: String
    val LOCATION_PERMISSION: String
    val CURRENT_LOCATION_ACTIVATED: String
    val IP_ADDRESS: String
    val LAST_KNOWN_LATITUDE: String

    val DEBUG_INFO_LEVEL: String

    val lastKnownLocation: Location?
    /**
     * Convenience function to get boolean value (not optional).
     *
     * @param key          The name of the preference to retrieve.
     * @param defaultValue Value to return if this preference does not exist.
     * @return Returns the preference value if it exists, or `defaultValue`.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun removeItem(key: String)

    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLastKnownLocation(location: Location?)
    /**
     * Default arguments declared here apply to every implementation, because a Kotlin override
     * cannot declare its own defaults.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int
    /**
     * Kept apart from putBoolean; in Prefs the matching method uses commit rather than apply.
     */
    fun putBooleanCommit(key: String, value: Boolean)
    val SHOW_FIRST_OFFER_AGENT_ONBOARDING: String

    // Key for the count of how many times the app has been started
    val APP_LAUNCHES_AMOUNT: String

    val CATEGORY: String

    val SPLASH_ACTIVITY_SHOWN: String

    val IS_APP_UPDATE_AVAILABLE: String
    val IS_APP_UPDATE_REJECTED: String

    val SESSION_ID: String

    val sessionID: SessionID?
    fun putSessionID(sessionID: SessionID)
    fun putSessionIDRaw(sessionID: String)
    val LAST_AUTHENTICATION_TOKEN_SYNC_MS: String
    val AUTHENTICATION_TOKEN: String
    val FIRST_LOGIN_KEY: String
    val UNIQUE_ID_VERSION: String
    val UNIQUE_ID: String
    val ONBOARDING_VALUE_PROPOSITIONS: String
    val ONBOARDING_BESTDEALS: String
    val ONBOARDING_ADJUST_BUTTON: String

    /** Key for whether the notification system permission request has been displayed to the user */
    val IS_NOTIFICATION_PERMISSION_REQUEST_DISPLAYED: String

    /** Keys of the news and offer-agent notification switches */
    val NOTIFICATION_ALLOW_NEWS: String
    val NOTIFICATION_ALLOW_OFFER_AGENT: String

    val TERMS_NUMBER_OF_BOUNCES: String
    val TERMS_TIMESTAMP_FIRST_INTERACTION: String
    val TERMS_TIMESTAMP_LAST_INTERACTION: String
    val TERMS_AND_CONDITIONS_LATEST_ACCEPT: String
    val TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS: String
    val DATABASE_FAVORITES_MIGRATED_TO_REALM: String
    val DATABASE_DEFAULT_SHOPPINGLISTS_CREATED: String
    val DATABASE_READ_CATALOGS_MIGRATED_TO_REALM: String

    val ONBOARDING_SHOW: String
    val ONBOARDING_TIMESTAMP: String
    val LIKES_TIMEOUT: String
    val CHOSEN_FILTER_CATEGORIES: String
    val CHOSEN_CATEGORIES: String
    val CHOSEN_SORTING: String

    /** Last version of terms sent to Localytics */
    val LOCALYTICS_LATEST_SENT_TERMS_VERSION: String

    /** Last location that the user has modified */
    val LAST_KNOWN_LONGITUDE: String

    val CACHE_BUST_TOKEN: String

    /** Last zip code that the user has modified */
    val ZIP_CODE: String

    val SORTING: String
    val CATEGORIES: String
    val CATEGORY_ID: String
    val SORTING_CUSTOMERS: String

    val FCM_TOKEN: String

    /**
     * Returns the current views that have been defined for this competition ID.
     */
    fun getCompetitionViews(competitionId: String): Int

    /**
     * Set the views that have been defined for this competition ID
     */
    fun setCompetitionViews(competitionId: String, competitionViews: Int)

    /**
     * Increase the views for a given competition ID.
     */
    fun increaseCompetitionViews(competitionId: String)
    /**
     * Without an explicit default, a missing key reads as null, so callers must handle null.
     */
    fun getString(key: String, defaultValue: String? = null): String?

    val USERNAME: String
    val SEARCH_SORTING: String
    val SORTING_SEARCH_RESULTS: String
    val SEARCH_WORDS_ARRAY: String
    val SEARCH_EXCLUDED_SHOP_TYPES: String
    val FLOATING_ACTION_BUTTON_POSITION: String
    val COMPETITION_VIEW: String
    fun putString(key: String, value: String)
    fun putAuthenticationToken(authenticationToken: AuthenticationToken?)
    fun removeAuthenticationToken()
    val authenticationToken: AuthenticationToken?
    fun putLong(key: String, value: Long)
    /**
     * Without an explicit default, 0 is passed, so a stored 0 and a missing key read alike.
     */
    fun getLong(key: String, defaultValue: Long = 0): Long
    val USER_LIKE: String
}
