/*
 * Drives the customers front page: a grid fed by the view model's mainViewholders, a filter list,
 * a floating search field and a hero banner carousel. onCreate fetches both view models.
 * onCreateView inflates the binding. onViewCreated copies strings and screen facts into
 * CustomersViewModel, wires the adapters, the search field and the observers, and only then calls
 * init on both view models. The view model answers through LiveData events, which this fragment
 * turns into pushed fragments, keyboard changes and view animations. The toolbar, back presses and
 * swipe refresh all share the same state through searchEnabledLiveData and filterEnabledLiveData.
 */
package dk.evnelia.symero.app.pages.customers.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerV2Fragment
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogFragment
import dk.evnelia.symero.app.pages.searchresults.ui.SearchResultsFragment
import dk.evnelia.symero.app.views.button.FloatingActionButtonListener
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerLocation
import dk.evnelia.symero.app.views.layoutmanager.SmoothScrollGridLayoutManager
import dk.evnelia.symero.app.views.layoutmanager.SmoothScrollLinearLayoutManager
import dk.evnelia.symero.app.views.toolbar.config.FrontPageToolbarConfig
import dk.evnelia.symero.commons.ScreenUtil
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.isInternetAvailable
import dk.evnelia.symero.databinding.LayoutCustomersBinding
import dk.evnelia.symero.deeplink.DeeplinkHandler
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.UtmUrlBuilder
import dk.evnelia.symero.util.observe

/**
 * Registers itself as the swipe container's refresh listener, so a pull-to-refresh gesture ends up
 * in onRefresh.
 */
