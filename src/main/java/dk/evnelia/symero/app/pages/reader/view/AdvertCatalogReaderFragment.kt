/*
 * Shows one advert catalog as a swipeable reader, as single pages in portrait or page pairs in
 * landscape, with a grid overview for jumping between pages. Fragment arguments seed the reader
 * view model with the catalog, the customer, a start page and an optional advert to open. The
 * pager adapter is built by initAdapterIfReady once the catalog, the customer and the pages are
 * all loaded, which can happen at view creation or when dataIsReady fires. Page changes update the
 * view model's page number and the grid, fire page-read triggers and log page views. Taps and long
 * presses on offers open an advert dialog or an add-to-list dialog.
 */
package dk.evnelia.symero.app.pages.reader.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.navigation.menu.HasTogglableBottomNavigation
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerV2Fragment
import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogFragment
import dk.evnelia.symero.app.pages.reader.SelectAdvertDialogFactory
import dk.evnelia.symero.app.pages.reader.fullscreen.DoublePageAdapter
import dk.evnelia.symero.app.pages.reader.fullscreen.PageAdapter
import dk.evnelia.symero.app.pages.reader.fullscreen.PageView
import dk.evnelia.symero.app.pages.reader.fullscreen.SinglePageAdapter
import dk.evnelia.symero.app.pages.reader.last_page.LastPageEvents
import dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel
import dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui.AddAdvertToListDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel
import dk.evnelia.symero.app.views.helper.EmojiHelper
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.app.views.toolbar.config.AdvertCatalogToolbarConfig
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.commons.models.Page
import dk.evnelia.symero.data.api.models.LastPage
import dk.evnelia.symero.data.api.models.PagesWithAdverts
import dk.evnelia.symero.databinding.LayoutReaderAdvertBinding
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityLiveData
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.CloudServiceHelper
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.services.tracking.statistics.service.StatisticsService
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.CompatibilityUtil
import dk.evnelia.symero.util.observe
import dk.symero.cloudlogger.log.v2.DoNavigate

@AndroidEntryPoint
class AdvertCatalogReaderFragment : Hilt_AdvertCatalogReaderFragment(), CatalogFragmentInterface, HasTogglableBottomNavigation {
    /**
     * The reader hides the bottom navigation for as long as it is shown.
     */
    override fun bottomNavigationMenuVisible(): Boolean = false

    companion object {

        private const val CATALOG_ID = "CATALOG_ID"
        private const val CUSTOMER_ID = "CUSTOMER_ID"
        private const val START_PAGE_NUMBER = "START_PAGE_NUMBER"
        private const val OPEN_ADVERT_WITH_ID = "OPEN_ADVERT_WITH_ID"

        private const val LAUNCH_ADVERT_DIALOG_DELAY = 300L

        /**
         * Page numbers passed in are one-based and stored zero-based; the default 0 is therefore
         * stored as -1.
         */
        fun newInstance(advertCatalogId: String, customerId: String, pageNumber: Int = 0, openAdvertWithId: String? = null) = AdvertCatalogReaderFragment().also {
            Bundle().apply {
                putString(CATALOG_ID, advertCatalogId)
                putString(CUSTOMER_ID, customerId)
                putString(OPEN_ADVERT_WITH_ID, openAdvertWithId)
                // Worked example: pageNumber 3 is stored as 2; both 1 and the default 0 give
                // values that the check in onCreateView ignores, so the reader keeps the view
                // model's own page.
                putInt(START_PAGE_NUMBER, pageNumber.minus(1))
                it.arguments = this
            }
        }
    }

    private val viewModel: AdvertCatalogReaderViewModel by viewModels()
    private val lastPageViewModel: LastPageViewModel by viewModels()
    private val newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel by viewModels()

    private var adapterInitialized = false
    private var firstTimeLoadingPages = false
    private var mPageAdapter: PageAdapter? = null
    private var toolbarConfig: AdvertCatalogToolbarConfig? = null

