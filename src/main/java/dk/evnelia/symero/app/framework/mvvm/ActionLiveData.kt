/*
 * LiveData that hands each non-null value to its observer once and then clears it, so a new
 * observer does not receive an old action again.
 */
package dk.evnelia.symero.app.framework.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import dk.evnelia.symero.services.tracking.cloudlogger.Log

class ActionLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // A second observe call first removes only this owner's observers and logs an error, then
        // adds the new one.
        if (hasObservers()) {
            removeObservers(owner)
            Log.e(
                this.javaClass.simpleName,
                "Only one observer at a time may subscribe to an ActionLiveData. Observers from given lifecycle are now removed"
            )
        }

        super.observe(owner, Observer {
            it ?: return@Observer
            observer.onChanged(it)
            // Setting null marks the action as used; that null is dispatched again and dropped by
            // the check above.
            value = null
        })
    }

    fun sendAction(data: T) {
        // postValue may be called from any thread, and the value is delivered on the main thread.
        postValue(data)
    }
}
