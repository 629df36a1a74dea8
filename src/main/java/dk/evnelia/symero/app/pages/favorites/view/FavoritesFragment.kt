/*
 * Shows the favorites page, a searchable grid of customers that the view model fills.
 * onViewCreated registers the fragment with the view model, builds the grid adapter, sets strings
 * and the search bar, then observes errors. The view model answers through the FavoritesListener
 * callbacks, which push full or animated lists into the adapter. Search queries and row taps flow
 * back from the fragment to the view model. A tap on a customer that is already a favorite may
 * open the login-to-sync dialog instead of reaching the view model.
 */
package dk.evnelia.symero.app.pages.favorites.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.pages.favorites.FavoritesListener
import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsAdapter
import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsListener
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem
import dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.views.toolbar.config.DefaultToolbarConfig
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.databinding.FragmentFavoritesBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.util.observe

import java.util.ArrayList

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment(), MTFloatingTextField.TextFieldListener, FavoriteSettingsListener,
    FavoritesListener {

    private lateinit var binding: FragmentFavoritesBinding
    private lateinit var mAdapter: FavoriteSettingsAdapter
    private val viewModel by viewModels<FavoritesViewModel>()
    /**
     * Created once with the fragment and pushed again on each qualifying tap, so every push reuses
     * this same dialog instance.
     */
    private val mLoginToSyncFavoritesDialogFragment = LoginToSyncFavoritesDialogFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass view is discarded; the page's view is the root of the freshly inflated
        // binding, which later steps read through the lateinit field.
        super.onCreateView(inflater, container, savedInstanceState).also {
            binding = FragmentFavoritesBinding.inflate(layoutInflater)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(this)
        // The list callbacks write to mAdapter, a lateinit field, so they must not arrive before
        // setupAdapter has run.
        setupAdapter()
        setupBinding()
        setupObservers()
    }

    private fun setupBinding() {
        viewModel.setStringResources(
            getString(R.string.pages_profile_cell_favorites),
            getString(R.string.pages_profile_cell_nonfavorites),
            getString(R.string.pages_favorites_none_reaction)
        )

        binding.favoritesProgressView.setProgressText(getString(R.string.pages_favorites_loading))

        binding.favoritesSettingsSearchBar.setHint(R.string.pages_favorites_search_field_hint)
        binding.favoritesSettingsSearchBar.enableAutoSearchSuggestions = false
        binding.favoritesSettingsSearchBar.setTextFieldListener(this)
        binding.favoritesSettingsSearchBar.setMinimumAllowedCharacters(0)

    }

    private fun setupObservers() {
        observe(viewModel.errorHandlerLiveData) {
            showError(it)
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_FAVORITES, null)
    }

    private fun setupAdapter() {
        // Logic is defined as:
        // if it is big screen && landscape mode -> 6 span count
        // if it is either big screen or landscape mode -> 4 span count
        // if it is neither -> 3 span count (phone in portrait)
        val spanCount = if (isBigScreen() && isLandscape()) {
            6
        } else if (isLandscape() || isBigScreen()) {
            4
        } else {
            3
        }

        // The same GridLayoutManager and span count go to both the adapter and the RecyclerView,
        // so they agree on the grid width; for example, a big screen in portrait gets 4 columns.
        val layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        mAdapter = FavoriteSettingsAdapter(layoutManager, spanCount)

        binding.favoritesSettingsRecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = mAdapter
        }

        mAdapter.setFavoriteSettingsListener(this)

        binding.favoritesSettingsSearchBar.setAccociatedRecyclerView(binding.favoritesSettingsRecyclerView)

    }

    override fun onReceiveCustomerListItems(items: ArrayList<FavoritesBaseListItem>) {
        mAdapter.setData(items)
        // Only the full-list path hides the loading indicator; the animated path leaves it
        // unchanged.
        binding.favoritesProgressView.toggle(false)
    }

    override fun onAnimateListChanges(items: ArrayList<FavoritesBaseListItem>) {
        mAdapter.setDataAnimate(items)
    }

    override fun onCustomerSelected(customer: Customer) {
        // Both checks must hold to open the dialog: a non-favorite customer, or no need for login,
        // goes straight to the view model.
        if (viewModel.isCustomerFavorite(customer) && viewModel.shouldShowLoginDialog()) {
            pushMTFragment(mLoginToSyncFavoritesDialogFragment)
        } else {
            viewModel.onCustomerSelected(customer)
        }
    }

    override fun onTextFieldQueryChanged(query: String) {
        // Every query change is passed straight on to the view model's filter.
        viewModel.filterCustomers(query)
    }

    override val toolbarTitle: String get() {
        return getString(R.string.pages_favorites_title)
    }

    override val toolBarConfig: ToolbarConfig get() {
        // The toolbar's action pops this fragment.
        return DefaultToolbarConfig(toolbarTitle) {
            popFragment()
        }
    }

}
