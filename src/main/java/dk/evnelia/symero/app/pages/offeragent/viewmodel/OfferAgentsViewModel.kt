/*
 * Holds the state for the offer agent list. In init it subscribes to the repository's offer agent
 * stream and publishes each emission, sorted, along with an emptiness flag and whether any
 * schedule is active. It also turns each authentication token into a logged-in flag. Sync, delete
 * and mark-as-read calls go to the repository off the main thread. The Rx subscription lives until
 * onCleared.
 */
package dk.evnelia.symero.app.pages.offeragent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.commons.ApplicationScope
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.util.sorting.SortOfferAgentsByUnread

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.rxkotlin.addTo

import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfferAgentsViewModel @Inject constructor(
    private val offerAgentRepository: OfferAgentRepository,
    private val preferenceManager: PreferenceManager,
    @ApplicationScope private val appScope: CoroutineScope,
    private val authenticationTokenStateFlow: AuthenticationTokenStateFlow
) : BaseViewModel() {

    /**
     * Owns the Rx subscription made in init; it is disposed in onCleared so the repository stream
     * stops delivering after the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    val offerAgentsLiveData = MutableLiveData<List<OfferAgent>>(emptyList())
    val hasScheduleLiveData =  MutableLiveData(false)
    val isOfferAgentsEmpty: LiveData<Boolean> get() = _isOfferAgentsEmpty
    // Named apart from isLoggedIn() on the JVM, where both would be isLoggedIn().
    @get:JvmName("getIsLoggedIn")
    val isLoggedIn: LiveData<Boolean> get() = _isLoggedIn

    private val _isOfferAgentsEmpty = MutableLiveData<Boolean>()
    private val _isLoggedIn = MutableLiveData<Boolean>()

    init {
        offerAgentRepository
            .offerAgents
            .subscribeOn(IoScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Sorts the emitted list in place before publishing it, so observers of
                // offerAgentsLiveData receive it already in SortOfferAgentsByUnread order.
                Collections.sort(it, SortOfferAgentsByUnread())
                offerAgentsLiveData.value = it
                // observeOn puts this block on the main thread, which is why setValue is allowed
                // here.
                _isOfferAgentsEmpty.value = it.isEmpty()
                checkForSchedules(it)
            }
            .addTo(disposables)

        viewModelScope.launch {
            authenticationTokenStateFlow.authenticationToken.collect {
                // LiveData.setValue must run on the main thread, so each token emission is
                // handled on the main dispatcher.
                viewModelScope.launch(Dispatchers.Main) {
                    // A non-null token counts as logged in and a null token as logged out.
                    if (it != null) {
                        getOfferAgents()
                        _isLoggedIn.value = true
                    } else {
                        _isLoggedIn.value = false
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Disposes the subscription before the base class's own cleanup runs.
        disposables.dispose()
        super.onCleared()
    }

    // True when at least one offer agent has a schedule other than "Never".
    private fun checkForSchedules(it: List<OfferAgent>) {
        // postValue delivers later on the main thread, so this flag can update just after the list
        // itself. For example, schedules of type "Never" and any other type give true, and an
        // empty list gives false.
        hasScheduleLiveData.postValue(
            it.any { it.schedule.type != "Never" }
        )
    }

    /**
     * Returns the repository stream itself without subscribing to it.
     */
    fun getOfferAgents() = offerAgentRepository.offerAgents

    fun syncOfferAgents(force: Boolean = false) {
        // Does nothing until a token has been handled, because isLoggedIn() falls back to false
        // while _isLoggedIn has no value.
        runAsync { if (isLoggedIn()) offerAgentRepository.syncOfferAgents(force) }
    }

    fun isLoggedIn(): Boolean = isLoggedIn.value ?: false

    /**
     * Unlike syncOfferAgents, this skips the login check and always forces the sync. Any exception
     * is recorded to Crashlytics instead of being thrown.
     */
    fun requestOfferAgents() {
        runAsync {
            try {
                offerAgentRepository.syncOfferAgents(force = true)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun deleteOfferAgent(offerAgent: OfferAgent) {
        // Runs in the application scope rather than viewModelScope, so the delete keeps running if
        // this view model is cleared. Tracking and cloud logging happen only when removeOfferAgent
        // returns true.
        appScope.launch(Dispatchers.IO) {
            try {
                if (offerAgentRepository.removeOfferAgent(offerAgent)) {
                    TrackingService.getInstance().offerAgentDeleted()
                    CloudServiceHelperV2.getInstance().logDeleteOfferAgent(offerAgent.id)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun registerOfferAgentAsRead(offerAgent: OfferAgent) {
        // Also runs on appScope, so the read mark is not cancelled along with the view model.
        // Failures are only recorded.
        appScope.launch(Dispatchers.IO) {
            try {
                offerAgentRepository.registerOfferAgentAsRead(offerAgent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
