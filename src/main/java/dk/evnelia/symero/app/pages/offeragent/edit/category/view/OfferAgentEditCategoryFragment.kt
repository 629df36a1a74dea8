/*
 * Shows a searchable list of advert categories as one step of editing an offer agent. When the
 * view is created it sets up the list adapter and the search field, then asks its own view model
 * for categories: those tied to an advert id passed in the arguments, or the full list. Results
 * come back as an event and are pushed into the adapter. Typing a search query requests categories
 * again. Picking a category writes it to a view model shared with a parent fragment tagged
 * "EDIT_OFFER_AGENT", and whether a category was already set decides between going back and moving
 * to the overview.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.OfferAgentChooseCategoryAdapter
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryBaseListItem
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.viewholders.OfferAgentCategoryOptionViewHolder
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.databinding.FragmentOfferagentEditCategoryBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.util.observe

@AndroidEntryPoint
class OfferAgentEditCategoryFragment :
    Hilt_OfferAgentEditCategoryFragment(),
    OfferAgentCategoryOptionViewHolder.OfferAgentCategorySelectListener,
    MTFloatingTextField.TextFieldListener {

    companion object {

        private const val ARG_ADVERT_ID = "arg_advert_id"

        /**
         * The advert id is stored under ARG_ADVERT_ID even when it is null, so a null id makes
         * fromAdvertId null and the full category list is loaded.
         */
        fun newInstance(advertId: String? = null): OfferAgentEditCategoryFragment {

            val fragment = OfferAgentEditCategoryFragment()
            val args = Bundle()

            args.putString(ARG_ADVERT_ID, advertId)
            fragment.arguments = args

            return fragment
        }
    }

    lateinit var binding: FragmentOfferagentEditCategoryBinding

    private lateinit var mAdapter: OfferAgentChooseCategoryAdapter

    // Shared with the parent edit flow fragment
    private val viewModel: EditOfferAgentViewModel by viewModels(
        ownerProducer = {
            getParentWithTag(this, "EDIT_OFFER_AGENT")!!
        }
    )

    /**
     * Scoped to this fragment alone: it loads categories and reports them through eventsLiveData.
     */
    private val editCategoryViewModel: OfferAgentEditCategoryViewModel by viewModels()
    /**
     * Holds the value from the last emission of the shared data holder and stays false until the
     * first one arrives. onOfferAgentCategorySelected reads it to choose where to navigate.
     */
    private var hasCategory = false

    /**
     * Read from the arguments once, on first access, and reused by setupBinding.
     */
    private val fromAdvertId: String? by lazy {
        arguments?.getString(ARG_ADVERT_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentOfferagentEditCategoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupBinding must run first so the lateinit adapter exists before any
        // OnReceiveCategories event reaches onReceiveCategories.
        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        initAdapter()

        // Built-in suggestions are off, so every query goes through onTextFieldQueryChanged to the
        // view model.
        binding.offeragentChooseCategoryFloatingSearchBar.enableAutoSearchSuggestions = false
        binding.offeragentChooseCategoryFloatingSearchBar.setTextFieldListener(this)
        binding.offeragentChooseCategoryFloatingSearchBar.setHint(R.string.pages_offeragent_edit_category_hint)

        editCategoryViewModel.setDefaultHeadline(getString(R.string.pages_offeragent_choose_category_title))

        // With an advert id, the categories are requested for that advert; otherwise the
        // unfiltered list is requested.
        if (fromAdvertId != null) {
            editCategoryViewModel.requestCategoriesFromAdvert(fromAdvertId!!)
        } else {
            editCategoryViewModel.requestCategories()
        }
    }

    private fun setupObservers() {
        observe(viewModel.dataHolderLiveData) {
            hasCategory = viewModel.offerAgent.offerAgentCategory != null
        }

        observe(editCategoryViewModel.eventsLiveData) {
            when (it) {
                is OfferAgentEditCategoryViewModel.Event.OnReceiveCategories -> onReceiveCategories(it.categories)
            }
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_OFFERAGENT_EDIT_CATEGORIES, null)
    }

    private fun onReceiveCategories(categories: List<OfferAgentCategoryBaseListItem>) {
        mAdapter.setData(categories)
    }

    /**
     * If a category already existed, an existing agent is being edited, so the fragment goes back,
     * except in split screen. If none existed, the flow continues to the overview.
     */
    override fun onOfferAgentCategorySelected(category: AdvertCategory) {
        viewModel.setAdvertCategory(category)
        if (hasCategory) {
            if (!splitScreenEnabled()) {
                popFragment()
            }
        } else {
            viewModel.showOverview()
        }
    }

    /**
     * Every pop goes through the shared view model, whatever the value of forcePopFragment.
     */
    override fun popFragment(forcePopFragment: Boolean) {
        viewModel.popFragment()
    }

    private fun initAdapter() {
        mAdapter = OfferAgentChooseCategoryAdapter(this)

        binding.offeragentChooseCategoryRecyclerview.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.offeragentChooseCategoryRecyclerview.adapter = mAdapter
    }

    /**
     * Each query change sends a new request, and its results arrive through the same
     * OnReceiveCategories event.
     */
    override fun onTextFieldQueryChanged(query: String) {
        editCategoryViewModel.requestCategories(query)
    }

    override val toolbarTitle: String get() = getString(R.string.pages_offeragent_title)
}
