/*
 * Four singleton adapters each move one nullable value type between a Bundle and a key, so that
 * what save writes, restore reads back unchanged.
 */
package dk.evnelia.symero.common.ui

import android.os.Bundle

/**
 * The Bundle adapters SavedStateDelegate picks by type. A null value removes the key, so restore
 * then gives null and the delegate falls back to its default.
 */
object StringTypeAdapter : TypeAdapter<String> {
    override fun save(bundle: Bundle, key: String, value: String?) {
        if (value == null) bundle.remove(key) else bundle.putString(key, value)
    }

    /**
     * Bundle.getString already gives null for an absent key, so no containsKey check is needed
     * here.
     */
    override fun restore(bundle: Bundle, key: String): String? = bundle.getString(key)
}

object IntTypeAdapter : TypeAdapter<Int> {
    override fun save(bundle: Bundle, key: String, value: Int?) {
        if (value == null) bundle.remove(key) else bundle.putInt(key, value)
    }

    /**
     * getInt returns 0 for a missing key, so only the containsKey check tells a stored 0 apart
     * from nothing saved.
     */
    override fun restore(bundle: Bundle, key: String): Int? =
        if (bundle.containsKey(key)) bundle.getInt(key) else null
}

object BooleanTypeAdapter : TypeAdapter<Boolean> {
    override fun save(bundle: Bundle, key: String, value: Boolean?) {
        if (value == null) bundle.remove(key) else bundle.putBoolean(key, value)
    }

    /**
     * Same check as for Int, since getBoolean gives false for a missing key.
     */
    override fun restore(bundle: Bundle, key: String): Boolean? =
        if (bundle.containsKey(key)) bundle.getBoolean(key) else null
}

object LongTypeAdapter : TypeAdapter<Long> {
    override fun save(bundle: Bundle, key: String, value: Long?) {
        if (value == null) bundle.remove(key) else bundle.putLong(key, value)
    }

    /**
     * Same check again, since getLong gives 0 for a missing key.
     */
    override fun restore(bundle: Bundle, key: String): Long? =
        if (bundle.containsKey(key)) bundle.getLong(key) else null
}
