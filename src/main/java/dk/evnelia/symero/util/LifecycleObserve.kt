package dk.evnelia.symero.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The same as owner.observe(liveData, onData), for callers that name the owner as an argument.
 */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onData: (T) -> Unit) =
    owner.observe(liveData, onData)
