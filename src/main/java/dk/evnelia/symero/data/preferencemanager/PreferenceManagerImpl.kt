/*
 * Stores app settings and small objects in one private Android SharedPreferences file, behind the
 * PreferenceManager interface. Callers pass the key names exposed here to typed getters and
 * setters. Tokens, session IDs and locations have their own accessors, which convert to and from
 * JSON or decimal strings. Every call reopens the same named preferences file, so the class holds
 * no state beyond the key names and a JSON configuration. Most writes use apply: later reads see
 * the change at once, while the disk write happens in the background.
 */
package dk.evnelia.symero.data.preferencemanager

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.commons.PrefKeys
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.symero.cloudlogger.log.v2.SessionID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Hilt provides one instance, built with the application context so that it holds no activity.
 */
@Singleton
class PreferenceManagerImpl @Inject constructor(@ApplicationContext private val context: Context) :
    PreferenceManager {

    /**
     * Each value is the literal key stored on disk. Several differ from their property names, for
     * example AUTHENTICATION_TOKEN maps to "AuthenticationToken". Changing any of these strings
     * makes data saved under the old key unreachable.
     */
    override val SPLASH_ACTIVITY_SHOWN = "SPLASH_ACTIVITY_SHOWN"
    override val USERNAME = "USERNAME"
    override val ZIP_CODE = "ZIP_CODE"
    override val CACHE_BUST_TOKEN = "CACHE_BUST_TOKEN"
    override val CATEGORY_ID = "CATEGORY_ID"
    override val ONBOARDING_VALUE_PROPOSITIONS = "ONBOARDING_VALUE_PROPOSITIONS"
    override val ONBOARDING_ADJUST_BUTTON = "ONBOARDING_ADJUST_BUTTON"
    override val ONBOARDING_BESTDEALS = "ONBOARDING_BESTDEALS"
    override val CURRENT_LOCATION_ACTIVATED = "CURRENT_LOCATION_ACTIVATED"
    override val LOCATION_SETTING_ACTIVE = "LOCATION_SETTING_ACTIVE"
    override val CHOSEN_SORTING = "CHOSEN_SORTING"
    override val SORTING_CUSTOMERS = "SORTING_CUSTOMERS"
    override val SORTING_SEARCH_RESULTS = "SORTING_SEARCH_RESULTS"
    override val TERMS_AND_CONDITIONS_LATEST_ACCEPT = "TERMS_LATEST_ACCEPT"
    override val TERMS_NUMBER_OF_BOUNCES = "TERMS_NUMBER_OF_BOUNCES"
    override val TERMS_TIMESTAMP_FIRST_INTERACTION = "TERMS_TIMESTAMP_FIRST_INTERACTION"
    override val TERMS_TIMESTAMP_LAST_INTERACTION = "TERMS_TIMESTAMP_LAST_INTERACTION"
    override val DEBUG_INFO_LEVEL = "DEBUG_INFO_LEVEL"
    override val FCM_TOKEN = "FCM_TOKEN"
    override val LOCALYTICS_LATEST_SENT_TERMS_VERSION = "LOCALYTICS_LATEST_SENT_TERMS_VERSION"
    override val FLOATING_ACTION_BUTTON_POSITION = "FLOATING_ACTION_BUTTON_POSITION"
    override val APP_LAUNCHES_AMOUNT = "APP_LAUNCHES_AMOUNT"
    override val TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS = "TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS"
    override val DATABASE_FAVORITES_MIGRATED_TO_REALM = "DATABASE_FAVORITES_MIGRATED_TO_REALM"
    override val DATABASE_READ_CATALOGS_MIGRATED_TO_REALM = "DATABASE_READ_CATALOGS_MIGRATED_TO_REALM"
    override val DATABASE_DEFAULT_SHOPPINGLISTS_CREATED = "DATABASE_DEFAULT_SHOPPINGLISTS_CREATED"
    override val SEARCH_EXCLUDED_SHOP_TYPES = "SEARCH_EXCLUDED_SHOP_TYPES"
    override val FIRST_LOGIN_KEY = "FIRST_LOGIN_KEY"
    override val AUTHENTICATION_TOKEN = "AuthenticationToken"
    override val LAST_KNOWN_LATITUDE = "LAST_KNOWN_LATITUDE"
    override val LAST_KNOWN_LONGITUDE = "LAST_KNOWN_LONGITUDE"
    override val CATEGORY = "CATEGORY"
    override val CHOSEN_CATEGORIES = "CHOSEN_CATEGORIES"
    override val CHOSEN_FILTER_CATEGORIES = "CHOSEN_FILTER_CATEGORIES"
    override val SORTING = "SORTING"
    override val SEARCH_SORTING = "SEARCH_SORTING"
    override val SHOW_FIRST_OFFER_AGENT_ONBOARDING = "SHOW_FIRST_OFFER_AGENT_ONBOARDING"
    override val SESSION_ID = "SESSION_ID"
    /**
     * Unlike its neighbours, this key is not part of the interface and is used only by
     * putSessionIDRaw.
     */
    val SESSION_ID_RAW = "SESSION_ID_RAW"
    override val UNIQUE_ID = "UNIQUE_ID"
    override val UNIQUE_ID_VERSION = "UNIQUE_ID_VERSION"
    override val SEARCH_WORDS_ARRAY = "SEARCH_WORDS_ARRAY"
    override val LIKES_TIMEOUT = "LIKES_TIMEOUT"
    override val USER_LIKE = "USERLIKE"
    override val CATEGORIES = "CATEGORIES"
    override val ONBOARDING_TIMESTAMP = "ONBOARDING_TIMESTAMP"
    override val ONBOARDING_SHOW = "ONBOARDING_SHOW"
    override val LOCATION_PERMISSION = "LOCATION_PERMISSION"
    override val IP_ADDRESS = "IP_ADDRESS"
    override val COMPETITION_VIEW = "COMPETITION_VIEW"
    override val LAST_AUTHENTICATION_TOKEN_SYNC_MS = "LAST_AUTHENTICATION_TOKEN_SYNC_MS"
    override val IS_APP_UPDATE_AVAILABLE = "IS_APP_UPDATE_AVAILABLE"
    override val IS_APP_UPDATE_REJECTED = "IS_APP_UPDATE_REJECTED"
    override val IS_NOTIFICATION_PERMISSION_REQUEST_DISPLAYED = "IS_NOTIFICATION_PERMISSION_REQUEST_DISPLAYED"
    override val NOTIFICATION_ALLOW_NEWS = "NOTIFICATION_ALLOW_NEWS"
    override val NOTIFICATION_ALLOW_OFFER_AGENT = "NOTIFICATION_ALLOW_OFFER_AGENT"

    /**
     * ignoreUnknownKeys lets stored JSON that has fields the current model lacks still decode
     * instead of throwing.
     */
    private val _json = Json { ignoreUnknownKeys = true }

    /**
     * Android caches preferences per name, so calling this on every access returns the same
     * instance rather than reloading the file.
     */
    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    override fun removeItem(key: String) {
        getSharedPreferences().edit().remove(key).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getSharedPreferences().getBoolean(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getSharedPreferences().edit().putBoolean(key, value).apply()
    }

    // Writes synchronously, so the value is stored immediately
    // rather than asynchronously some time later.
    override fun putBooleanCommit(key: String, value: Boolean) {
        // The boolean that commit returns is discarded, so the caller cannot tell whether the
        // write succeeded.
        getSharedPreferences().edit().putBoolean(key, value).commit()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getSharedPreferences().getInt(key, defaultValue)
    }

    override fun putInt(key: String, value: Int) {
        getSharedPreferences().edit().putInt(key, value).apply()
    }

    /**
     * defaultValue may be null, in which case a missing key yields null.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        return getSharedPreferences().getString(key, defaultValue)
    }

    override fun putString(key: String, value: String) {
        getSharedPreferences().edit().putString(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getSharedPreferences().getLong(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        getSharedPreferences().edit().putLong(key, value).apply()
    }

    override val authenticationToken: AuthenticationToken?
        get() {
            val json = getSharedPreferences().getString(AUTHENTICATION_TOKEN, null)
            // A missing key returns null before any decoding. A stored "null", written by
            // putAuthenticationToken(null), decodes to null through the nullable serializer.
            // Malformed JSON throws out of this getter.
            return json?.let { _json.decodeFromString(AuthenticationToken.serializer().nullable, json) }
        }

    /**
     * Passing null stores the JSON text "null" rather than deleting the key.
     * removeAuthenticationToken deletes the key instead, and both cases read back as null.
     */
    override fun putAuthenticationToken(authenticationToken: AuthenticationToken?) {
        getSharedPreferences().edit()
            .putString(
                AUTHENTICATION_TOKEN,
                _json.encodeToString(AuthenticationToken.serializer().nullable, authenticationToken)
            )
            .apply()
    }

    override fun removeAuthenticationToken() {
        removeItem(AUTHENTICATION_TOKEN)
    }

    override val lastKnownLocation: Location?
        get() {
            val preferences = getSharedPreferences()
            return try {
                Location("").also {
                    val lat = preferences.getString(LAST_KNOWN_LATITUDE, "")!!.toDouble()
                    val lng = preferences.getString(LAST_KNOWN_LONGITUDE, "")!!.toDouble()
                    it.latitude = lat
                    it.longitude = lng
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun putLastKnownLocation(location: Location?) {
        // A null location is ignored, which leaves the previously stored coordinates in place.
        location?.let {
            try {
                val preferences = getSharedPreferences()
                preferences.edit()
                    .putString(LAST_KNOWN_LATITUDE, location.latitude.toString())
                    .apply()
                preferences.edit()
                    .putString(LAST_KNOWN_LONGITUDE, location.longitude.toString())
                    .apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val sessionID: SessionID?
        get() {
            // A missing key yields null, and so does any exception thrown while decoding, such as
            // one from malformed JSON.
            return getSharedPreferences().getString(SESSION_ID, null)?.let {
                try {
                    return@let _json.decodeFromString(SessionID.serializer().nullable, it)
                } catch (e: Exception) {
                    return@let null
                }
            }
        }

    /**
     * Stores the session ID both serialized and as its raw id.
     */
    override fun putSessionID(sessionID: SessionID) {
        Log.d("TTT", "LOG session ID: " + sessionID)
        getSharedPreferences().edit().putString(
            PrefKeys.SessionId.value,
            _json.encodeToString(SessionID.serializer(), sessionID)
        ).apply()
        // The raw form stores only sessionID.id, in a second, separate edit after the serialized
        // form.
        getSharedPreferences().edit().putString(PrefKeys.SessionIdRaw.value, sessionID.id).apply()
    }

    override fun putSessionIDRaw(sessionID: String) {
        // Writes under the class's own SESSION_ID_RAW key, not under the PrefKeys key that
        // putSessionID uses.
        Log.d("TTT", "LOG session ID RAW: " + sessionID)
        getSharedPreferences().edit()
            .putString(SESSION_ID_RAW, sessionID).apply()
    }

    /**
     * Increments by reading and then writing. A stored count of 3 becomes 4, and a competition
     * never seen before becomes 1 because the read defaults to 0.
     */
    override fun increaseCompetitionViews(competitionId: String) {
        val count = getCompetitionViews(competitionId)
        putInt(COMPETITION_VIEW + competitionId, count + 1)

    }

    /**
     * Each competition has its own key, built by appending the id; for example, id "42" uses
     * "COMPETITION_VIEW42".
     */
    override fun getCompetitionViews(competitionId: String) =
        getSharedPreferences().getInt(COMPETITION_VIEW + competitionId, 0)

    override fun setCompetitionViews(competitionId: String, competitionViews: Int) {
        // Overwrites the counter outright, for instance to reset it to 0.
        putInt(COMPETITION_VIEW + competitionId, competitionViews)
    }

    companion object {

        /**
         * Name of the preferences file. Changing it points every accessor at a new, empty file.
         */
        private const val PREFS_NAME = "FKD_PREFS_20150331_2220"
    }

}