    lateinit var binding: LayoutReaderAdvertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Landscape selects double-page display, and getAdapter makes the same choice between the
        // two adapter types.
        viewModel.doublePageViewEnabled = isLandscape()

        arguments?.getString(CATALOG_ID)?.also {
            viewModel.advertCatalogId = it
        }

        arguments?.getString(CUSTOMER_ID)?.also {
            viewModel.customerId = it
            // The catalog view is tracked only when a customer id was passed.
            TrackingService.getInstance().viewAdvertCatalog(viewModel.customerId, LocalyticsService.Source.CUSTOMER_CATALOGS)
        }

        arguments?.getString(OPEN_ADVERT_WITH_ID)?.also {
            viewModel.openAdvertWithIdWhenReady(it)
        }

        arguments?.also {
            val pageNumber= it.getInt(START_PAGE_NUMBER)
            // Only positive values override the view model, so a restored page number is not reset
            // to the first page.
            if (pageNumber > 0) {
                viewModel.pageNumber = pageNumber
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_reader_advert, container, false)
        binding.readerViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupBinding()
        // Data is loaded before the adapter check, so initAdapterIfReady can build the pager
        // immediately if loading already finished; otherwise the dataIsReady observer retries it.
        viewModel.loadDataIfNeeded()
        initAdapterIfReady()
    }

    private fun setupBinding() {
        binding.catalogReaderViewPager.setPagingEnabled(true)
        // The ViewPager does not restore its own position; the page comes from
        // viewModel.pageNumber in setPagesWithAdverts.
        binding.catalogReaderViewPager.isSaveEnabled = false
        binding.advertCatalogGridView.visibility = if(!viewModel.gridOverviewEnabled) View.GONE else View.VISIBLE
    }

    private fun setupObservers() {
        observe(lastPageViewModel.errorHandlerLiveData) { this.showError(it) }
        observe(viewModel.errorHandlerLiveData) { this.showError(it) }
        observe(lastPageViewModel.events) {
            when (it) {
                is LastPageEvents.ShowBanner -> {
                    val intent = Intent(Intent.ACTION_VIEW, it.url)
                    requireContext().startActivity(intent)
                }
            }
        }


        observe(ConnectivityLiveData(requireContext())) {
            // On reconnect the data is reloaded if needed; clearing isDataLoaded on loss makes the
            // next reconnect load again.
            if (it) {
                viewModel.loadDataIfNeeded()
            } else {
                viewModel.isDataLoaded = false
            }
        }

        observe(viewModel.dataIsReady) {
            // Data is ready, try to setup the adapter.
            refreshToolbar()
            (viewModel.advertCatalog.get() as AdvertCatalog?)?.let {
                showBuyOnlineSnackBar(it)
            }
            initAdapterIfReady()

            ViewService.getInstance().animateView(binding.catalogReaderLoadingView, R.anim.fade_out, false)
        }

        // Picking another catalog opens a new reader for it at its default page.
        observe(viewModel.advertCatalogSelected) { advertCatalog ->
            pushMTFragment(AdvertCatalogReaderFragment.newInstance(
                    advertCatalog.id, advertCatalog.customerId))
        }

        observe(viewModel.openAdvertListener) { advert ->
            Handler(Looper.getMainLooper()).postDelayed({
                pushMTFragment(AdvertDialogFragment.getInstance(advert!!, fragmentTag), true)
            }, LAUNCH_ADVERT_DIALOG_DELAY)
        }

        observe(viewModel.customerSelected) { customer ->
            pushMTFragment(CustomerV2Fragment.getInstance(customer.id, customer.name))
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_ADVERT_CATALOG_PAGES, null)
    }