@AndroidEntryPoint
class CustomersFragment : Hilt_CustomersFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * These view models are assigned in onCreate, before any view exists, so every later lifecycle
     * method can use them.
     */
    private lateinit var viewModel: CustomersViewModel
    private lateinit var binding: LayoutCustomersBinding
    private lateinit var newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel

    /**
     * Holds the toolbar config built by the most recent read of toolBarConfig, so that scroll
     * events can collapse its search state; it stays null until the toolbar has been requested.
     */
    private var toolbarConfig: FrontPageToolbarConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // Both view models are scoped to this fragment's own ViewModelStore, so they outlive view
        // recreation but are not shared with the activity.
        viewModel = ViewModelProvider(this).get(CustomersViewModel::class.java)
        newHeroBannerCarouselViewModel = ViewModelProvider(this).get(NewHeroBannerCarouselViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the fragment framework adds the returned root.
        binding = LayoutCustomersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViewModel comes first so that the strings and screen facts are already set when the
        // adapters and observers attach and when viewModel.init runs.
        setupViewModel()
        setupBinding()
        setupMainRecyclerView()
        setupSearchTextField()
        setupObservers()
        // The main view model gets the banner view model before the banner is initialised with its
        // location and click handler.
        viewModel.init(newHeroBannerCarouselViewModel)
        newHeroBannerCarouselViewModel.init(
            NewHeroBannerLocation.MainScreen,
            { link ->
                val deeplinkUri = Uri.parse(link)
                // Links the deeplink handler accepts stay in the app; any other link opens an
                // external viewer.
                when {
                    DeeplinkHandler.getInstance().isValidDeeplink(deeplinkUri) -> {
                        DeeplinkHandler.getInstance().handleDeeplink(deeplinkUri)
                    }
                    else -> {
                        val uri = if (!link.contains("http://") && !link.contains("https://")) {
                            Uri.parse("http://$link")
                        } else deeplinkUri
                        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                        // If the fragment is detached, context is null and the click does nothing.
                        context?.startActivity(browserIntent)
                    }
                }
            },
            ""
        )
    }

    private fun setupViewModel() {
        with(viewModel) {
            headlineFavorites = getString(R.string.pages_customers_favorites_title)
            headlineCustomersWithCatalogs = getString(R.string.pages_customers_catalogs_header)
            headlineCustomersNoCatalogs = getString(R.string.pages_customers_no_catalogs_header)
            stringCatalogsPlural = getString(R.string.shared_catalogs_plural)
            allCategoriesString = getString(R.string.pages_customers_filter_section_category_all)
            // this@CustomersFragment is needed because inside with(viewModel) the bare names would
            // resolve to the view model's own members.
            isBigScreen = this@CustomersFragment.isBigScreen()
            isLandscape = this@CustomersFragment.isLandscape()
            screenWidth = ScreenUtil.getScreenWidth()
            // Connectivity is sampled once when the view is created, not observed.
            setIsConnected(requireContext().isInternetAvailable())
        }
    }

    private fun setupBinding() {
        with(binding) {
            // The cast throws ClassCastException unless the view model implements
            // FloatingActionButtonListener.
            mtFloatingActionButton.setupFloatingButton(viewModel as FloatingActionButtonListener)

            // Binding the adapter to viewLifecycleOwner stops observation when the view is
            // destroyed, even though the fragment itself lives on.
            val filterAdapter = BaseAdapter(customersFilterRecyclerview, viewLifecycleOwner)
            filterAdapter.setLayoutManager(
                SmoothScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            )
            filterAdapter.setObservableData(viewLifecycleOwner, viewModel.filterViewHolders)
            customersFilterRecyclerview.setHasFixedSize(true)

            swipeContainer.setOnRefreshListener(this@CustomersFragment)
            swipeContainer.isEnabled = true
        }
    }

    private fun setupObservers() {
        viewModel.run {
            // The refresh spinner mirrors requestsInProgress, so it stops only when the view model
            // reports that no request is running.
            observe(requestsInProgress) {
                binding.swipeContainer.isRefreshing = it
            }
            observe(errorHandlerLiveData) {
                showError(it)
            }
            // searchEnabledLiveData is also observed in setupSearchTextField; both observers run
            // on each change, this one for the keyboard and the other for focus and animation.
            observe(searchEnabledLiveData) {
                if (it) {
                    showKeyboard()
                } else {
                    hideKeyboard()
                }
            }
            // Any scroll event closes search in both the view model and the toolbar. The toolbar
            // part is skipped while no toolbar config has been built yet.
            observe(onScrolled) {
                viewModel.toggleSearchState(false)
                toolbarConfig?.toggleSearchState(false)
            }
            observe(onSearchListener) {
                CloudServiceHelperV2.getInstance().logDoSearch(it)
                hideKeyboard()
                pushMTFragment(SearchResultsFragment.getInstance(it, fragmentTag))
            }
            observe(openCustomerListener) { customer ->
                pushMTFragment(CustomerCatalogsFeedFragmentNew().apply {
                    customerId = customer.id
                    customerName = customer.name
                })
            }
            // The when branches are checked in order, so a value that is an MTFragment takes the
            // first branch even if it is also a Fragment. Values of neither type are ignored.
            observe(openCatalogListener) {
                when (it) {
                    is MTFragment -> {
                        pushMTFragment(it)
                    }

                    is Fragment -> {
                        // The cast throws if the host activity is not a MainActivity or the
                        // fragment is detached.
                        val mainActivity = activity as MainActivity
                        mainActivity.setToolbarConfig(it.getToolbarConfig())
                        pushFragment(it as Fragment, true)
                    }
                }
            }
            observe(openInspirationPageListener) {
                // Inspiration pages without a pageUrl are ignored. Otherwise the url gets a UTM
                // campaign parameter before it opens in the in-app browser.
                it.pageUrl?.let { url ->
                    val newUrl = UtmUrlBuilder(url)
                        .appendUtmCampaign(UtmUrlBuilder.UtmCampaignValue.CAMPAIGN_VALUE_UNIVERSES_CLICK)
                        .build().toString()
                    pushMTFragment(BrowserFragment.getInstance(newUrl, it.headline))
                }
            }
            observe(openEditFavoritesListener) {
                pushMTFragment(FavoritesFragment())
            }
            // The result listener is registered before the dialog is pushed, so a "cancelled"
            // result reaches runOnCancelled. Registering again for the same key replaces the
            // earlier listener, so only the latest request's callback runs.
            observe(onShowLoginToSyncFavoritesDialog) { result ->
                parentFragmentManager.setFragmentResultListener(
                    "cancelled",
                    this@CustomersFragment
                ) { _, _ ->
                    result.runOnCancelled?.invoke()
                }
                pushMTFragment(LoginToSyncFavoritesDialogFragment())
            }
            observe(onShowTermsDialog) {
                pushMTFragment(TermsDialogFragment())
            }
            observe(onHeroBannerFeedClicked) { item ->
                pushMTFragment(
                    CustomerV2Fragment.getInstance(
                        item.customerId,
                        item.customerName,
                        item.id,
                        true
                    )
                )
            }
            observe(filterEnabledLiveData) {
                with(binding) {
                    it?.let {
                        // The view animates only when the requested state differs from its current
                        // visibility, so repeated equal values do nothing. Visibility is committed
                        // only after the animation finishes.
                        if ((it && customersFilterRecyclerview.visibility != View.VISIBLE)
                            || (!it && customersFilterRecyclerview.visibility == View.VISIBLE)
                        ) {
                            ViewService.getInstance().animateView(
                                customersFilterRecyclerview,
                                if (it) R.anim.slide_in_from_bottom_fade_in else R.anim.slide_out_to_bottom_fade_out,
                                it,
                                object : ViewService.AnimationListener {
                                    override fun onAnimationFinished() {
                                        customersFilterRecyclerview.visibility =
                                            if (it) View.VISIBLE else View.GONE
                                    }
                                }
                            )
                        }
                    }
                    // The floating button shows a close icon while the filter is open and an
                    // adjust icon while it is closed.
                    mtFloatingActionButton.setIcon(
                        getString(if (it!!) R.string.icon_close else R.string.icon_adjust)
                    )
                }
            }
        }
    }

    private fun setupMainRecyclerView() {
        with(binding) {
            // The number of grid columns is read from the view model once, when the layout manager
            // is created.
            val adapter = BaseAdapter(customersRecyclerview, viewLifecycleOwner!!)
            adapter.setLayoutManager(
                SmoothScrollGridLayoutManager(
                    context,
                    viewModel.getColumns(),
                    RecyclerView.VERTICAL,
                    false
                )
            )
            customersRecyclerview.setHasFixedSize(true)
            adapter.setObservableData(viewLifecycleOwner!!, viewModel.mainViewholders)
            // The view model's scroll listener is what emits onScrolled, which in turn closes
            // search.
            customersRecyclerview.addOnScrollListener(viewModel.scrollListener)
        }
    }

    private fun setupSearchTextField() {
        with(binding) {
            // Submitting the text goes straight to the view model, which answers through
            // onSearchListener.
            mtFloatingTextField.setTextFieldSubmitListener(viewModel)

            mtFloatingTextField.setTextFieldListener(object : MTFloatingTextField.TextFieldListener {
                override fun onTextFieldQueryChanged(query: String) {
                    // Skips the write when the field already holds the query, so text that is
                    // already there is not set again.
                    if (mtFloatingTextField.getTextInput() == query) return
                    mtFloatingTextField.setTextInput(query)
                }
            })
            viewModel.run {
                // The minimum character count and the suggestion delay come from the view model as
                // live values and are applied each time they change.
                observe(searchFieldSuggestionMinCharsCountLiveData) {
                    mtFloatingTextField.setMinimumAllowedCharacters(it)
                }
                observe(searchFieldSuggestionDelay) {
                    mtFloatingTextField.setSuggestionDelay(it)
                }
                // Focus changes right away, while visibility follows the slide animation and is
                // set when the animation finishes.
                observe(searchEnabledLiveData) {
                    val textField = mtFloatingTextField.getTextField()
                    if (textField != null) {
                        if (it) {
                            textField.requestFocus()
                        } else {
                            textField.clearFocus()
                        }
                    }
                    // As with the filter list, the field animates only when the requested state
                    // differs from its current visibility.
                    if ((it && mtFloatingTextField.visibility != View.VISIBLE)
                        || (!it && mtFloatingTextField.visibility == View.VISIBLE)
                    ) {
                        val animId =
                            if (it) R.anim.slide_in_from_top else R.anim.slide_out_to_top
                        ViewService.getInstance().animateView(
                            mtFloatingTextField,
                            animId,
                            it,
                            object : ViewService.AnimationListener {
                                override fun onAnimationFinished() {
                                    if (it) {
                                        mtFloatingTextField.visibility = View.VISIBLE
                                    } else {
                                        mtFloatingTextField.visibility = View.GONE
                                    }
                                }
                            },
                            300L
                        )
                    }
                }
            }
        }
    }

    /**
     * Fade animations are used when this screen is entered and left.
     */
    override fun screenEnter(): Int {
        return R.anim.fade_in
    }

    override fun screenExit(): Int {
        return R.anim.fade_out
    }

    /**
     * Search is closed through postValue, so observers see the change on a later main-thread pass,
     * while requestData(true) is called at once.
     */
    override fun onRefresh() {
        if (viewModel.searchEnabledLiveData.value == true) {
            viewModel.run {
                searchEnabledLiveData.postValue(false)
            }
        }
        viewModel.requestData(true)
    }

    /**
     * Back presses unwind state in a fixed order: filter, then search, then entered text, then the
     * default handling. For example, with the filter open, search open and text entered, the first
     * press closes the filter, the second closes search, the third clears the text and the fourth
     * reaches super.
     */
    override fun onBackPressed(): Boolean {
        viewModel.run {
            if (filterEnabledLiveData.value == true) {
                filterEnabledLiveData.postValue(false)
                return true
            }
            if (searchEnabledLiveData.value == true) {
                searchEnabledLiveData.postValue(false)
                return true
            } else if (enteredSearchValue.get()?.isNotEmpty() == true) {
                enteredSearchValue.set("")
                return true
            }
        }
        return super.onBackPressed()
    }

    /**
     * Each read builds a new config and caches it in the field. The search button reads the
     * LiveData again at click time, so it toggles from the current state rather than from the
     * value captured when the config was built.
     */
    override val toolBarConfig: ToolbarConfig get() {
        var isSearchEnabled = (viewModel.searchEnabledLiveData.value ?: false)
        val toolbarConfig = FrontPageToolbarConfig(toolbarTitle, isSearchEnabled)
        toolbarConfig.initSearchButton {
            isSearchEnabled = !(viewModel.searchEnabledLiveData.value ?: false)
            viewModel.toggleSearchState(isSearchEnabled)
            toolbarConfig.toggleSearchState(isSearchEnabled)
        }
        this.toolbarConfig = toolbarConfig
        return toolbarConfig
    }

    override val toolbarTitle: String get() = getString(R.string.pages_customers_title)

    /**
     * Marks this fragment as the root of its navigation stack.
     */
    override fun isRootFragment() = true

    private fun onNavigatedBackToHere() {
        newHeroBannerCarouselViewModel.resetSentEvents()
    }

    /**
     * On every resume the banner's sent events are reset before the view model is told the
     * fragment is showing.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        onNavigatedBackToHere()
        viewModel.onShowFragment()
    }

}
