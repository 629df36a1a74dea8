/*
 * Typed key/value reads and writes for booleans, ints, strings and longs. Every getter except
 * getStringOrNull takes a default value, and booleans have two write calls, putBoolean and
 * putBooleanCommit.
 */
package dk.evnelia.symero.commons

/**
 * Plain key/value access to the app's shared preferences file (implemented by Prefs).
 */
interface PrefsInterface {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun putBooleanCommit(key: String, value: Boolean)
    fun getInt(key: String, defaultValue: Int): Int
    fun putInt(key: String, value: Int)
    fun getString(key: String, defaultValue: String): String
    fun getStringOrNull(key: String): String?
    fun putString(key: String, value: String)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
}