    /**
     * Logs a page view when the pager has pages and the position differs from the last one logged
     * for the current orientation, so repeated selections of the same page are logged once per
     * orientation.
     */
    private fun dispatchReadingEvent(position: Int) {
        // The elvis binds before the comparison, so a missing adapter counts as zero pages and
        // nothing is logged.
        if (mPageAdapter?.count?:0 > 0 &&
            (isLandscape() && lastLoadedPositionLandscape != position ||
                !isLandscape() && lastLoadedPositionPortrait != position)) {

            if (isLandscape())
                lastLoadedPositionLandscape = position
            else
                lastLoadedPositionPortrait = position

            val currentPage = mPageAdapter?.getPage(position)
            var pageId = currentPage?.id ?: ""

            // With the flag on, a double-page spread past position 1 is logged under the current
            // page's sitecoreItemId instead of its id, but only when the adapter is a
            // DoublePageAdapter and the pages at position and position * 2 + 1 are both Page
            // instances.
            if (viewModel.featureFlagService.isFeatureFlagEnabled(
                    FeatureFlagService.FeatureFlag.FF_READER_LOG_DOUBLE_PAGE_WITH_SITE_CORE_ITEM_ID
                )
            ) {
                val nextPage = mPageAdapter?.getPage(position * 2 + 1)
                if (mPageAdapter is DoublePageAdapter && nextPage is Page && currentPage is Page) {
                    if (position > 1){
                        pageId = currentPage.sitecoreItemId
                    }
                }

                try {
                    // The statistics call needs the last reading UUID; when it is null nothing is
                    // logged, and any exception is printed instead of thrown.
                    if (pageId.isNotEmpty() && CloudServiceHelper.getLastReadingUUID() != null) {
                        StatisticsService.getInstance().logViewAdvertPage(pageId, CloudServiceHelper.getLastReadingUUID().toString())
                    }
                }catch (e:Exception) {
                    e.printStackTrace()
                }
            } else {
                if (CompatibilityUtil.isLandscape(activity)) pageId
                else pageId

                // Without the flag the page id is sent to both cloud loggers, provided it is not
                // empty.
                if (pageId.isNotEmpty()) {
                    CloudServiceHelperV2.getInstance().logViewAdvertPageOld(pageId)
                    CloudServiceHelper.sendReadingDetail(pageId)
                }
            }
        }
    }

    private fun showBuyOnlineSnackBar(catalog: AdvertCatalog) {
        // The buy-online bar is shown only for catalogs with links and only once per view model,
        // because the flag lives on the view model.
        if (catalog.hasLinks && !viewModel.snackBarInitialized) {
            viewModel.snackBarInitialized = true
            binding.catalogOnlineSnackBarView.toggle(true)
        }
    }

