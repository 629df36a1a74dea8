/*
 * Holds one OfferAgent being edited. Each setter writes a field and then notifies one optional
 * listener with the same OfferAgent instance. Customers are stored as Id wrappers, and edits work
 * on a copy from getCustomers that is then assigned back. When the customer selection ends up
 * empty after setCustomers or removeCustomer, the ids from the list given to setAllCustomers are
 * filled in instead. setAllCustomers must therefore run first, or that refill has nothing to add.
 */
package dk.evnelia.symero.app.pages.offeragent.edit

import dk.evnelia.symero.app.pages.offeragent.model.Id
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.Brand

class OfferAgentDataHolder @JvmOverloads constructor(val offerAgent: OfferAgent = OfferAgent()) {

    /**
     * Only one listener is kept, and a later call to setOfferAgentDataChangeListener replaces the
     * earlier one. While it is null, changes are still applied but nobody is told.
     */
    private var listener: OfferAgentDataChangeListener? = null
    // hold to be able to add all customers when none has been chosen
    private var mAllCustomers: List<Customer> = emptyList()

    interface OfferAgentDataChangeListener {
        fun onOfferAgentDataChanged(offerAgent: OfferAgent)
    }

    fun setOfferAgentDataChangeListener(listener: OfferAgentDataChangeListener) {
        this.listener = listener
    }

    enum class OfferAgentContext {
        CreateNew,
        EditExisting
    }

    fun setAdvertCategory(advertCategory: AdvertCategory) {
        offerAgent.offerAgentCategory = advertCategory
        // Choosing a category discards any brands chosen before and leaves an empty brand list.
        offerAgent.brands = ArrayList<dk.evnelia.symero.data.api.models.Brand>()
        listener?.onOfferAgentDataChanged(offerAgent)
    }

    fun setMaxPrice(price: Int) {
        offerAgent.price = price.toFloat()
        listener?.onOfferAgentDataChanged(offerAgent)
    }

    fun setBrands(brands: List<Brand>) {
        offerAgent.brands = brands
        listener?.onOfferAgentDataChanged(offerAgent)
    }

    /**
     * Returns a new ArrayList copied from the stored ids, or an empty one when none are stored.
     * Callers can change it without touching offerAgent until they assign it back.
     */
    fun getCustomers(): ArrayList<Id> {
        return offerAgent.customers?.let {
            ArrayList<Id>(it)
        } ?: ArrayList<Id>()
    }

    fun setCustomers(customers: List<Customer>) {
        val customerIds : List<Id> = customers.map { Id(id = it.id) }
        offerAgent.customers = ArrayList<Id>(customerIds)
        setAllCustomersToOfferAgentIfEmpty()
        listener?.onOfferAgentDataChanged(offerAgent)
    }

    fun addCustomer(customer: Customer) {
        val mOfferAgentCustomers = getCustomers()
        val customerId = Id(id = customer.id)

        // Duplicates are skipped by Id equality, so adding a customer who is already selected only
        // sends the notification again.
        if (!mOfferAgentCustomers.contains(customerId)) {
            mOfferAgentCustomers.add(customerId)
        }

        offerAgent.customers = mOfferAgentCustomers
        listener?.onOfferAgentDataChanged(offerAgent)
    }

    fun removeCustomer(customer: Customer) {
        val mOfferAgentCustomers = getCustomers()

        // null when the customer is not in the list
        val removeAt: Int? = mOfferAgentCustomers.indexOfFirst { it.id == customer.id }.takeIf { it >= 0 }

        // Nothing is written or notified when the customer is absent. Example: all customers are
        // A, B and C, and only B is selected; removing B empties the list, and the refill then
        // selects A, B and C.
        removeAt?.let {
            (mOfferAgentCustomers as MutableList<Id>).removeAt(it)

            offerAgent.customers = mOfferAgentCustomers
            setAllCustomersToOfferAgentIfEmpty()
            listener?.onOfferAgentDataChanged(offerAgent)
        }
    }

    /**
     * When all customers are selected, filter is not applied, so manually add all customers to offerAgent
     */
    private fun setAllCustomersToOfferAgentIfEmpty() {
        val mOfferAgentCustomers = getCustomers()
        if (mOfferAgentCustomers.size == 0) {
            for (customer in mAllCustomers) {
                mOfferAgentCustomers.add(Id(id = customer.id))
            }
            offerAgent.customers = mOfferAgentCustomers
        }
    }

    /**
     *  keep a reference to the Customer list of all customers
     */
    fun setAllCustomers(customers : List<Customer>) {
        mAllCustomers = customers
    }

    fun notificationsChanged() {
        listener?.onOfferAgentDataChanged(offerAgent)
    }
}
