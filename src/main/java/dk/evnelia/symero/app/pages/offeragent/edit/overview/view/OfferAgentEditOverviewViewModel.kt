/*
 * Backs an offer agent edit screen by sending create, delete and update requests to the repository
 * and turning each boolean result into a success or failure event on eventsLiveData. It also
 * resolves customer ids into Customer objects. requestChosenCustomers stores the ids, fetches all
 * customers through runAsync, caches them by id and then emits the matching ones. The stored ids
 * must be set before the fetch result is filtered.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view

import androidx.annotation.VisibleForTesting
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.model.Id
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import javax.inject.Inject

class OfferAgentEditOverviewViewModel @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val offerAgentRepository: OfferAgentRepository,
    val featureFlagService: FeatureFlagService,
) : BaseViewModel() {
    /**
     * Single channel for every Event sent here; observers tell outcomes apart by the Event
     * subtype.
     */
    val eventsLiveData = ActionLiveData<Event>()

    /**
     * Cache of fetched customers keyed by customer.id. Entries are added or overwritten on each
     * fetch and never removed, so a later, smaller fetch keeps older entries.
     */
    private var customers: HashMap<String, Customer> = hashMapOf()
    /**
     * Holds the result of the most recent filtering, in the order of customerIds.
     */
    private var selectedCustomers: List<Customer> = listOf()
    /**
     * Ids copied in requestChosenCustomers and read when the fetch result arrives.
     */
    private var customerIds: List<Id> = listOf()


    /**
     * One success and failure pair per repository operation, each carrying the offer agent that
     * was sent, plus the resolved customer list.
     */
    sealed class Event {
        data class OnOfferAgentCreated(val offerAgent: OfferAgent) : Event()
        data class OnOfferAgentCreateFailed(val offerAgent: OfferAgent) : Event()
        data class OnOfferAgentDeleted(val offerAgent: OfferAgent) : Event()
        data class OnOfferAgentDeleteFailed(val offerAgent: OfferAgent) : Event()
        data class OnOfferAgentUpdated(val offerAgent: OfferAgent) : Event()
        data class OnOfferAgentUpdateFailed(val offerAgent: OfferAgent) : Event()
        data class OnReceiveChosenCustomers(val customers: List<Customer>) : Event()
    }

    /**
     * The fetched list goes to onReceiveCustomers, which merges it into the cache and then
     * filters.
     */
    private fun requestCustomers() {
        runAsync(
            onSuccess = { customers -> onReceiveCustomers(customers) }
        ) { customersWithCatalogsRepository.getCustomers() }
    }

    /**
     * When the repository returns true, the creation is recorded with both tracking services
     * before the success event is sent; the cloud log uses the offer agent id. When it returns
     * false, the failure event is sent.
     */
    fun createOfferAgent(offerAgent: OfferAgent) {
        runAsync(
            onSuccess = { created ->
                if (created) {
                    TrackingService.getInstance().offerAgentCreated()
                    CloudServiceHelperV2.getInstance().logCreateOfferAgent(offerAgent.id)
                    onOfferAgentCreated(offerAgent)
                } else {
                    onOfferAgentCreateFailed(offerAgent)
                }
            }
        ) { offerAgentRepository.createOfferAgent(offerAgent) }
    }

    fun deleteOfferAgent(offerAgent: OfferAgent) {
        runAsync(
            onSuccess = { deleted ->
                if (deleted) {
                    TrackingService.getInstance().offerAgentDeleted()
                    CloudServiceHelperV2.getInstance().logDeleteOfferAgent(offerAgent.id)
                    onOfferAgentDeleted(offerAgent)
                } else {
                    onOfferAgentDeleteFailed(offerAgent)
                }
            }
        ) { offerAgentRepository.removeOfferAgent(offerAgent) }
    }

    /**
     * Unlike create and delete, a successful update is recorded only with TrackingService and not
     * with the cloud logger.
     */
    fun updateOfferAgent(offerAgent: OfferAgent) {
        runAsync(
            onSuccess = { updated ->
                if (updated) {
                    TrackingService.getInstance().offerAgentEdited()
                    onOfferAgentUpdated(offerAgent)
                } else {
                    onOfferAgentUpdateFailed(offerAgent)
                }
            }
        ) { offerAgentRepository.updateOfferAgent(offerAgent) }
    }

    private fun onReceiveCustomers(customers: List<Customer>) {
        customers.forEach { customer ->
            this.customers[customer.id] = customer
        }

        filterChosenCustomers()
    }

    /**
     * A null list is ignored: nothing is stored or fetched and no event is sent. An empty list
     * still triggers a fetch, which then emits an empty result.
     */
    fun requestChosenCustomers(customers: List<Id>?) {
        customers ?: return
        // Copying keeps later changes to the caller's list out of the filtering that runs when the
        // fetch completes.
        customerIds = customers.toList()
        requestCustomers()
    }

    private fun filterChosenCustomers() {
        val customers: HashMap<String, Customer> = this.customers
        val customerIds: List<Id> = this.customerIds

        // Ids with no cached customer are dropped and the order of the ids is kept. With ids [A,
        // C] and a cache holding A and B, the result is [A].
        val filteredCustomers: List<Customer> =
            if (customerIds.isEmpty() || customers.size <= 0) listOf()
            else customerIds.mapNotNull { customerId: Id -> customers[customerId.id] }
        selectedCustomers = filteredCustomers
        // The event is sent even when the list is empty.
        eventsLiveData.sendAction(Event.OnReceiveChosenCustomers(filteredCustomers))
    }

    /**
     * These handlers only wrap the outcome in its Event and send it; the create and delete ones
     * are internal so tests can call them directly.
     */
    @VisibleForTesting
    internal fun onOfferAgentCreated(offerAgent: OfferAgent) {
        eventsLiveData.sendAction(Event.OnOfferAgentCreated(offerAgent))
    }

    @VisibleForTesting
    internal fun onOfferAgentCreateFailed(offerAgent: OfferAgent) {
        eventsLiveData.sendAction(Event.OnOfferAgentCreateFailed(offerAgent))
    }

    @VisibleForTesting
    internal fun onOfferAgentDeleted(offerAgent: OfferAgent) {
        eventsLiveData.sendAction(Event.OnOfferAgentDeleted(offerAgent))
    }

    @VisibleForTesting
    internal fun onOfferAgentDeleteFailed(offerAgent: OfferAgent) {
        eventsLiveData.sendAction(Event.OnOfferAgentDeleteFailed(offerAgent))
    }

    private fun onOfferAgentUpdated(offerAgent: OfferAgent) {
        eventsLiveData.sendAction(Event.OnOfferAgentUpdated(offerAgent))
    }

    private fun onOfferAgentUpdateFailed(offerAgent: OfferAgent) {
        eventsLiveData.sendAction(Event.OnOfferAgentUpdateFailed(offerAgent))
    }
}
