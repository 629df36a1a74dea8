/*
 * Loads the offer agent's customers, then builds the flat list the picker shows: a header per
 * section, an optional "select all" row and a row per customer. Chosen customers are tracked
 * twice, as ids in mChosenCustomerIds and in the shared OfferAgentDataHolder, and each list change
 * runs prepareItems again from scratch before posting an Event. init must be called before
 * requestData or any selection callback, since mDataHolder is lateinit. A non-empty filter query
 * swaps the sectioned layout for a flat list of matching customers only.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.view

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.OfferAgentDataHolder
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerBaseItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerSectionItem
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.util.sorting.sortAlphabetically
import javax.inject.Inject

class OfferAgentEditCustomersViewModel @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val favoritesRepository: FavoritesRepository
) : BaseViewModel() {

    /**
     * One-shot actions for the view, each carrying the complete new list plus, for section
     * toggles, an inclusive range of changed rows.
     */
    val eventsLiveData = ActionLiveData<Event>()

    private lateinit var mDataHolder: OfferAgentDataHolder
    /**
     * Maps each id to itself and is used only for membership tests; empty means no single customer
     * is chosen, which the list shows as every "select all" row checked.
     */
    private var mChosenCustomerIds: HashMap<String, String> = LinkedHashMap()
    /**
     * Keeps the list in the order received; only the sorted copy goes to the data holder, so rows
     * follow the repository's order.
     */
    private var mCustomers: List<Customer> = ArrayList()

    /**
     * These rows and the section headers below are reused instances added to every rebuilt list,
     * so onCustomerSectionSelected can find them in both the old and the new mItems.
     */
    private val mAllGlobalsItem = OfferAgentCustomerItem(checked = true)
    private val mAllLocalsItem = OfferAgentCustomerItem(checked = true)
    private val mAllFavoritesItem = OfferAgentCustomerItem(checked = true)

    private val mSectionGlobals = OfferAgentCustomerSectionItem(OfferAgentCustomerSectionItem.SectionType.OFFERAGENT_CUSTOMER_SECTION_GLOBALS)
    private val mSectionLocals = OfferAgentCustomerSectionItem(OfferAgentCustomerSectionItem.SectionType.OFFERAGENT_CUSTOMER_SECTION_LOCALS)
    private val mSectionFavorites = OfferAgentCustomerSectionItem(OfferAgentCustomerSectionItem.SectionType.OFFERAGENT_CUSTOMER_SECTION_FAVORITES)

    // Combined items
    private var mItems = listOf<OfferAgentCustomerBaseItem>()

    // Section items
    private var mItemsGlobals = ArrayList<OfferAgentCustomerItem>()
    private var mItemsLocals = ArrayList<OfferAgentCustomerItem>()
    private var mItemsFavorites = ArrayList<OfferAgentCustomerItem>()

    /**
     * Totals and chosen counts per section, reset and recounted on each prepareItems call and
     * copied into the header items.
     */
    private var mItemsGlobalsCount: Int = 0
    private var mItemsLocalsCount: Int = 0
    private var mItemsFavoritesCount: Int = 0

    private var mItemsGlobalsChosenCount: Int = 0
    private var mItemsLocalsChosenCount: Int = 0
    private var mItemsFavoritesChosenCount: Int = 0

    private var mSelectAllTitle = ""
    private var mSectionGlobalsTitle = ""
    private var mSectionLocalsTitle = ""
    private var mSectionFavoritesTitle = ""

    /**
     * Only the globals section starts expanded; the flags survive rebuilds and are changed only by
     * onCustomerSectionSelected.
     */
    private var mSectionGlobalsOpen = true
    private var mSectionLocalsOpen = false
    private var mSectionFavoritesOpen = false

    /**
     * Empty selects the sectioned layout; anything else selects the flat filtered list.
     */
    private var mFilterQuery = ""

    fun init(offerAgentDataHolder: OfferAgentDataHolder) {
        mDataHolder = offerAgentDataHolder
    }

    fun setSectionTitleStrings(selectAllTitle: String, globals: String, locals: String, favorites: String) {
        mSelectAllTitle = selectAllTitle
        mSectionGlobalsTitle = globals
        mSectionLocalsTitle = locals
        mSectionFavoritesTitle = favorites
    }

    /**
     * Seeds the selection from the data holder only while no id is chosen, so calling this again
     * keeps choices already made on this screen.
     */
    fun requestData() {
        if (mChosenCustomerIds.size == 0) {
            for (id in mDataHolder.getCustomers()) {
                mChosenCustomerIds[id.id] = id.id
            }
        }

        requestCustomers()
    }

    fun filterCustomers(query: String) {
        mFilterQuery = query
        mItems = prepareItems()
        eventsLiveData.sendAction(Event.OnReceiveCustomerItems(mItems))
    }

    /**
     * The holder receives a sorted copy, so sorting never reorders the list held in mCustomers.
     */
    private fun onReceiveCustomers(customers: List<Customer>) {
        val sortedCustomers = customers.toMutableList()
        sortedCustomers.sortAlphabetically()
        mDataHolder.setAllCustomers(sortedCustomers)
        mCustomers = customers

        mItems = prepareItems()
        eventsLiveData.sendAction(Event.OnReceiveCustomerItems(mItems))
    }

    /**
     * Works out which rows below the toggled header appear or vanish. Rows above that header do
     * not change, so its old index plus one is also the start in the new list. Example: globals
     * header at 0, its select-all at 1, three customers at 2 to 4, locals header at 5; closing
     * globals gives start 1 and end 5 - 1 = 4.
     */
    fun onCustomerSectionSelected(section: OfferAgentCustomerSectionItem) {
        val menuSectionItem: OfferAgentCustomerSectionItem?
        val menuSectionItemNext: OfferAgentCustomerSectionItem?

        when (section.sectionType) {
            OfferAgentCustomerSectionItem.SectionType.OFFERAGENT_CUSTOMER_SECTION_GLOBALS -> {
                mSectionGlobalsOpen = section.isOpen
                menuSectionItem = mSectionGlobals
                menuSectionItemNext = mSectionLocals
            }
            OfferAgentCustomerSectionItem.SectionType.OFFERAGENT_CUSTOMER_SECTION_LOCALS -> {
                mSectionLocalsOpen = section.isOpen
                menuSectionItem = mSectionLocals
                menuSectionItemNext = mSectionFavorites
            }
            OfferAgentCustomerSectionItem.SectionType.OFFERAGENT_CUSTOMER_SECTION_FAVORITES -> {
                mSectionFavoritesOpen = section.isOpen
                menuSectionItem = mSectionFavorites
                menuSectionItemNext = null
            }
            else -> {
                menuSectionItem = null
                menuSectionItemNext = null
            }
        }

        when (section.isOpen) {
            true -> {
                // When opening, the end must come from the rebuilt list, because the new rows
                // exist only there; with no next section it is the last index.
                val startIndex = mItems.indexOfFirst { it == menuSectionItem } + 1

                mItems = prepareItems()
                val endIndex = if (menuSectionItemNext != null) mItems.indexOf(menuSectionItemNext) - 1 else mItems.size - 1
                // Skips the event when the range is empty, so the view is never told to insert
                // nothing.
                if (startIndex <= endIndex) {
                    eventsLiveData.sendAction(Event.InsertItems(startIndex, endIndex, mItems))
                }
            }
            false -> {
                // When closing, both ends come from the old list, before prepareItems drops the
                // rows.
                val startIndex = mItems.indexOfFirst { it == menuSectionItem } + 1
                val endIndex = if (menuSectionItemNext != null) mItems.indexOf(menuSectionItemNext) - 1 else mItems.size - 1

                mItems = prepareItems()
                if (startIndex <= endIndex) {
                    eventsLiveData.sendAction(Event.RemoveItem(startIndex, endIndex, mItems))
                }
            }
        }
    }

    /**
     * The row's checked flag is treated as the state to apply. Checking a "select all" row clears
     * every chosen id and the holder's customers; checking a customer adds it to both; unchecking
     * any row removes its customer from both.
     */
    fun onCustomerSelected(customer: OfferAgentCustomerItem) {
        if (customer.checked) {
            if (customer.customerSelectItemType == OfferAgentCustomerItem.CustomerSelectItemType.SELECT_ALL_ITEM) {
                mChosenCustomerIds = HashMap()
                mDataHolder.setCustomers(ArrayList())
            } else {
                mChosenCustomerIds[customer.customer.id] = customer.customer.id
                mDataHolder.addCustomer(customer.customer)
            }
        } else {
            mDataHolder.removeCustomer(customer.customer)
            mChosenCustomerIds.remove(customer.customer.id)
        }

        mItems = prepareItems()
        eventsLiveData.sendAction(Event.UpdateAllItems(mItems))
    }

    /**
     * Rebuilds the section lists and counts from scratch on each call, so no state carries over
     * except the open flags, titles, query and chosen ids.
     */
    private fun prepareItems(): List<OfferAgentCustomerBaseItem> {
        val items = ArrayList<OfferAgentCustomerBaseItem>()

        mItemsGlobals = ArrayList()
        mItemsLocals = ArrayList()
        mItemsFavorites = ArrayList()

        mItemsGlobalsCount = 0
        mItemsLocalsCount = 0
        mItemsFavoritesCount = 0

        mItemsGlobalsChosenCount = 0
        mItemsLocalsChosenCount = 0
        mItemsFavoritesChosenCount = 0


        // Create OfferAgentCustomerItem's
        val customers = ArrayList(mCustomers)

        if (mFilterQuery.isEmpty()) {
            for (customer in customers) {
                // Only tests whether the id is a key of the map.
                val isChosen = mChosenCustomerIds.getOrElse(customer.id, { null }) != null

                mItemsGlobalsCount++
                if (isChosen) mItemsGlobalsChosenCount++

                if (customer.isLocal) {
                    mItemsLocalsCount++
                    if (isChosen) mItemsLocalsChosenCount++
                }

                // The favorites repository is asked once per customer here and once more below
                // when the favorites section is open.
                if (favoritesRepository.isCustomerFavorite(customer.id)) {
                    mItemsFavoritesCount++
                    if (isChosen) mItemsFavoritesChosenCount++
                }

                if (mSectionGlobalsOpen)
                    mItemsGlobals.add(OfferAgentCustomerItem(customer, isChosen))

                if (mSectionLocalsOpen && customer.isLocal)
                    mItemsLocals.add(OfferAgentCustomerItem(customer, isChosen))

                if (mSectionFavoritesOpen && favoritesRepository.isCustomerFavorite(customer.id))
                    mItemsFavorites.add(OfferAgentCustomerItem(customer, isChosen))
            }

            // Section Globals
            mSectionGlobals.sectionName = mSectionGlobalsTitle
            mSectionGlobals.isOpen = mSectionGlobalsOpen
            // With no single customer chosen the header shows the total as chosen, since an empty
            // selection stands for all. Example: 10 customers with 0 chosen shows 10 of 10; with 3
            // chosen it shows 3 of 10.
            mSectionGlobals.numberOfChosenCustomers = if (mItemsGlobalsChosenCount == 0) mItemsGlobalsCount else mItemsGlobalsChosenCount
            mSectionGlobals.numberOfCustomers = mItemsGlobalsCount

            // Section Locals
            mSectionLocals.sectionName = mSectionLocalsTitle
            mSectionLocals.isOpen = mSectionLocalsOpen
            // Tests the globals chosen count, not the locals one: with 2 chosen customers, neither
            // local, and 4 locals, this shows 0 of 4 instead of 4 of 4.
            mSectionLocals.numberOfChosenCustomers = if (mItemsGlobalsChosenCount == 0) mItemsLocalsCount else mItemsLocalsChosenCount
            mSectionLocals.numberOfCustomers = mItemsLocalsCount

            // Section Favorites
            mSectionFavorites.sectionName = mSectionFavoritesTitle
            mSectionFavorites.isOpen = mSectionFavoritesOpen
            mSectionFavorites.numberOfChosenCustomers = if (mItemsGlobalsChosenCount == 0) mItemsFavoritesCount else mItemsFavoritesChosenCount
            mSectionFavorites.numberOfCustomers = mItemsFavoritesCount

            // Each section adds its header, then its select-all row and customer rows only when
            // open; a customer can appear in several sections as separate item instances.
            items.add(mSectionGlobals)
            if (mSectionGlobalsOpen) {
                mAllGlobalsItem.sectionName = OfferAgentCustomerItem.SectionName.GLOBALS
                mAllGlobalsItem.customerSelectItemType = OfferAgentCustomerItem.CustomerSelectItemType.SELECT_ALL_ITEM
                mAllGlobalsItem.alternativeTitle = mSelectAllTitle
                // Each section's "select all" is checked exactly when no single customer is
                // chosen.
                mAllGlobalsItem.checked = mItemsGlobalsChosenCount == 0
                items.add(mAllGlobalsItem)
            }

            items.addAll(mItemsGlobals)

            items.add(mSectionLocals)
            if (mSectionLocalsOpen) {
                mAllLocalsItem.sectionName = OfferAgentCustomerItem.SectionName.LOCALS
                mAllLocalsItem.customerSelectItemType = OfferAgentCustomerItem.CustomerSelectItemType.SELECT_ALL_ITEM
                mAllLocalsItem.alternativeTitle = mSelectAllTitle
                // Every section's select-all follows the global selection, so all three rows are
                // checked or unchecked together.
                mAllLocalsItem.checked = mItemsGlobalsChosenCount == 0
                items.add(mAllLocalsItem)
            }

            items.addAll(mItemsLocals)

            items.add(mSectionFavorites)
            if (mSectionFavoritesOpen) {
                mAllFavoritesItem.sectionName = OfferAgentCustomerItem.SectionName.FAVORITES
                mAllFavoritesItem.customerSelectItemType = OfferAgentCustomerItem.CustomerSelectItemType.SELECT_ALL_ITEM
                mAllFavoritesItem.alternativeTitle = mSelectAllTitle
                mAllFavoritesItem.checked = mItemsGlobalsChosenCount == 0
                items.add(mAllFavoritesItem)
            }

            items.addAll(mItemsFavorites)
        } else {
            // Case-insensitive prefix match on the name; this list has no headers or select-all
            // rows, so section toggles do not line up with it.
            for (customer in customers) {
                if (customer.name.startsWith(mFilterQuery, true)) {
                    val isChosen = mChosenCustomerIds.getOrElse(customer.id, { null }) != null
                    items.add(OfferAgentCustomerItem(customer, isChosen))
                }
            }
        }

        // Return items
        return items
    }

    /**
     * Fetches customers through BaseViewModel.runAsync and passes the result to onReceiveCustomers
     * on success; nothing here handles a failure.
     */
    private fun requestCustomers() {
        runAsync(
            onSuccess = { onReceiveCustomers(it) },
            runnable = { customersWithCatalogsRepository.getCustomers() }
        )
    }

    /**
     * OnReceiveCustomerItems follows a load or filter, UpdateAllItems follows a selection change,
     * and RemoveItem and InsertItems carry inclusive start and end indexes from a section toggle.
     */
    sealed class Event {
        data class OnReceiveCustomerItems(val items: List<OfferAgentCustomerBaseItem>) : Event()
        data class UpdateAllItems(val items: List<OfferAgentCustomerBaseItem>) : Event()
        data class RemoveItem(val startIndex: Int, val endIndex: Int, val items: List<OfferAgentCustomerBaseItem>) : Event()
        data class InsertItems(val startIndex: Int, val endIndex: Int, val items: List<OfferAgentCustomerBaseItem>) : Event()
    }
}
