/*
 * Observes LiveData with the receiver as lifecycle owner, forwarding each value to onData.
 */
package dk.evnelia.symero.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onData: (T) -> Unit) =
    liveData.observe(this, onData)