    /**
     * Builds the pager only when the catalog, the customer and the pages are all present;
     * mPageAdapter and adapterInitialized ensure it happens once even though it is called from two
     * places.
     */
    private fun initAdapterIfReady() {
        val advertCatalog = (viewModel.advertCatalog.get() as? AdvertCatalog)
        val customer: Customer? = (viewModel?.customer?.get() as? Customer)
        val pagesWithAdverts = viewModel.pagesWithAdverts


        if (mPageAdapter == null && !adapterInitialized) {
            if (customer != null && advertCatalog != null && pagesWithAdverts != null) {
                adapterInitialized = true
                mPageAdapter = getAdapter(advertCatalog, customer )

                // Adapter setup order matters here: the pager is attached before
                // setPagesWithAdverts, which fills the pages and moves to the start item.
                mPageAdapter!!.firstTimeLoadingPages = firstTimeLoadingPages
                mPageAdapter!!.setCustomViewPager(binding.catalogReaderViewPager)
                mPageAdapter!!.setOnOfferClickedListener(object : PageView.OnOfferClickedListener {
                    override fun onOfferClicked(adverts: List<Advert>) {
                        onAdvertsClicked(adverts)
                    }

                    override fun onOfferLongPressed(adverts: List<Advert>) {
                        onAdvertLongPressed(adverts)
                    }
                })
                binding.catalogReaderViewPager.adapter = mPageAdapter

                setPagesWithAdverts(pagesWithAdverts)

                // The listener is added after the initial page is set, so that first positioning
                // does not go through onPageSelected and is logged separately.
                binding.catalogReaderViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageSelected(position: Int) {
                        binding.readerPageIndicator.onPageSelected(position)
                        mPageAdapter?.let {
                            val page = it.getPage(position)
                            page?.let {
                                val advertCatalogId = viewModel.advertCatalogId
                                // A LastPage takes priority, so the five-pages trigger at position
                                // 5 fires only if that page is not the last page.
                                when {
                                    page is LastPage -> LocalyticsService.getInstance().triggerLastPageRead(advertCatalogId)
                                    position == 5 -> LocalyticsService.getInstance().triggerFivePagesRead(advertCatalogId)
                                }
                            }
                            viewModel.pageNumber = position
                            viewModel.setGridPage(position)
                        }
                        dispatchReadingEvent(position)
                    }
                })

                // An expired catalog still opens, and a message dialog is pushed on top of it.
                if (DateTimeUtil.isAdvertCatalogExpired(advertCatalog)) {
                    showAdvertCatalogNotValidDialog()
                }
            }
        }
    }

    /**
     * Fills the adapter and positions the pager, indicator and grid; it returns early if the
     * adapter already holds pages so a second call does not reset the reader.
     */
    private fun setPagesWithAdverts(pagesWithAdverts: PagesWithAdverts) {
        if (mPageAdapter != null && mPageAdapter!!.hasPages()) {
            return
        }

        try {
            // firstPageLogged is kept on the view model, so the first page is logged once and not
            // again when the view is recreated.
            var isFirstPageLogged: Boolean = viewModel.firstPageLogged.get() as Boolean? ?: false
            val pages = pagesWithAdverts.pages
            val advertCatalog = viewModel.advertCatalog.get() as? AdvertCatalog
            var pageNumber = viewModel.pageNumber

            // In landscape, page numbers become spread indices by rounding odd numbers up and
            // halving: page 3 becomes 4 and then spread 2, page 4 gives 2, page 1 gives 1, and
            // page 0 stays 0.
            if (isLandscape()) {
                if (pageNumber % 2 != 0) pageNumber++
                pageNumber/=2
            }

            binding.readerPageIndicator.setViewPager(binding.catalogReaderViewPager)
            mPageAdapter?.apply {
                if (pages.isNotEmpty()) {
                    setPagesWithAdverts(pages)
                    binding.catalogReaderViewPager.setCurrentItem(pageNumber, false)
                }
            }

            if (!isFirstPageLogged) {
                // Position 0 is logged directly because the page-change listener is not yet
                // attached.
                dispatchReadingEvent(0)
                viewModel.firstPageLogged.set(true)
            }

            if (advertCatalog != null && pages.isNotEmpty()) {
                binding.advertCatalogGridView.setData(
                    advertCatalog,
                    pages,
                    if(isLandscape()) pageNumber*2 else pageNumber) { gridView, position ->
                    pageNumber = position-1
                    if (isLandscape()) {
                        if (pageNumber % 2 != 0) pageNumber++
                        pageNumber/=2
                    }
                    binding.catalogReaderViewPager.setCurrentItem(pageNumber, false)
                    viewModel.pageNumber = pageNumber
                    toggleGridOverview(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A DoublePageAdapter in landscape and a SinglePageAdapter otherwise; both share the last-page
     * and hero-banner view models.
     */
    private fun getAdapter(advertCatalog: AdvertCatalog, customer: Customer): PageAdapter {
        return if (CompatibilityUtil.isLandscape(activity)) {
            DoublePageAdapter(activity, advertCatalog, customer, lastPageViewModel, newHeroBannerCarouselViewModel)
        } else {
            SinglePageAdapter(requireContext(), lastPageViewModel, newHeroBannerCarouselViewModel, advertCatalog, customer)
        }
    }

    // -------------------------------------------------- Offer Clicked --------------------------------------------------

    fun onAdvertsClicked(adverts: List<Advert>) {
        // An empty list does nothing; several adverts under one tap open a chooser that calls the
        // same handler with the advert picked.
        if (adverts.size == 1) {
            handleAdvertClicked(adverts[0])
        } else if (adverts.size > 1) {
            SelectAdvertDialogFactory.create(activity, adverts) { handleAdvertClicked(it!!) }.show()
        }
    }

    /**
     * A long press follows the same single or chooser rule as a tap, but leads to the add-to-list
     * dialog.
     */
    fun onAdvertLongPressed(adverts: List<Advert>) {
        if (adverts.size == 1) {
            handleAdvertLongPressed(adverts[0])
        } else if (adverts.size > 1) {
            SelectAdvertDialogFactory.create(activity, adverts) { handleAdvertLongPressed(it!!) }.show()
        }
    }

    private fun handleAdvertLongPressed(advert: Advert) {
        pushMTFragment(AddAdvertToListDialog.newInstance(advert, AddAdvertToListDialogViewModel.FromContext.AdvertCatalog, fragmentTag))
    }

    private fun handleAdvertClicked(advert: Advert) {
        logOpenOffer(advert)
        pushMTFragment(AdvertDialogFragment.getInstance(advert, fragmentTag))
    }

    private fun logOpenOffer(advert: Advert) {
        // The open-offer log uses fixed destinations and does not use the advert's fields.
        CloudServiceHelperV2.getInstance().logDoNavigate(DoNavigate.DESTINATION.ADVERT, DoNavigate.DESTINATION.OFFER)
    }

    /**
     * The title is the customer's name, or empty while no customer is loaded.
     */
    override val toolbarTitle: String get() {
        return (viewModel.customer.get() as Customer?)?.name ?: ""
    }

    /**
     * With no customer yet the parent's config is used; otherwise a new config is built and kept
     * in toolbarConfig so toggleGridOverview can change its mode later.
     */
    override val toolBarConfig: ToolbarConfig get() {
        return viewModel.customer.get()?.let { customer ->
            toolbarConfig = AdvertCatalogToolbarConfig(
                    toolbarTitle,
                    customer,
                    { onBackPressed() },
                    { toggleGridOverview() }

            ).apply {
                // The mode is FullScreen while the grid is open and Grid otherwise, the same
                // mapping toggleGridOverview applies.
                mode = if(viewModel.gridOverviewEnabled) AdvertCatalogToolbarConfig.Mode.FullScreen else AdvertCatalogToolbarConfig.Mode.Grid
            }
            toolbarConfig!!
        } ?: super.toolBarConfig
    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig()
    }

    /**
     * Back closes an open grid overview first and leaves the reader only when the grid is closed;
     * the event is always reported as handled.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.gridOverviewEnabled) {
            toggleGridOverview()
        } else
            popFragment()
        return true
    }

    private fun toggleGridOverview(show: Boolean? = null) {
        // A requested state equal to the current one is a no-op; a null argument never matches, so
        // the default call always toggles.
        if(show == viewModel.gridOverviewEnabled)
            return
        // Toggle the grid overview if parameter is null (default)
        val enabled = show ?: !viewModel.gridOverviewEnabled

        // The grid slides in from the top when opened and out to the top when closed.
        ViewService.getInstance().animateView(binding.advertCatalogGridView, if (enabled) R.anim.slide_in_from_top else R.anim.slide_out_to_top, enabled)
        viewModel.gridOverviewEnabled = enabled
        toolbarConfig?.mode = if(viewModel.gridOverviewEnabled) AdvertCatalogToolbarConfig.Mode.FullScreen else AdvertCatalogToolbarConfig.Mode.Grid
    }

    /**
     * -1 marks that nothing has been logged yet in that orientation, so the first real position
     * always differs.
     */
    private var lastLoadedPositionPortrait = -1
    private var lastLoadedPositionLandscape = -1

    private fun showAdvertCatalogNotValidDialog() {
        // The dialog shows the not-valid message with an empty second text and a sad emoji.
        val fragment = MessageDialogFragment.getInstance(
            getString(R.string.dialog_advert_catalog_not_valid),
            "",
            emoji = EmojiHelper.Companion.Emoji.SAD
        )
        pushMTFragment(fragment)
    }
}
