/*
 * Drives the screens for creating or editing an offer agent. init chooses create or edit from
 * whether an id was given, then loads the agent and the customers in the background into an
 * OfferAgentDataHolder. When loading finishes, the holder is published through dataHolderLiveData
 * and isLoading turns false. The setters and offerAgent read that holder, so they depend on
 * loading having finished. The show and pop methods only send navigation events through
 * eventLiveData for the view to act on.
 */
package dk.evnelia.symero.app.pages.offeragent.edit

import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.OfferAgentDataHolder.OfferAgentContext
import dk.evnelia.symero.app.pages.offeragent.model.Id
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.Brand
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import javax.inject.Inject

class EditOfferAgentViewModel @Inject constructor(
    internal val offerAgentRepository: OfferAgentRepository,
    private val preferenceManager: PreferenceManager,
    internal val customersWithCatalogsRepository: CustomersWithCatalogsRepository
) : BaseViewModel() {

    sealed class Event {
        data object PopFragment : Event()

        data object ShowOverview: Event()

        data object ShowEditCategory : Event()

        data object ShowEditBrand : Event()

        data object ShowEditPrice : Event()

        data object ShowEditNotifications : Event()

        data object ShowEditCustomers : Event()
    }

    var isHandlingOfferAgentInProgress = false

    val eventLiveData = ActionLiveData<Event>()

    /**
     * Starts true, so the view shows loading until init's background work posts false.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    val offerAgent: OfferAgent get() = mDataHolder.offerAgent

    /**
     * Assigned only inside init's background block, so reading it or offerAgent before
     * dataHolderLiveData emits throws, because it is lateinit.
     */
    lateinit var mDataHolder: OfferAgentDataHolder
    val dataHolderLiveData: MutableLiveData<OfferAgentDataHolder> = MutableLiveData()

    private var initialized = false

    lateinit var offerAgentContext : OfferAgentContext

    /**
     * Later calls return at once, so the loaded holder and any edits made to it are not replaced.
     */
    fun init(offerAgentId: String?, rootFragmentTag: String? = null) {
        if (initialized) {
            return
        }
        initialized = true
        this.rootFragmentTag = rootFragmentTag
        // Set before the load starts, so it is available at once. A null id means create, and any
        // id, even one the repository does not find, means edit.
        offerAgentContext = if (offerAgentId == null) {
            OfferAgentContext.CreateNew
        } else {
            OfferAgentContext.EditExisting
        }

        // The onSuccess block uses postValue, which delivers the value on the main thread
        // whichever thread calls it, to publish the holder and clear isLoading.
        runAsync(onSuccess = {
            dataHolderLiveData.postValue(mDataHolder)
            isLoading.postValue(false)
        }) {
            // Falls back to a new agent when none is given or the stored one is missing
            val offerAgent = if (offerAgentId == null) {
                OfferAgent()
            } else {
                offerAgentRepository.getOfferAgent(offerAgentId) ?: OfferAgent()
            }
            mDataHolder = OfferAgentDataHolder(offerAgent)

            customers = customersWithCatalogsRepository.getCustomers(false).associateBy { it.id }
            // Keeps only the agent's ids that match a fetched customer, in the agent's order. For
            // example, ids a and b with only a fetched give [customer a].
            selectedCustomers = offerAgent.customers!!.map { it.id }.mapNotNull { customers[it] }.toMutableList()
        }
    }


    var rootFragmentTag: String? = null

    /**
     * Customers from the repository keyed by id, filled in by init.
     */
    internal lateinit var customers: Map<String, Customer>
    internal var selectedCustomers: MutableList<Customer>? = null

    fun setAdvertCategory(advertCategory: AdvertCategory) {
        mDataHolder.setAdvertCategory(advertCategory)
    }

    fun setMaxPrice(price: Int) {
        mDataHolder.setMaxPrice(price)
    }

    fun setBrands(brands: List<Brand>) {
        mDataHolder.setBrands(brands)
    }

    fun getCustomers(): ArrayList<Id> {
        // Returns a new list, so changes to it do not touch the agent's list. A null list gives an
        // empty one.
        return offerAgent.customers?.let { customers -> (ArrayList(customers)) } ?: ArrayList()
    }

    fun showEditCategory() {
        eventLiveData.sendAction(Event.ShowEditCategory)
    }

    fun showEditBrands() {
        eventLiveData.sendAction(Event.ShowEditBrand)
    }

    fun showEditMaxPrice() {
        eventLiveData.sendAction(Event.ShowEditPrice)
    }

    fun showEditCustomers() {
        eventLiveData.sendAction(Event.ShowEditCustomers)
    }

    fun showEditNotifications() {
        eventLiveData.sendAction(Event.ShowEditNotifications)
    }

    fun showOverview() {
        eventLiveData.sendAction(Event.ShowOverview)
    }

    fun popFragment() {
        eventLiveData.sendAction(Event.PopFragment)
    }
}
