/*
 * Holds app-session values in whichever SavedStateHandle is current; with no handle set, reads
 * return null and writes are dropped.
 */
package dk.evnelia.symero.util

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppSessionStateManager @Inject constructor() {

    var appSessionSavedStateHandle: SavedStateHandle? = null
        set(savedStateHandle) {
            // Copies every key from the old handle into the new one before swapping, so values
            // survive a handle change; a null new handle loses them.
            appSessionSavedStateHandle?.keys()?.forEach { key ->
                savedStateHandle?.set(key, appSessionSavedStateHandle?.get<Any?>(key))
            }
            field = savedStateHandle
        }

    fun <T> get(key: String): T? = appSessionSavedStateHandle?.get<T?>(key)

    fun put(key: String, value: Any?) {
        appSessionSavedStateHandle?.set(key, value)
    }

    fun clear() {
        appSessionSavedStateHandle?.keys()?.forEach { key ->
            appSessionSavedStateHandle?.remove<Any?>(key)
        }
    }
}
