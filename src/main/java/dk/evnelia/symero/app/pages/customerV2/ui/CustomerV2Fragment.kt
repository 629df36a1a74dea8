/*
 * Shows one customer's page. A view model, started with the customer id, drives the toolbar, an
 * overlay navigation menu and a child area where a catalogs feed or a stores page is swapped in.
 * Companion factories put the id and name in the arguments and the advert, group and tab in plain
 * fields before the fragment is shown. onViewCreated then starts the view model, registers
 * observers, wires the buttons, may open the stores tab and may push an advert dialog after a
 * delay. The back button and the toolbar's back action close an open menu before leaving the page.
 */
package dk.evnelia.symero.app.pages.customerV2.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils
import dk.evnelia.symero.app.framework.mvvm.ui.MTFragmentSwitcherView
import dk.evnelia.symero.app.pages.advert.ui.AdvertDescriptionDialogFragment
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew
import dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel
import dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogFragment
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresFragment
import dk.evnelia.symero.app.views.toolbar.config.CustomerToolbarConfig
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.databinding.FragmentCustomerV2Binding
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class CustomerV2Fragment : Hilt_CustomerV2Fragment() {
    private lateinit var binding: FragmentCustomerV2Binding
    private val viewModel: CustomerV2ViewModel by viewModels()
    private var customToolbar: CustomerToolbarConfig? = null
    /**
     * Holds the last non-null customer from the view model; the toolbar config and title read it,
     * so both fall back while it is null.
     */
    private var customer: Customer? = null
    // Kept in the arguments, which the system gives back to the fragment it recreates after a turn.
    private var customerId: String?
        get() = arguments?.getString("customerId")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("customerId", value) } }
    private var customerName: String?
        get() = arguments?.getString("customerName")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("customerName", value) } }
    /**
     * Unlike customerId and customerName, these four live only in the instance, so a fragment
     * rebuilt by the system from its arguments starts with them null.
     */
    private var loadAdvertWithId: String? = null
    private var loadGroupTitle: String? = null
    private var openAdvert: AdvertBaseModel? = null
    private var loadTab: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerV2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered after init, and initFragments runs in the same pass, so the
        // stores tab opens on launch only if the customer value is already set at that moment.
        viewModel.init(customerId)
        setupObservers()
        setupBinding()
        initFragments()
        openAdvertIfAvailable()
    }

    private fun setupBinding() {
        binding.navigation.setOnClickListener {
            viewModel.toggleNavigationMenu()
        }

        binding.openFirstPageButton.setOnClickListener {
            // Each tap builds a new feed fragment, handing over the id, advert id and group title
            // that a factory supplied.
            val ccffn = CustomerCatalogsFeedFragmentNew().apply {
                customerId = this@CustomerV2Fragment.customerId
                loadAdvertWithId = this@CustomerV2Fragment.loadAdvertWithId
                loadGroupTitle = this@CustomerV2Fragment.loadGroupTitle
            }
            openFragment(ccffn)
        }

        binding.openSecondPageButton.setOnClickListener {
            openCustomerStoresFragment()
        }

        BindingAdapterUtils.setOnClickEffectDefault(binding.openFirstPageButton, true)
        BindingAdapterUtils.setOnClickEffectDefault(binding.openSecondPageButton, true)
    }

    // Opens the stores tab directly when requested on launch
    private fun initFragments() {
        if (loadTab == "openinghours") {
            openCustomerStoresFragment()
        }
    }

    private fun openCustomerStoresFragment() {
        // With no customer loaded yet the tap or launch request does nothing; for example, loadTab
        // "openinghours" with an empty customer value opens no stores page.
        val customer = viewModel.customerObservable.value ?: return
        openFragment(CustomerStoresFragment.newInstance(customer.id))
    }

    private fun openFragment(fragment: Fragment) {
        MTFragmentSwitcherView.setActiveFragmentInSwitcher(binding.fragmentViewPager, this, fragment)
    }

    private fun openAdvertIfAvailable() {
        val advert = openAdvert ?: return

        // The flag is read once, before the delay, so the dialog type is fixed when the page
        // opens.
        val isFeatureFlagEnabled = viewModel.featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_ADVERT_DETAILS_WITH_DESCRIPTION_ENABLED, false)
        // Delayed so the advert opens on top of the customer page once it is shown
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFeatureFlagEnabled) {
                pushMTFragment(
                    AdvertDescriptionDialogFragment.getInstance(
                        null, advert, null, fragmentTag
                    )
                )
            } else {
                pushMTFragment(AdvertDialogFragment.getInstance(advert, fragmentTag), true)
            }

        }, 600)
    }

    private fun setupObservers() {
        observe(this, viewModel.errorHandlerLiveData) {
            showError(it)
        }

        // A null emission neither replaces the stored customer nor refreshes the toolbar.
        observe(this, viewModel.customerObservable) { customer ->
            customer?.let { this.customer = it }
                ?.also { refreshToolbar() }
        }

        // The menu state sets the kept toolbar's mode, fades the overlay frame and makes the
        // navigation view clickable only while the menu is open, so a tap on it closes the menu.
        observe(this, viewModel.navigationMenuIsOpen) { show ->
            customToolbar?.mode = show!!
            BindingAdapterUtils.setFadeVisibility(binding.frameLayout, show)
            binding.navigation.isClickable = show!!
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_CUSTOMER, null)
    }

    override val toolBarConfig: ToolbarConfig get() {
        // Until a customer is stored this returns the base config; after that each read builds a
        // new CustomerToolbarConfig and keeps it in customToolbar so the menu observer can change
        // its mode later.
        return customer?.let { customer ->
            CustomerToolbarConfig(
                toolbarTitle,
                customer,
                { viewModel.toggleNavigationMenu() },
                {
                    // The toolbar's back action closes an open menu first and pops the page only
                    // when the menu is closed.
                    if (viewModel.navigationMenuIsOpen.value == true) {
                        viewModel.toggleNavigationMenu()
                    } else {
                        popFragment()
                    }
                },
                viewModel.navigationMenuIsOpen.value ?: false
            ).apply {
                customToolbar = this
            }
        } ?: super.toolBarConfig
    }

    override val toolbarTitle: String get() {
        // Empty until the customer has been observed.
        return customer?.name ?: ""
    }

    override fun onBackPressed(): Boolean {
        // A null menu state counts as closed; returning true marks the back press as handled by
        // closing the menu.
        return if (viewModel.navigationMenuIsOpen.value ?: false) {
            viewModel.toggleNavigationMenu()
            true
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun getInstance(advert: AdvertBaseModel, scrollToAdvert: Boolean = true): CustomerV2Fragment {
            // Each factory logs a customer view when the fragment is created, before it is shown.
            CloudServiceHelperV2.getInstance().logViewCustomer(advert.customerId)
            return CustomerV2Fragment().apply {
                this.customerId = advert.customerId
                this.customerName = advert.customerName
                this.loadAdvertWithId = advert.id
                // Only this factory sets openAdvert, so only it leads to the delayed advert dialog
                // in openAdvertIfAvailable.
                this.openAdvert = advert
            }
        }

        fun getInstance(customerId: String, customerName: String, loadAdvertWithId: String? = null, scrollToAdvert: Boolean = true): CustomerV2Fragment {
            CloudServiceHelperV2.getInstance().logViewCustomer(customerId)
            return CustomerV2Fragment().apply {
                this.customerId = customerId
                this.customerName = customerName
                this.loadAdvertWithId = loadAdvertWithId
            }
        }

        /**
         * A tab of "openinghours" makes initFragments open the stores page at start.
         */
        fun getInstance(customerId: String, customerName: String, group: String?, tab: String?): CustomerV2Fragment {
            CloudServiceHelperV2.getInstance().logViewCustomer(customerId)
            return CustomerV2Fragment().apply {
                this.customerId = customerId
                this.customerName = customerName
                this.loadGroupTitle = group
                this.loadTab = tab
            }
        }
    }
}
