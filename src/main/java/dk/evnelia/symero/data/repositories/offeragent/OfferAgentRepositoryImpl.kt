/*
 * Keeps an in-memory list of offer agents in step with the profile API and pushes each new list to
 * observers through the offerAgents subject. Changing calls copy the current list, change the
 * copy, emit it and call the API, and most also ask the tracking service to synchronize. The
 * subject starts with no value, so create, remove, update and mark-as-read return false until a
 * sync or clearOfferAgents has emitted a list.
 */
package dk.evnelia.symero.data.repositories.offeragent

import androidx.databinding.ObservableField
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffers
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.Brand
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.services.tracking.TrackingService
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.TimeUnit

@Singleton
class OfferAgentRepositoryImpl @Inject constructor(
    private val profileApi: ProfileApi,
    private val cloudApi: CloudApi
) : OfferAgentRepository {

    /**
     * Zero means no sync has succeeded yet, so the first non-forced sync always passes the time
     * check.
     */
    private var lastOfferAgentsSync: Long = 0
    override val offerAgents: BehaviorSubject<List<OfferAgent>> = BehaviorSubject.create()
    override val isSyncingOfferAgents = ObservableField(false)
    override var offerAgentsAreFetched = ObservableField(false)

    /**
     * With replay 0 only collectors already subscribed receive a signal, and late collectors miss
     * it.
     */
    private val _syncSignalFlow = MutableSharedFlow<Unit>(replay = 0)
    override val syncSignalFlow: SharedFlow<Unit> = _syncSignalFlow.asSharedFlow()

    // Minimum time between two non-forced syncs
    private val syncDelta = TimeUnit.MINUTES.toMillis(5)

    override suspend fun createOfferAgent(offerAgent: OfferAgent): Boolean {
        val oldOfferAgents = offerAgents.value?.toMutableList() ?: return false
        // The duplicate check uses the agent's equals, unlike update, which matches by id.
        if (oldOfferAgents.contains(offerAgent)) {
            return false
        }

        // Only the agent the API returns is added, and a null result leaves the list unchanged and
        // reports false.
        profileApi.createOfferAgent(offerAgent)?.let {
            oldOfferAgents.add(it)
            offerAgents.onNext(oldOfferAgents)
            TrackingService.getInstance().synchronizeOfferAgent()
            return true
        } ?: return false
    }

    override suspend fun removeOfferAgent(offerAgent: OfferAgent): Boolean {
        val oldOfferAgents = offerAgents.value?.toMutableList() ?: return false
        if (!oldOfferAgents.contains(offerAgent)) {
            return false
        }
        oldOfferAgents.remove(offerAgent)
        offerAgents.onNext(oldOfferAgents)
        profileApi.deleteOfferAgent(offerAgent)
        TrackingService.getInstance().synchronizeOfferAgent()
        return true
    }

    override suspend fun updateOfferAgent(offerAgent: OfferAgent): Boolean {
        val oldOfferAgents = offerAgents.value?.toMutableList() ?: return false
        // Matching is by id, so the replacement may differ in every other field, and indexOf finds
        // the position of the element that firstOrNull matched.
        val old = oldOfferAgents.firstOrNull { it.id == offerAgent.id } ?: return false
        oldOfferAgents[oldOfferAgents.indexOf(old)] = offerAgent
        offerAgents.onNext(oldOfferAgents)
        profileApi.updateOfferAgent(offerAgent)
        // Only updates signal syncSignalFlow, and emit suspends until the collectors subscribed at
        // that moment take the signal.
        _syncSignalFlow.emit(Unit)
        TrackingService.getInstance().synchronizeOfferAgent()
        return true
    }

    override suspend fun getOfferAgent(self: String): OfferAgent {
        val oldOfferAgents = offerAgents.value ?: listOf()

        // A cached agent is returned without a network call; otherwise the fetched agent is
        // appended and the list is re-emitted.
        val oldOfferAgent = oldOfferAgents.firstOrNull { it.id == self }
        if (oldOfferAgent != null) {
            TrackingService.getInstance().synchronizeOfferAgent()
            return oldOfferAgent
        } else {
            profileApi.getOfferAgent(self)!!.let {
                val newOfferAgents = oldOfferAgents.toMutableList()
                newOfferAgents.add(it)
                offerAgents.onNext(newOfferAgents)
                TrackingService.getInstance().synchronizeOfferAgent()
                return it
            }
        }
    }

    override suspend fun getOffersFromAgent(self: String, includeFeeds: Boolean): OfferAgentsOffers {
        return profileApi.getOffersFromAgent(self, includeFeeds)
    }

    override suspend fun registerOfferAgentAsRead(offerAgent: OfferAgent): Boolean {
        val oldOfferAgents = offerAgents.value?.toMutableList() ?: return false
        // toMutableList copies the list but not its elements, so setting isRead changes the same
        // object held by the previously emitted list.
        var old = oldOfferAgents.firstOrNull { it.id == offerAgent.id } ?: return false
        old.isRead = true
        offerAgents.onNext(oldOfferAgents)
        profileApi.registerOfferAgentAsRead(old)
        return true
    }

    override suspend fun getBrands(categoryId: String, forceFetch: Boolean): List<Brand> {
        return cloudApi.getBrands(categoryId, forceFetch)
    }

    override suspend fun syncOfferAgents(force: Boolean): Boolean {
        if (!force) {
            // Example: with the last sync three minutes ago, 180000 ms is under the 300000 ms
            // delta, so the call returns false without fetching.
            if (System.currentTimeMillis() - lastOfferAgentsSync < syncDelta) {
                return false
            }
        }

        // Rejects a call that starts while another sync is still running.
        if (isSyncingOfferAgents.get() == true) {
            return false
        }

        isSyncingOfferAgents.set(true)

        try {
            val fetchedOfferAgents = profileApi.getOfferAgents().toMutableList()
            setOfferAgents(fetchedOfferAgents)
        } catch (e: Exception) {
            // lastOfferAgentsSync stays unchanged on failure, so a failed fetch does not start the
            // five-minute wait.
            isSyncingOfferAgents.set(false)
            return false
        }
        lastOfferAgentsSync = System.currentTimeMillis()

        isSyncingOfferAgents.set(false)
        return true
    }

    override fun clearOfferAgents() {
        // Clearing leaves lastOfferAgentsSync as it is, so a non-forced sync within five minutes
        // of the last success still returns false.
        offerAgents.onNext(mutableListOf())
    }

    private fun setOfferAgents(offerAgentsList: MutableList<OfferAgent>?) {
        offerAgents.onNext(offerAgentsList ?: mutableListOf())
        TrackingService.getInstance().synchronizeOfferAgent()
    }
}
