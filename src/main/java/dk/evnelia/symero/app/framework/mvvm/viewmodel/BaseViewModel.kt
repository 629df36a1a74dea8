/*
 * Gives view models one path for background work and error reporting. runAsync runs a suspend
 * block on the IO dispatcher, then switches to the main thread to reset loadingLiveData to false
 * and call onSuccess or onFailure. Every failure also goes through handleError, which records it
 * to Crashlytics and publishes it in errorHandlerLiveData. dismissError sets that back to null.
 */
package dk.evnelia.symero.app.framework.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.evnelia.symero.commons.NoInternetException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open abstract class BaseViewModel : ViewModel() {

    /**
     * Holds the error currently shown; null means no error.
     */
    val errorHandlerLiveData = MutableLiveData<Throwable?>()
    val loadingLiveData = MutableLiveData(false)

    fun dismissError() {
        errorHandlerLiveData.value = null
    }

    /**
     * Runs the runnable on the IO dispatcher and delivers the result or error on the main thread
     */
    protected fun <T> runAsync(
        onFailure: (Throwable) -> Unit = {},
        onSuccess: (T) -> Unit = {},
        runnable: suspend () -> T
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                runnable()
            }.onFailure { throwable ->
                val mainScope = this
                // LiveData.value may only be set on the main thread, so results and errors are
                // delivered after switching there.
                withContext(Dispatchers.Main) {
                    mainScope.apply {
                        loadingLiveData.value = false
                        // An UnknownHostException is shown as a NoInternetException with a
                        // readable message, while onFailure still receives the original exception.
                        if (throwable is UnknownHostException) {
                            handleError(NoInternetException("Kunne ikke oprette forbindelse til internettet"))
                            onFailure(throwable)
                        } else {
                            handleError(throwable)
                            onFailure(throwable)
                        }
                    }
                }
            }.onSuccess { result ->
                val mainScope = this
                withContext(Dispatchers.Main) {
                    mainScope.apply {
                        loadingLiveData.value = false
                        onSuccess(result)
                    }
                }
            }
        }
    }

    fun handleError(error: Throwable) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("errorDisplayed", errorHandlerLiveData.hasActiveObservers())
        FirebaseCrashlytics.getInstance().recordException(error)
        // Launched on Main so handleError can be called from any thread; the error is therefore
        // published after this method returns.
        this.viewModelScope.launch(Dispatchers.Main) {
            if (error is ConcurrentModificationException) {
                // ConcurrentModificationException is recorded but not shown
                return@launch
            }
            errorHandlerLiveData.value = error
        }
    }
}
