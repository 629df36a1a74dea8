/*
 * Property delegate that allows exactly one assignment. It throws on any read made before that
 * assignment and on any later write.
 */
package dk.evnelia.symero.extensions

import kotlin.reflect.KProperty

//******************************************************************************
class NotNullSingleValueVar<T : Any> {

    //--------------------------------------------------------------------------
    private var value: T? = null

    //--------------------------------------------------------------------------
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A read before the first assignment throws, and the message names the property.
        return value ?: throw IllegalStateException("${property.name} not initialized")
    }

    //--------------------------------------------------------------------------
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Since T is non-null, a stored non-null value means the property is already set. A second
        // write throws even when it passes the same value.
        if (this.value != null) throw IllegalStateException("${property.name} already initialized")
        this.value = value
    }

    //--------------------------------------------------------------------------
}
