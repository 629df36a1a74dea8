/*
 * Declares the contract for an in-memory store of offer agents that is changed through suspend
 * calls: observers get the list from a BehaviorSubject, sync progress and fetch state from
 * observable fields, and bare sync signals from a shared flow.
 */
package dk.evnelia.symero.data.repositories.offeragent

import androidx.databinding.ObservableField
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffers
import dk.evnelia.symero.data.api.models.Brand
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.SharedFlow

interface OfferAgentRepository {

    val offerAgents: BehaviorSubject<List<OfferAgent>>
    val isSyncingOfferAgents: ObservableField<Boolean>
    var offerAgentsAreFetched: ObservableField<Boolean>
    val syncSignalFlow: SharedFlow<Unit>

    suspend fun createOfferAgent(offerAgent: OfferAgent): Boolean
    suspend fun removeOfferAgent(offerAgent: OfferAgent): Boolean
    suspend fun updateOfferAgent(offerAgent: OfferAgent): Boolean
    suspend fun getOfferAgent(self: String): OfferAgent
    /**
     * includeFeeds defaults to false, so a caller gets feeds only by asking for them.
     */
    suspend fun getOffersFromAgent(self: String, includeFeeds: Boolean = false): OfferAgentsOffers
    suspend fun registerOfferAgentAsRead(offerAgent: OfferAgent): Boolean
    suspend fun getBrands(categoryId: String, forceFetch: Boolean): List<Brand>
    suspend fun syncOfferAgents(force: Boolean = false): Boolean
    fun clearOfferAgents()
}
