/*
 * A screen for choosing which customers are attached to an offer agent, with a search field and a
 * list of customers and sections. Once the parent's shared view model publishes its data holder,
 * the fragment seeds its own view model, builds the list and search bar, and asks for data.
 * Results come back as events that are relayed straight into the adapter. Search text, customer
 * taps and section taps all go back into the fragment's own view model, which owns the filtering
 * and selection logic.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.OfferAgentEditCustomersAdapter
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerBaseItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerSectionItem
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.databinding.FragmentOfferAgentEditCustomersBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.util.observe
import javax.inject.Inject

/**
 * Fragment responsible for allowing the user to change the customers that are attached to
 * an offeragent.
 *
 * Requires a parent fragment tagged "EDIT_OFFER_AGENT"; its EditOfferAgentViewModel is shared
 * with this fragment.
 */
@AndroidEntryPoint
class OfferAgentEditCustomersFragment
    : Hilt_OfferAgentEditCustomersFragment(), MTFloatingTextField.TextFieldListener, OfferAgentEditCustomersAdapter.OfferAgentCustomerSelectionListener {
    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle and gets all its state from the two
         * view models.
         */
        fun newInstance(): OfferAgentEditCustomersFragment {
            return OfferAgentEditCustomersFragment()
        }
    }

    // Scoped to this fragment, so it holds list state for this screen only, separate from the edit
    // flow's shared state.
    private val editCustomersViewModel: OfferAgentEditCustomersViewModel by viewModels()

    // Scoped to the parent tagged "EDIT_OFFER_AGENT", so every child of that parent shares one
    // instance. The `!!` throws if no such parent is found, and that would happen on first access
    // in onViewCreated.
    private val viewModel: EditOfferAgentViewModel by viewModels(
        ownerProducer = { getParentWithTag(this, "EDIT_OFFER_AGENT")!! }
    )

    private lateinit var binding: FragmentOfferAgentEditCustomersBinding

    private lateinit var mRecyclerView: RecyclerView
    // Filled by Hilt field injection before the view is created, and handed to the adapter in
    // setupAdapter.
    @Inject lateinit var favoritesRepository: FavoritesRepository
    private lateinit var mAdapter: OfferAgentEditCustomersAdapter
    private lateinit var mFloatingSearchBar: MTFloatingTextField

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentOfferAgentEditCustomersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits for the shared data holder, so the list is never built before
        // editCustomersViewModel has been given the data it works on.
        observe(viewModel.dataHolderLiveData) { dataHolder ->
            editCustomersViewModel.init(dataHolder)

            setupBinding()
            setupObservers()
        }
    }

    private fun setupBinding() {
        mRecyclerView = binding.offerAgentCustomersRecyclerView

        mFloatingSearchBar = binding.offerAgentCustomersSearchBar
        mFloatingSearchBar.setHint(R.string.pages_favorites_search_field_hint)
        // Auto suggestions are turned off, so each text change only drives the filter through
        // onTextFieldQueryChanged.
        mFloatingSearchBar.enableAutoSearchSuggestions = false
        mFloatingSearchBar.setTextFieldListener(this)

        // The adapter must exist before data is requested, because events from the view model go
        // straight into mAdapter.
        setupAdapter()

        // The localized section titles are handed over before requestData, so any section items it
        // builds can use them.
        editCustomersViewModel.setSectionTitleStrings(
            getString(R.string.pages_offeragent_all),
            getString(R.string.pages_offeragent_customers_section_globals),
            getString(R.string.pages_offeragent_customers_section_local),
            getString(R.string.pages_offeragent_all_favorites)
        )

        editCustomersViewModel.requestData()
    }

    private fun setupObservers() {
        // Each event type maps one-to-one onto an adapter method, and the start and end indices
        // are passed through unchanged. The view model decides all positions and the fragment does
        // no index math.
        observe(editCustomersViewModel.eventsLiveData) {
            when (it) {
                is OfferAgentEditCustomersViewModel.Event.InsertItems -> {
                    onInsertItems(it.startIndex, it.endIndex, it.items)
                }
                is OfferAgentEditCustomersViewModel.Event.RemoveItem -> {
                    onRemoveItems(it.startIndex, it.endIndex, it.items)
                }
                is OfferAgentEditCustomersViewModel.Event.UpdateAllItems -> {
                    updateAllItems(it.items)
                }
                is OfferAgentEditCustomersViewModel.Event.OnReceiveCustomerItems -> {
                    onReceiveCustomerItems(it.items)
                }
            }
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        // Reports this page view to the App Center tracking each time the fragment is shown, with
        // no extra properties.
        TrackingService.getInstance().trackAppCenterPage(
            AppCenterTrackingService.Page.PAGE_OFFERAGENT_EDIT_CUSTOMERS, null)
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(context)
        // The fragment is passed as the selection listener, so taps in rows come back through
        // onCustomerSelected and onCustomerSectionSelected.
        mAdapter = OfferAgentEditCustomersAdapter(this, favoritesRepository)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter
    }

    private fun onReceiveCustomerItems(items: List<OfferAgentCustomerBaseItem>) {
        mAdapter.setData(items)
    }

    private fun onInsertItems(indexStart: Int, indexEnd: Int, items: List<OfferAgentCustomerBaseItem>) {
        mAdapter.onInsertItems(indexStart, indexEnd, items)
    }

    private fun onRemoveItems(indexStart: Int, indexEnd: Int, items: List<OfferAgentCustomerBaseItem>) {
        mAdapter.onRemoveItems(indexStart, indexEnd, items)
    }

    private fun updateAllItems(items: List<OfferAgentCustomerBaseItem>) {
        mAdapter.updateAllItems(items)
    }

    override fun onTextFieldQueryChanged(query: String) {
        // Called on every query change. Results come back as adapter events through
        // eventsLiveData.
        editCustomersViewModel.filterCustomers(query)
    }

    override fun onCustomerSelected(customer: OfferAgentCustomerItem) {
        editCustomersViewModel.onCustomerSelected(customer)
    }

    override fun onCustomerSectionSelected(section: OfferAgentCustomerSectionItem) {
        editCustomersViewModel.onCustomerSectionSelected(section)
    }

    // Read from resources on each access, so it follows the current locale.
    override val toolbarTitle: String get() {
        return getString(R.string.pages_offeragent_edit_customers)
    }
}
