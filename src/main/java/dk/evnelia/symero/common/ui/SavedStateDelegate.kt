/*
 * Backs a Fragment property with the Fragment's SavedStateRegistry. On the first read, the
 * delegate takes any restored Bundle for its key and decodes it with an adapter chosen from the
 * property's class. If nothing is restored, it uses the default. It then stores the value in a
 * Bundle-backed provider registered under that key. Each later write updates that Bundle so the
 * registry saves the latest value. The savedState helper supplies the class through a reified
 * type.
 */
package dk.evnelia.symero.common.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps a Fragment value in the Fragment's SavedStateRegistry.
 *
 * @param <T> The data type stored in the saved state
 */
class SavedStateDelegate<T>(private val key: String,
                            private val defaultValue: T? = null,
                            private val typeClass: KClass<*>) : ReadWriteProperty<Fragment, T> {

    /**
     * Holds the live value. It stays null until a read restores it or a write sets it.
     */
    private var cachedValue: T? = null
    private var isRestored: Boolean = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

        // Restoring runs once per delegate, so later reads return the cache directly.
        if (!isRestored) {
            restoreValueFromProvider(thisRef)
            isRestored = true
        }

        return cachedValue as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
        saveToStateProvider(thisRef)
    }

    private fun saveToStateProvider(fragment: Fragment) {

        var savedStateProvider = fragment.savedStateRegistry.getSavedStateProvider(key)

        if (savedStateProvider == null) {
            // The provider returns the same Bundle on every call, so each save changes what the
            // registry will save.
            savedStateProvider = object : SavedStateRegistry.SavedStateProvider {
                private val bundle = Bundle()

                override fun saveState(): Bundle {
                    return bundle
                }
            }

            fragment.savedStateRegistry.registerSavedStateProvider(key, savedStateProvider)
        }

        getTypeAdapter().save(savedStateProvider.saveState(), key, cachedValue)

    }

    private fun restoreValueFromProvider(fragment: Fragment) {

        // A non-null value written before the first read takes precedence over the restored state.
        if (cachedValue == null) {

            val restoredState =
                fragment.savedStateRegistry.consumeRestoredStateForKey(key)

            cachedValue =
                if (restoredState != null) getTypeAdapter().restore(restoredState, key) ?: defaultValue
                else defaultValue

            saveToStateProvider(fragment)
        }
    }

    /**
     * Only String, Int, Boolean and Long are supported. Any other class throws
     * IllegalArgumentException as soon as a value is saved or restored.
     */
    private fun getTypeAdapter() = when (typeClass) {
        String::class -> StringTypeAdapter
        Int::class -> IntTypeAdapter
        Boolean::class -> BooleanTypeAdapter
        Long::class -> LongTypeAdapter
        else -> throw IllegalArgumentException("No adapter for type $typeClass")
    } as TypeAdapter<T>
}

// Helper function to create instances
inline fun <reified T : Any> savedState(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T> =
    SavedStateDelegate(
        key,
        defaultValue,
        T::class
    )
