/*
 * Shows the brands of an offer agent's category, lets the user filter them by typed text and
 * toggle which ones are chosen, and passes the chosen brands to the shared edit view model. Each
 * emission from the shared model's data holder seeds the brands view model with the agent's
 * current brands and requests the brands of its category. The brands view model answers with
 * events, which the fragment turns into adapter refreshes and setBrands calls on the shared model.
 * The adapter and the all-brands title are set up before observers are registered, so events
 * always find them ready.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.OfferAgentEditBrandsAdapter
import dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.items.BrandItem
import dk.evnelia.symero.data.api.models.Brand
import dk.evnelia.symero.databinding.FragmentOfferAgentEditBrandsBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.util.observe

/**
 * Shows the brands in the selected category and enables search
 */
@AndroidEntryPoint
class OfferAgentEditBrandsFragment : Hilt_OfferAgentEditBrandsFragment(), MTFloatingTextField.TextFieldListener, OfferAgentEditBrandsAdapter.BrandSelectionListener {

    companion object {
        /**
         * Takes no arguments; all state comes from the shared edit view model.
         */
        fun newInstance(): OfferAgentEditBrandsFragment {
            return OfferAgentEditBrandsFragment()
        }
    }

    private lateinit var binding: FragmentOfferAgentEditBrandsBinding
    private lateinit var brandsAdapter: OfferAgentEditBrandsAdapter
    private lateinit var mtTextField: MTFloatingTextField

    private val editBrandsViewModel: OfferAgentEditBrandsViewModel by viewModels()
    /**
     * Scoped to the ancestor fragment tagged "EDIT_OFFER_AGENT", so sibling edit pages see the
     * same instance; the cast throws if that ancestor is not a ViewModelStoreOwner.
     */
    private val editOfferAgentOverviewViewModel: EditOfferAgentViewModel by viewModels(ownerProducer = {
        getParentWithTag<MTBaseFragment>(this, "EDIT_OFFER_AGENT") as ViewModelStoreOwner
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentOfferAgentEditBrandsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because observers may deliver events at once and they use the adapter.
        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        with(binding) {

            brandsAdapter = OfferAgentEditBrandsAdapter(this@OfferAgentEditBrandsFragment)

            with(offerAgentEditBrandsRecyclerview) {
                adapter = brandsAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            mtTextField = offerAgentEditBrandsFloatingSearchBar

            with(mtTextField) {
                // Suggestions are off, so typed text reaches the list only through
                // onTextFieldQueryChanged.
                enableAutoSearchSuggestions = false
                setTextFieldListener(this@OfferAgentEditBrandsFragment)
            }

            with(editBrandsViewModel) {
                // The view model gets the localized label for the all-brands entry before the
                // observers trigger any brand request.
                allBrandsItemTitle = getString(R.string.pages_offeragent_edit_brand_item_all)
            }
        }
    }

    private fun setupObservers() {
        // Each emission re-initializes the selection with the agent's brands, or an empty list if
        // it has none. Brands are requested only when a category id is present.
        observe(editOfferAgentOverviewViewModel.dataHolderLiveData) { dataHolder ->
            val offerAgent = dataHolder.offerAgent

            editBrandsViewModel.init(offerAgent.brands ?: emptyList())

            offerAgent.offerAgentCategory?.id?.let { category ->
                editBrandsViewModel.requestBrands(category)
            }
        }

        observe(editBrandsViewModel.eventsLiveData) { event: OfferAgentEditBrandsViewModel.Event ->
            when (event) {
                is OfferAgentEditBrandsViewModel.Event.OnReceiveBrandItems -> {
                    onReceiveBrandItems(event.brandItems)
                }
                is OfferAgentEditBrandsViewModel.Event.UpdateListOfChosenBrands -> {
                    updateListOfChosenBrands(event.brands)
                }
                is OfferAgentEditBrandsViewModel.Event.BrandSelected -> {
                    // The toggled row is redrawn. updateListOfChosenBrands then redraws every row
                    // as well.
                    invalidateBrandItemAt(event.invalidateIndex)
                    updateListOfChosenBrands(event.newList)
                }
                OfferAgentEditBrandsViewModel.Event.SelectAllItems -> {
                    // Picking the all-brands entry redraws every row and stores an empty brand
                    // list in the shared model.
                    invalidateAllBrandItems()
                    updateListOfChosenBrands(emptyList())
                }
            }
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        // Logs a page view each time the fragment is shown.
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_OFFERAGENT_EDIT_BRANDS, null)
    }

    private fun onReceiveBrandItems(brandItems: List<BrandItem>) {
        brandsAdapter.setData(brandItems)
    }

    private fun invalidateBrandItemAt(index: Int) {
        brandsAdapter.invalidateBrandItemAt(index)
    }

    private fun invalidateAllBrandItems() {
        brandsAdapter.invalidateAllBrandItems()
    }

    private fun updateListOfChosenBrands(brands: List<Brand>) {
        // Every change to the chosen brands redraws all rows, then writes the list to the shared
        // model that the other edit pages read.
        brandsAdapter.invalidateAllBrandItems()
        editOfferAgentOverviewViewModel.setBrands(brands)
    }

    override fun onTextFieldQueryChanged(query: String) {
        // Filter brands
        editBrandsViewModel.filterBrands(query)
    }

    override fun onBrandSelected(brandItem: BrandItem) {
        editBrandsViewModel.selectBrand(brandItem)
    }

    override fun onSubmitTextFieldInput(query: String) {
        // Submitting does nothing, since filtering already runs on every query change.
        return
    }
}
