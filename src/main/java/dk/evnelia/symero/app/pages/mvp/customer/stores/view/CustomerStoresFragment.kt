/*
 * Shows one customer's stores as a vertical list under a header holding the customer's name, a
 * store count and a favourite toggle. The customer id travels in the fragment arguments from
 * newInstance and is handed to the viewmodel once the view exists, and from then on the fragment
 * reacts to the viewmodel's LiveData: customer, store items, events and errors. The header text
 * needs both the customer and the stores values, so both observers rebuild it and it fills in on
 * whichever arrives later. Tapping a store logs the view and opens its details, and releasing a
 * touch on the header toggles the favourite or first shows a login dialog.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment
import dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsFragment
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.CustomerStoreListener
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.CustomerStoresAdapter
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.item.StoreItem
import dk.evnelia.symero.app.views.customer.CustomerFavoriteHeader
import dk.evnelia.symero.app.views.other.MTProgressView
import dk.evnelia.symero.app.views.toolbar.config.OpeningHoursToolbarConfig
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.data.api.models.Store
import dk.evnelia.symero.databinding.FragmentCustomerStoresBinding
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class CustomerStoresFragment : Hilt_CustomerStoresFragment(), CustomerStoreListener,
    ViewService.CustomOnTouchListener {

    companion object {
        private const val PARAM_CUSTOMER_ID = "PARAM_CUSTOMER_ID"

        /**
         * Keeps the id in the arguments Bundle so it is restored when Android recreates the
         * fragment.
         */
        fun newInstance(customerId: String): CustomerStoresFragment {
            val args = Bundle()
            args.putString(PARAM_CUSTOMER_ID, customerId)

            val fragment = CustomerStoresFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var binding: FragmentCustomerStoresBinding
    private lateinit var mProgress: MTProgressView
    private lateinit var mFavoriteHeader: CustomerFavoriteHeader
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: CustomerStoresAdapter
    private val viewModel by viewModels<CustomerStoresViewmodel>()
    /**
     * Null when the fragment was created without newInstance, and then viewModel.init is skipped
     * in onViewCreated.
     */
    private val argCustomerId by lazy {
        arguments?.getString(PARAM_CUSTOMER_ID)
    }

    /**
     * Left empty because the real title is set on MainActivity when the customer observer fires.
     */
    override val toolbarTitle: String
        get() = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCustomerStoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        argCustomerId?.let { viewModel.init(it) }
        // Must run before setupObservers, because the observers use the lateinit header, adapter
        // and progress view and would throw if they fired first.
        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        mFavoriteHeader = binding.customerStoresFavoriteHeader
        mRecyclerView = binding.customerStoresRecyclerView

        mProgress = binding.customerStoresProgressView
        mProgress.setProgressText(getString(R.string.pages_customer_tabbar_stores_loading))

        initAdapter()
    }

    private fun setupObservers() {
        observe(viewModel.eventsLiveData) { event ->
            when (event) {
                CustomerStoresViewmodel.Event.OnFavoriteAdded -> onFavoriteAdded()
                CustomerStoresViewmodel.Event.OnFavoriteRemoved -> onFavoriteRemoved()
            }
        }
        observe(viewModel.customer) { customer ->
            setHeaderText()
            (requireActivity() as MainActivity).setToolbarTitle(customer.name)
            // The favourite state is read from the viewmodel on each customer emission, and the
            // touch listener is re-registered each time.
            mFavoriteHeader.setFavorite(viewModel.isCustomerFavorite(customer))
            mFavoriteHeader.setTouchListener(this)
        }
        observe(viewModel.storeItems) { storeItems ->
            onReceiveStoreItems(storeItems)
            setHeaderText()
        }
        observe(viewModel.errorHandlerLiveData) { e ->
            showError(e)
        }
    }

    /**
     * Make the adapter and set up the list
     */
    private fun initAdapter() {
        mAdapter = CustomerStoresAdapter(this)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mAdapter
    }

    /**
     * Sets the name and store count text for the header
     */
    private fun setHeaderText() {
        // Returns early until both customer and stores have values, so calls from either observer
        // are harmless before the other has delivered.
        val customer = viewModel.customer.value
            ?: return
        val stores = viewModel.stores.value ?: return

        // Chooses the count wording: 0 gives the none string alone, 1 gives "1 " plus the singular
        // string, and 3 gives "3 " plus the plural string.
        val numberOfStoresText = when (stores.size) {
            0 -> getString(R.string.pages_customer_tabbar_stores_number_of_stores_none)
            1 -> "${stores.size} ${getString(R.string.pages_customer_tabbar_stores_number_of_stores_singular)}"
            else -> "${stores.size} ${getString(R.string.pages_customer_tabbar_stores_number_of_stores_plural)}"
        }

        // The count is wrapped in parentheses, as in "(3 …)", unless the chosen string is empty,
        // in which case an empty second text is passed.
        mFavoriteHeader.setText(customer.name, if (numberOfStoresText.isNotEmpty()) "($numberOfStoresText)" else "")
    }

    // ---------------------------------------------------------------------------------------------
    // -----------------------------------------Events----------------------------------------------
    // ---------------------------------------------------------------------------------------------

    private fun onReceiveStoreItems(items: List<StoreItem>) {
        mAdapter.setData(items)
        // Turns the loading view off once a list has been delivered, including an empty one.
        mProgress.toggle(false)
    }

    override fun onStoreSelected(store: Store) {
        // Taps are ignored until the customer has loaded, since both the log call and the details
        // page need its id.
        val customer = viewModel.customer.value ?: return

        // log view shop
        CloudServiceHelperV2.getInstance().logViewCustomerStore(customer.id, store.id)

        val storeId = store.id
        val customerId = customer.id
        val customerName = customer.name
        val fragment = StoreDetailsFragment.newInstance(storeId, customerId, customerName)
        pushMTFragment(fragment)
    }

    override fun onTouchRelease(view: View) {
        val customer = viewModel.customer.value ?: return
        // Only touches on the favourite header are acted on, and other views fall through.
        if (view == mFavoriteHeader) {
            val fragment = LoginToSyncFavoritesDialogFragment()
            // The login prompt is shown only when adding a favourite and the viewmodel says it
            // should be shown, and then the favourite is left unchanged. Removing a favourite
            // always goes straight to onFavoriteChanged.
            if (!viewModel.isCustomerFavorite(customer) && viewModel.shouldLoginToSyncShowDialog()) {
                pushMTFragment(fragment)
                return
            }
            viewModel.onFavoriteChanged(customer)
        }
    }

    /**
     * Uses the opening-hours toolbar, whose action pops this fragment, once the customer is known,
     * and falls back to the superclass config before that.
     */
    override val toolBarConfig: ToolbarConfig get() {
        return viewModel.customer.value?.let { customer ->
            OpeningHoursToolbarConfig(toolbarTitle, customer) { popFragment() }
        } ?: super.toolBarConfig
    }

    // ---------------------------------------------------------------------------------------------
    // -----------------------------------------Callbacks from viewmodel----------------------------
    // ---------------------------------------------------------------------------------------------
    private fun onFavoriteAdded() {
        // The header follows the viewmodel's event instead of re-reading the favourite status.
        mFavoriteHeader.setFavorite(true)
    }


    private fun onFavoriteRemoved() {
        mFavoriteHeader.setFavorite(false)
    }


}
