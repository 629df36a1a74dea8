/*
 * Writes a nullable value into a Bundle under a key and reads it back.
 */
package dk.evnelia.symero.common.ui

import android.os.Bundle

interface TypeAdapter<T> {

    fun save(bundle: Bundle, key: String, value: T?)
    fun restore(bundle: Bundle, key: String): T?

}
