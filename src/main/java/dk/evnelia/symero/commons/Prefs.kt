/*
 * Stores and reads typed settings in one private SharedPreferences file, opened once when the
 * class is built from the injected Context. Each getter hands its key and default straight to the
 * preferences. Each setter opens an editor, writes one value and applies it in the background,
 * except putBooleanCommit, which writes synchronously.
 */
package dk.evnelia.symero.commons

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class Prefs
@Inject constructor(val context: Context) : PrefsInterface
{

    // This name picks the file that holds every value, so changing it leaves values saved earlier
    // unreachable.
    private val PREFS_NAME = "FKD_PREFS_20150331_2220"
    val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun putBooleanCommit(key: String, value: Boolean) {
        // commit writes to disk on the calling thread before it returns, unlike apply; its boolean
        // result is ignored here.
        preferences.edit().putBoolean(key, value).commit()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getString(key: String, defaultValue: String): String {
        // The elvis operator keeps the result non-null even if the platform call returns null.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    override fun getStringOrNull(key: String): String? {
        // Returns null when the key has never been stored.
        return preferences.getString(key, null)
    }

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
