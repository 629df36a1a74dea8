/*
 * Drives the customers front page: it asks use cases to fetch customers and favorites, keeps every
 * item from the observed customer stream in one shared list, and rebuilds flat lists of adapter
 * models for the main list, the favorites row, the carousel and the filter sheet. init must run
 * first, because it creates the hero banner model that the scroll listener and each rebuild use,
 * then shows shimmer placeholders, subscribes to favorites, read catalogs and customer data, and
 * starts the first request. Sorting and category changes call requestData again, and each list is
 * rebuilt whenever one of the subscribed streams emits. Clicks from nested models and views call
 * back into this class and are passed to the fragment as one-shot action live data. Rx
 * subscriptions live in disposables until onCleared.
 */
package dk.evnelia.symero.app.pages.customers.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterScrollListener
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface
import dk.evnelia.symero.app.pages.customers.model.CustomersAddFavoriteButtonNestedModel
import dk.evnelia.symero.app.pages.customers.model.CustomersCarouselItemNestedModel
import dk.evnelia.symero.app.pages.customers.model.CustomersCarouselModel
import dk.evnelia.symero.app.pages.customers.model.CustomersDividerModel
import dk.evnelia.symero.app.pages.customers.model.CustomersFavoriteNestedModel
import dk.evnelia.symero.app.pages.customers.model.CustomersFavoritesModel
import dk.evnelia.symero.app.pages.customers.model.CustomersFilterCategoryOptionModel
import dk.evnelia.symero.app.pages.customers.model.CustomersFilterSortingOptionsModel
import dk.evnelia.symero.app.pages.customers.model.CustomersHeadlineModel
import dk.evnelia.symero.app.pages.customers.model.CustomersHerobannerModel
import dk.evnelia.symero.app.pages.customers.model.CustomersNoCatalogsModel
import dk.evnelia.symero.app.pages.customers.model.CustomersWithCatalogsModel
import dk.evnelia.symero.app.pages.customers.model.NewHerobannerModel
import dk.evnelia.symero.app.pages.customers.model.ShimmerCustomersHeadlineModel
import dk.evnelia.symero.app.pages.customers.model.ShimmerCustomersWithCatalogsModel
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogFragment
import dk.evnelia.symero.app.views.button.FloatingActionButtonListener
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerUIWrapper
import dk.evnelia.symero.app.views.other.HeroBannerView
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.commons.di.CustomersFragmentVisibilityStateFLow
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.AdvertCatalogCategory
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.CustomersWithCatalogs
import dk.evnelia.symero.data.api.models.AllCatalogCategories
import dk.evnelia.symero.data.api.models.CarouselResponse
import dk.evnelia.symero.data.api.models.HeroBanner
import dk.evnelia.symero.data.api.models.InspirationPage
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.consent.ConsentManager
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.domain.usecases.customers.ObserveCustomersUseCase
import dk.evnelia.symero.domain.usecases.customers.RequestCustomersUseCase
import dk.evnelia.symero.domain.usecases.favorites.RequestFavoritesUseCase
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.network.ConnectivityService
import dk.evnelia.symero.services.terms.TermsService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService
import dk.evnelia.symero.services.tracking.readingservice.ReadingsService
import dk.evnelia.symero.util.sorting.prioritizedCategorySort
import dk.evnelia.symero.util.sorting.sortUnreadAlphabetically

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements the scroll, text-field submit, floating button and hero banner click interfaces so
 * adapter models and views can call back into it; featureFlagService is only read during
 * construction, for the two auto-suggestion settings.
 */
class CustomersViewModel @Inject constructor(
    private val connectivityService: ConnectivityService,
    private val requestCustomersUseCase: RequestCustomersUseCase,
    private val observeCustomersUseCase: ObserveCustomersUseCase,
    private val requestFavoritesUseCase: RequestFavoritesUseCase,
    private val favoritesRepository: FavoritesRepository,
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    featureFlagService: FeatureFlagService,
    private val featureFlagManager: FeatureFlagManagerInterface,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val authenticationTokenStateFlow: AuthenticationTokenStateFlow,
    private val termsService: TermsService,
    private val preferenceManager: PreferenceManager,
    private val profileApi: ProfileApi,
    private val consentManager: ConsentManager,
    private val catalogFragmentRouter: CatalogFragmentRouterInterface,
    private val matomoTrackingService: MatomoTrackingService,
    private val customersFragmentVisibilityStateFLow: CustomersFragmentVisibilityStateFLow,
    private val userRepository: UserRepository
) : BaseViewModel(), BaseAdapterScrollListener, MTFloatingTextField.TextFieldSubmitListener,
    FloatingActionButtonListener, HeroBannerView.OnClickFeedAdvertListener {

    companion object {
        /**
         * A FeedProduct hero banner needs at least this many feed adverts to be kept; Basic
         * banners do not depend on this count.
         */
        private const val MIN_NUMBER_OF_FEEDS_IN_HERO_BANNER = 3
    }

    // State - UI
    var isBigScreen = false
    /**
     * Set from the view; together with isBigScreen it picks the column count in getColumns, which
     * also sizes the shimmer placeholder list.
     */
    var isLandscape = false

    /**
     * Time in milliseconds of the last accepted toggleSearchState call; the initial 0 lets the
     * first call through.
     */
    private var lastSearchToggle = 0L

    /**
     * Created in init; the scroll listener and updateMainViewHolders read it, so either running
     * before init throws UninitializedPropertyAccessException.
     */
    private lateinit var newHerobannerModel: NewHerobannerModel

    /**
     * True from the first drag until the list goes idle, so the scroll listener closes the search
     * field only once per gesture.
     */
    var recyclerViewIsScrolling: Boolean = false

    var screenWidth = 0

    // Live data
    val mainViewholders = MutableLiveData<List<BaseAdapterModel>>()
    /**
     * The main list only holds a CustomersFavoritesModel container; the actual favorites row items
     * are published here, by both updateMainViewHolders and updateFavorites.
     */
    val favoritesViewHolders = MutableLiveData<List<BaseAdapterModel>>()
    /**
     * Nested items for the inspiration carousel, posted by inflateHeroBannerCarousel only when a
     * CarouselResponse is in the data set.
     */
    val carouselViewHolders = MutableLiveData<List<BaseAdapterModel>>()
    /**
     * Filter sheet items: a sorting options entry, an all-categories entry and one entry per
     * catalog category, rebuilt whenever CustomersWithCatalogs data arrives.
     */
    val filterViewHolders = MutableLiveData<List<BaseAdapterModel>>()
    /**
     * Guards requestData against overlapping requests; true from the start of a request until
     * runAsync reports success or failure.
     */
    val requestsInProgress = MutableLiveData(false)

    /**
     * Search field visibility; each navigation handler and the start of a drag set it to false.
     */
    val searchEnabledLiveData = MutableLiveData(false)
    val filterEnabledLiveData = MutableLiveData(false)
    val enteredSearchValue = ObservableField("")
    val onScrolled = ActionLiveData<Boolean>()
    val onSearchListener = ActionLiveData<String>()
    val openCustomerListener = ActionLiveData<Customer>()
    val openCatalogListener = ActionLiveData<CatalogFragmentInterface>()
    val openInspirationPageListener = ActionLiveData<InspirationPage>()
    val openEditFavoritesListener = ActionLiveData<Boolean>()
    val onShowLoginToSyncFavoritesDialog = ActionLiveData<ShowLoginToSyncFavoritesDialogEvent>()
    val onHeroBannerFeedClicked = ActionLiveData<AdvertBaseModel>()
    val onShowTermsDialog = ActionLiveData<Boolean>()
    /**
     * Ids of catalogs marked as read, posted by the read catalogs subscription; catalog and
     * favorite item models are handed this live data directly.
     */
    val readAdvertCatalogs = MutableLiveData<List<String>>()

    // Filtering
    val chosenCategories = ObservableField<ArrayList<String>>(arrayListOf())
    /**
     * These texts start empty and are set from outside; updateMainViewHolders and
     * setFilterViewHolders read them at build time, so a change only appears on the next rebuild.
     */
    var headlineFavorites = ""
    var headlineCustomersWithCatalogs = ""
    var headlineCustomersNoCatalogs = ""
    var stringCatalogsPlural = ""
    var allCategoriesString = ""

    /**
     * Raw items from the observed customer stream: filtered hero banners, CustomersWithCatalogs,
     * CarouselResponse and any other item. It is cleared and refilled under its own lock and
     * copied under the same lock before each rebuild, because rebuilds run from the io
     * subscription, the main thread and the customer stream.
     */
    private val dataSet: ArrayList<Any> = ArrayList()

    /**
     * Holds the Rx subscriptions made in setupObservers; cleared in onCleared.
     */
    val disposables = CompositeDisposable()

    /**
     * Minimum gap between accepted search toggles; taps within 350 ms of the last accepted one are
     * ignored.
     */
    private val toggleSearchDelayMillis = 350L

    // region Sorting
    val chosenSorting =
        ObservableField(FilterPreferenceRepository.Sorting.PRIORITIZED_ALPHABETIC.value)

    // endregion

    // region autoSuggestion
    val searchFieldSuggestionMinCharsCountLiveData = MutableLiveData(
        featureFlagService.getFeatureFlagValue(
            FeatureFlagService.FeatureFlag.FF_AUTO_SUGGESTION_MINIMUM_CHARACTERS,
            2
        )
    )

    /**
     * Auto-suggestion delay from the feature flag service, defaulting to 0 and converted to Long;
     * the minimum character count above defaults to 2 the same way.
     */
    val searchFieldSuggestionDelay = MutableLiveData<Long>(
        featureFlagService.getFeatureFlagValue(
            FeatureFlagService.FeatureFlag.FF_AUTO_SUGGESTION_TIME_DELAY,
            0
        ).toLong()
    )
    // endregion

    // Listeners
    val scrollListener = object : RecyclerView.OnScrollListener() {
        // Forwards every scroll delta to the hero banner model, so scrolling before init has run
        // throws.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            newHerobannerModel.onRecyclerViewScrolled(dx, dy)
        }

        // Every state change sends an onScrolled action, whether dragging, settling or idle.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onScrolled.sendAction(true)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    recyclerViewIsScrolling = false
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // Only the first drag after an idle state closes the search field;
                    // recyclerViewIsScrolling stays true until idle, and SCROLL_STATE_SETTLING
                    // changes neither.
                    if (!recyclerViewIsScrolling) {
                        searchEnabledLiveData.postValue(false)
                    }
                    recyclerViewIsScrolling = true
                }
            }
        }
    }

    /**
     * Call once before anything else uses the hero banner model. Placeholders are posted first so
     * the list is never blank, and requestData runs after setupObservers so the subscriptions
     * already exist when the first request is made.
     */
    fun init(newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel) {
        newHerobannerModel = NewHerobannerModel(
            NewHeroBannerUIWrapper(newHeroBannerCarouselViewModel),
            customersFragmentVisibilityStateFLow
        )

        // Shimmer placeholders sized by getColumns stay until the first rebuild replaces the whole
        // list.
        mainViewholders.postValue(getShimmerItems())
        requestsInProgress.postValue(false)

        showTermsDialog()
        setupObservers()

        requestData(false)

        // Publishes the stored token, then collects consent updates for the life of the scope;
        // collect suspends, so anything added after it in this block would never run.
        viewModelScope.launch {
            authenticationTokenStateFlow.authenticationToken.emit(preferenceManager.authenticationToken)

            consentManager.consentsUpdated.collect {
                if (it) {
                    TrackingService.getInstance().optIn()
                    // After opting in, the flag is emitted back as false, so only a later true
                    // emission counts as a new update.
                    consentManager.consentsUpdated.emit(false)
                }
            }
        }
    }

    /**
     * Stores the view's connectivity state in the shared connectivity service.
     */
    fun setIsConnected(isConnected: Boolean) {
        connectivityService.isConnected = isConnected
    }

    // Show / hide dialogs
    private fun shouldShowTermsDialog(): Boolean {

        // Time the terms dialog was last postponed, or 0 if it never was.
        val postponedTimestamp = preferenceManager.getLong(
            preferenceManager.TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS,
            0L
        )

        // Shown only when the new terms version is not accepted and at least postphoneLimit
        // milliseconds have passed since the postponement.
        return !termsService.isNewVersionAccepted && System.currentTimeMillis() - postponedTimestamp >= TermsDialogFragment.postphoneLimit
    }

    /**
     * hasBeenShown is set before posting, so later init calls skip the dialog. The Localytics app
     * start is reported only when the dialog is not shown; when hasBeenShown is already true,
     * neither happens.
     */
    private fun showTermsDialog() {
        if (!termsService.hasBeenShown) {
            if (shouldShowTermsDialog()) {
                termsService.hasBeenShown = true
                onShowTermsDialog.postValue(true)
            } else {
                LocalyticsService.getInstance().onAppStart()
            }
        }
    }

    // Observables
    private fun setupObservers() {
        // Under FAVORITES sorting the whole main list is rebuilt; otherwise only the favorites row
        // and the favorite flags on catalog items are refreshed through updateFavorites.
        // Subscribed on the io scheduler.
        favoritesRepository.favorites
            .subscribeOn(Schedulers.io())
            .subscribe(
                { favorites ->
                    if (chosenSorting.get() == FilterPreferenceRepository.Sorting.FAVORITES.value) {
                        updateMainViewHolders()
                    } else {
                        updateFavorites(favorites)
                    }
                },
                {
                    handleError(it)
                }
            )
            .addTo(disposables)

        // Read catalog ids are posted for the item models, then the main list is rebuilt on the
        // main thread so unread state is redrawn.
        readAdvertCatalogsRepository.readAdvertCatalogs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                readAdvertCatalogs.postValue(it)
                updateMainViewHolders()
            }, {
                handleError(it)
            }
            )
            .addTo(disposables)

        // Sorting changes requests refresh
        chosenSorting.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // ObservableField.set notifies only when a different object is set, so setting the
            // very same sorting object again does not request data.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                requestData(false)
            }
        })

        // Category changes requests refresh
        chosenCategories.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // onCategoryClicked always sets a new list object, so every effective category click
            // triggers a request.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                requestData(false)
            }
        })

        // Customers
        observeCustomersUseCase.invoke()
            .subscribe(
                {
                    // Each emission replaces the whole data set, with one rebuild per item through
                    // onData; an emission that is not a List just leaves the set empty.
                    // updateMainViewHolders takes this lock again, which works because Java
                    // monitors are reentrant.
                    synchronized(dataSet) {
                        dataSet.clear()
                        (it as? List<*>)?.forEach { item ->
                            onData(item)
                        }
                    }
                },
                {
                    handleError(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Stores one emitted item while the caller holds the dataSet lock. CustomersWithCatalogs also
     * refreshes the filter sheet, an ArrayList is treated as a list of hero banners and filtered,
     * any other non-null item is stored as is, and the main list is rebuilt after every item.
     */
    private fun onData(data: Any?) {
        if (data is CustomersWithCatalogs) {
            setFilterViewHolders(data)
        }

        // only add hero banners for the current user type with a supported banner type
        if (data is ArrayList<*>) {
            for (heroBanner in (data as ArrayList<HeroBanner>)) {
                val isIncludedInCurrentUserType =
                    heroBanner is HeroBanner && heroBanner.userTypes.contains(userRepository.userType.value)

                val isIncludedInListOfAllowedFeeds =
                    heroBanner.feedAdvertObjects.size >= MIN_NUMBER_OF_FEEDS_IN_HERO_BANNER

                val isIncludedInListOfAllowedPageType =
                    heroBanner.bannerTypeEnum == HeroBanner.Companion.BannerType.FeedProduct
                val isIncludedAsBasicBannerType =
                    heroBanner.bannerTypeEnum == HeroBanner.Companion.BannerType.Basic

                // Kept when the banner targets the current user type and is either Basic, or
                // FeedProduct with at least 3 feed adverts. Example: a FeedProduct banner with 2
                // feeds is dropped, a Basic banner with 0 feeds is kept.
                if (isIncludedInCurrentUserType && (isIncludedInListOfAllowedPageType && isIncludedInListOfAllowedFeeds || isIncludedAsBasicBannerType)) {
                    dataSet.add(heroBanner)
                }
            }
        } else {
            data?.let { dataSet.add(it) }
        }

        updateMainViewHolders()
    }

    private fun setSearchEnabled(enable: Boolean) {
        searchEnabledLiveData.postValue(enable)
    }

    /**
     * Returns one shimmer headline plus getColumns() * 6 + 1 shimmer tiles, because 0..n includes
     * both ends; with 3 columns that is 19 tiles.
     */
    private fun getShimmerItems(): List<BaseAdapterModel> {
        val shimmerItems = arrayListOf<BaseAdapterModel>()

        shimmerItems.add(ShimmerCustomersHeadlineModel())

        for (i in 0..getColumns() * 6) {
            shimmerItems.add(ShimmerCustomersWithCatalogsModel())
        }

        return shimmerItems
    }

    /**
     * Rebuilds the whole main list from a snapshot of dataSet and posts it. Order: hero banner and
     * divider if there are banners, favorites headline, row and divider, the carousel block if
     * present, customers with catalogs under a headline with the active catalog count, then
     * customers without catalogs.
     */
    private fun updateMainViewHolders() {
        val viewHolders = arrayListOf<BaseAdapterModel>()
        val catalogCustomerMap = LinkedHashMap<String, ArrayList<AdvertCatalog>>()
        val customersMap = HashMap<String, Customer>()
        // A null category list means no filter and a null sorting falls back to
        // PRIORITIZED_ALPHABETIC.
        val chosenCategories = chosenCategories.get() ?: arrayListOf()
        val chosenSorting =
            chosenSorting.get() ?: FilterPreferenceRepository.Sorting.PRIORITIZED_ALPHABETIC.value

        val customersWithOfferCatalogs = arrayListOf<Customer>()
        val customersWithoutOfferCatalogs = arrayListOf<Customer>()
        val favoriteCustomers = arrayListOf<Customer>()

        val heroBanners = ArrayList<HeroBanner>()

        var carousel: CarouselResponse? = null
        var numberOfActiveCatalogs = 0

        // Process all loaded data
        for (data in synchronized(dataSet) { ArrayList(dataSet) }) {
            if (data is HeroBanner) {
                heroBanners.add(data)
            } else if (data is CarouselResponse) {
                // If several CarouselResponse items are present, the last one wins.
                carousel = data
            } else if (data is CustomersWithCatalogs) {
                val catalogs = data

                val selectedCustomers = catalogs.customers
                    .filter { customer ->
                        customerContainsCategory(customer, chosenCategories)
                    }
                // Only customers that pass the category filter go into this map, so catalogs of
                // filtered-out customers are skipped below.
                customersMap.putAll(selectedCustomers.map { customer -> customer.id to customer })

                // Group catalogs by the selected customers
                catalogs.advertCatalogs.forEach { catalog ->
                    // Try to find customer for this catalog
                    customersMap[catalog.customerId]?.let { customer ->
                        val customerCatalogs =
                            catalogCustomerMap[customer.id] ?: arrayListOf<AdvertCatalog>()

                        customerCatalogs += catalog
                        catalogCustomerMap[customer.id] = customerCatalogs
                        // Catalogs are appended per customer in data order, and a customer joins
                        // customersWithOfferCatalogs at its first catalog, so before sorting that
                        // list follows first-catalog order.
                        if (!customersWithOfferCatalogs.contains(customer)) {
                            customersWithOfferCatalogs += customer
                        }

                        if (catalog.hasLinks) {
                            // Sets hasLinks on the Customer object itself; the map holds the same
                            // instances as the data set snapshot.
                            customersMap[catalog.customerId]?.hasLinks = true
                        }
                    }
                }

                // Count all active advert catalogs
                customersWithOfferCatalogs.forEach { customer ->
                    catalogCustomerMap[customer.id]?.let { advertCatalogs ->
                        if (advertCatalogs.isNotEmpty()) {
                            // Feed catalogs do not count as active. Example: a customer with two
                            // non-feed catalogs and one feed catalog adds 2.
                            val numberOfAdvertCatalogs =
                                advertCatalogs.filter { it.isFeed.not() }.size
                            numberOfActiveCatalogs += numberOfAdvertCatalogs
                        }
                    }
                }
                // Customers who passed the filter but got no catalog at all.
                customersWithoutOfferCatalogs += selectedCustomers
                    .filterNot { customer ->
                        catalogCustomerMap.containsKey(customer.id)
                    }
                // Favorites come from all customers, so the category filter never hides a
                // favorite.
                favoriteCustomers += catalogs.customers.filter { customer ->
                    favoritesRepository.isCustomerFavorite(customer.id)
                }
                // Customers with catalogs follow the chosen sorting; customers without catalogs
                // always use PRIORITIZED_ALPHABETIC.
                customersWithOfferCatalogs.prioritizedCategorySort(
                    FilterPreferenceRepository.Sorting.fromString(chosenSorting)
                )
                customersWithoutOfferCatalogs.prioritizedCategorySort(
                    FilterPreferenceRepository.Sorting.PRIORITIZED_ALPHABETIC
                )
            }
        }

        // The UseNewHeroBanner flag, defaulting to false, picks the model created in init or a
        // CustomersHerobannerModel built from the filtered banners.
        if (heroBanners.isNotEmpty()) {
            // check if new heroBanner is enabled
            if (featureFlagManager.isFeatureFlagEnabled(
                    FeatureFlag.UseNewHeroBanner,
                    false
                )
            ) {
                viewHolders += newHerobannerModel
            } else {
                viewHolders += CustomersHerobannerModel(heroBanners, this)
            }
            // Add divider below
            viewHolders += CustomersDividerModel()
        }

        // Add all favorites
        val favoritesLiveData = getFavoriteViewHolders(favoriteCustomers)
        // The favorites headline and container are added even when there are no favorites; the
        // container then shows only the add button from getFavoriteViewHolders.
        this.favoritesViewHolders.postValue(favoritesLiveData)

        viewHolders += CustomersHeadlineModel(headlineFavorites, true)
        viewHolders += CustomersFavoritesModel(this)

        // Add divider below
        viewHolders += CustomersDividerModel()

        // The carousel block sits between the favorites and the customer sections.
        if (carousel != null) {
            inflateHeroBannerCarousel(carousel, viewHolders)
        }

        // Add customers with catalogs
        if (customersWithOfferCatalogs.isNotEmpty()) {
            // Add headline
            viewHolders += CustomersHeadlineModel(
                headlineCustomersWithCatalogs,
                false,
                numberOfActiveCatalogs
            )
            // Walks the sorted list, so catalog tiles appear in sorted customer order; customers
            // whose catalog list is empty get no tile.
            customersWithOfferCatalogs.forEach { customer ->
                catalogCustomerMap[customer.id]?.let { customerCatalogs ->
                    if (customerCatalogs.isNotEmpty()) {
                        viewHolders += CustomersWithCatalogsModel(
                            this,
                            customerCatalogs,
                            customer,
                            userRepository,
                            favoritesRepository,
                            readAdvertCatalogsRepository,
                            readAdvertCatalogs
                        )
                    }
                }
            }

            // The divider closing this section is built with true, while the others use the
            // default.
            viewHolders += CustomersDividerModel(true)
        }

        // Add customers without catalogs
        if (customersWithoutOfferCatalogs.isNotEmpty()) {

            // Customers without catalogs get a headline without a count and no closing divider.
            viewHolders += CustomersHeadlineModel(headlineCustomersNoCatalogs, false)

            viewHolders += customersWithoutOfferCatalogs.map { customer ->
                CustomersNoCatalogsModel(customer, this)
            }
        }

        // Update view
        mainViewholders.postValue(viewHolders)
    }

    /**
     * Posts the carousel items separately and appends headline, carousel container and divider to
     * the main list; a null heading shows as an empty headline.
     */
    private fun inflateHeroBannerCarousel(
        carousel: CarouselResponse,
        viewHolders: MutableList<BaseAdapterModel>
    ) {

        val headline = carousel.heading
        val carouselItems = arrayListOf<BaseAdapterModel>()

        carouselItems += carousel.inspirationPages.map { inspirationPage ->
            CustomersCarouselItemNestedModel(inspirationPage, this)
        }

        carouselViewHolders.postValue(carouselItems)

        viewHolders += CustomersHeadlineModel(headline ?: "", false)
        viewHolders += CustomersCarouselModel(this)
        viewHolders += CustomersDividerModel()
    }

    // region Favorites
    private fun getFavoriteViewHolders(favoriteCustomers: List<Customer>): List<BaseAdapterModel> {
        // Sorts a copy, so the caller's list keeps its order.
        val favoriteCustomers = favoriteCustomers.toMutableList()
        favoriteCustomers.sortUnreadAlphabetically()
        val favoriteViewHolders = arrayListOf<BaseAdapterModel>()

        // Add edit button
        favoriteViewHolders += CustomersAddFavoriteButtonNestedModel(this)
        // The add-favorite button always comes first, then one item per favorite with that
        // customer's catalogs from the repository. Inside apply, this is the new list, hence the
        // labelled this for the view model.
        favoriteViewHolders += arrayListOf<BaseAdapterModel>().apply {
            favoriteCustomers.forEach { customer ->
                val advertCatalogsForCustomer =
                    customersWithCatalogsRepository.getAdvertCatalogsForCustomer(
                        customer.id,
                        false
                    )
                add(
                    CustomersFavoriteNestedModel(
                        this@CustomersViewModel,
                        customer,
                        ArrayList(advertCatalogsForCustomer),
                        readAdvertCatalogs
                    )
                )
            }
        }

        return favoriteViewHolders
    }

    // endregion

    // region Filtering
    private fun customerContainsCategory(customer: Customer, categories: List<String>): Boolean {
        // No filter is active when the list is empty or holds a single empty string; every
        // customer then passes.
        if (categories.isEmpty() || (categories.size == 1 && categories[0].isEmpty())) {
            return true
        }

        val customerCategoryIds = customer.catalogCategories.map { it.id }

        return categoryListsHaveIdsInCommon(categories, customerCategoryIds)
    }

    /**
     * True as soon as any id of listA is found in listB; a linear scan costing about size A times
     * size B comparisons.
     */
    private fun categoryListsHaveIdsInCommon(listA: List<String>, listB: List<String>): Boolean {
        listA.forEach { id ->
            if (listB.contains(id)) {
                return true
            }
        }

        return false
    }

    /**
     * Sorting options first, then an all-categories entry labelled with allCategoriesString, then
     * each catalog category in data order.
     */
    private fun setFilterViewHolders(customersWithCatalogs: CustomersWithCatalogs) {
        val filterViewHolders = arrayListOf<BaseAdapterModel>()

        filterViewHolders += CustomersFilterSortingOptionsModel(this)

        val allCategoriesCategory = AllCatalogCategories()
        allCategoriesCategory.name = allCategoriesString
        filterViewHolders += CustomersFilterCategoryOptionModel(
            allCategoriesCategory,
            this
        )

        customersWithCatalogs.advertCatalogCategories.forEach { category ->
            filterViewHolders += CustomersFilterCategoryOptionModel(category, this)
        }

        this.filterViewHolders.postValue(filterViewHolders)
    }
    // endregion

    // region onClick
    fun openCustomer(customer: Customer) {
        // Every navigation handler closes the search field before sending its event.
        setSearchEnabled(false)
        openCustomerListener.sendAction(customer)
    }

    /**
     * Tracks the view at once, then resolves the catalog fragment in runAsync and sends it through
     * openCatalogListener on success. A reading is sent for any result, but the catalog is marked
     * read, with sync, only when the router returns a Fragment.
     */
    fun openCatalog(advertCatalog: AdvertCatalog) {
        setSearchEnabled(false)

        val source = LocalyticsService.Source.CUSTOMERS
        TrackingService.getInstance().viewAdvertCatalog(advertCatalog.customerId, source)

        runAsync(
            onSuccess = { openCatalogListener.sendAction(it) },
            runnable = {
                val fragment = catalogFragmentRouter.getCatalogFragment(
                    advertCatalog.id,
                    advertCatalog.customerId
                )
                ReadingsService.sendReading(advertCatalog.id)

                if (fragment is Fragment) {
                    readAdvertCatalogsRepository.setAdvertCatalogAsRead(
                        advertCatalog.id,
                        sync = true
                    )
                }
                return@runAsync fragment
            }
        )
    }

    fun onClickInspirationPage(inspirationPage: InspirationPage) {
        setSearchEnabled(false)
        openInspirationPageListener.sendAction(inspirationPage)
        // Tracking runs after the navigation event is sent.
        TrackingService.getInstance().onClickCarousel(inspirationPage)
    }

    override fun onSubmitTextFieldInput(query: String) {
        // Submitting closes the search field before the query is forwarded.
        setSearchEnabled(false)
        onSearchListener.sendAction(query)
    }

    /**
     * Hero banner callbacks reuse the same open paths as list items.
     */
    override fun onAdvertCatalogClicked(advertCatalog: AdvertCatalog) {
        openCatalog(advertCatalog)
    }

    override fun onCustomerClicked(customer: Customer) {
        openCustomer(customer)
    }

    fun onEditFavoritesClicked() {
        setSearchEnabled(false)
        openEditFavoritesListener.sendAction(true)
    }
    // endregion

    // region update list
    private fun updateFavorites(favorites: List<String>) {
        // favorites holds customer ids. Rebuilds the favorites row from the repository's customers
        // rather than the data set, then posts it and sets isFavorite on every catalog item in the
        // list currently held by mainViewholders.
        runAsync(
            onSuccess = {
                favoritesViewHolders.postValue(it)

                // update the favorite state on all catalog items after the update has finished
                mainViewholders.value?.apply {
                    filterIsInstance<CustomersWithCatalogsModel>().forEach { model ->
                        model.isFavorite.set(favorites.contains(model.customer.id))
                    }
                }
            },
            runnable = {
                val favoriteCustomers =
                    customersWithCatalogsRepository.getCustomers().filter { customer ->
                        favoritesRepository.isCustomerFavorite(customer.id)
                    }

                getFavoriteViewHolders(favoriteCustomers)
            }
        )
    }
    // endregion

    fun requestData(forceFetch: Boolean) {
        // Only refresh if there isn't already a request in progress
        if (requestsInProgress.value == true) {
            // A call while a request runs is dropped, not queued, so a forceFetch of true arriving
            // then is lost.
            return
        }

        // Reset on both success and failure, so a failed request does not block later ones.
        requestsInProgress.postValue(true)

        runAsync(
            onFailure = {
                requestsInProgress.postValue(false)
            },
            onSuccess = {
                requestsInProgress.postValue(false)
            },
            runnable = {
                requestCustomersUseCase.invoke(forceFetch)
                requestFavoritesUseCase.invoke(forceFetch)
            }
        )
    }

    // region filter
    override fun onFloatingButtonClicked() {
        // Does nothing while the value is null; otherwise flips the filter visibility.
        val isFilterButtonVisible = filterEnabledLiveData.value ?: return
        filterEnabledLiveData.postValue(!isFilterButtonVisible)
    }

    fun onSortingChanged(sorting: String) {
        // Setting the field fires the callback from setupObservers, which calls requestData.
        chosenSorting.set(sorting)
    }

    fun onCategoryClicked(category: AdvertCatalogCategory) {
        // The all-categories entry changes nothing when clicked.
        if (category is AllCatalogCategories) {
            return
        }

        // Works on a copy so the field receives a new list object, which makes set notify and
        // triggers requestData.
        val newSelectedCategories = ArrayList<String>(chosenCategories.get() ?: emptyList())

        if (newSelectedCategories.contains(category.id)) {
            newSelectedCategories.remove(category.id)
            // toggle filter off
            matomoTrackingService.trackFilterRemove(category.name)
        } else {
            matomoTrackingService.trackFilterAdd(category.name)
            newSelectedCategories += category.id
        }

        chosenCategories.set(newSelectedCategories)
    }

    // endregion

    // region publishers
    override fun onFeedAdvertClicked(advert: AdvertBaseModel) {
        onHeroBannerFeedClicked.postValue(advert)
    }

    /**
     * Debounced: calls within 350 ms of the last accepted one are ignored and do not move the
     * timestamp. A null enable flips the current state, otherwise it is forced. Example: accepted
     * at 1000, ignored at 1200, accepted at 1400.
     */
    fun toggleSearchState(enable: Boolean? = null) {
        if (System.currentTimeMillis() > lastSearchToggle + toggleSearchDelayMillis) {
            lastSearchToggle = System.currentTimeMillis()

            // A null value counts as hidden.
            val isSearchEnabled = searchEnabledLiveData.value ?: false
            val shouldSearchBeShown = enable ?: isSearchEnabled.not()
            setSearchEnabled(shouldSearchBeShown)
        }
    }
    //endregion

    //region scroll
    override fun onBaseAdapterScrolledToPosition(lastVerticalPos: Int, currentVerticalPos: Int) {}

    override fun onBaseAdapterScrolStateChanged(newState: Int) {}
    //endregion

    //region number of columns on screen
    fun getColumns(): Int {
        // Big landscape gives 6, small portrait 3, and both mixed cases 4.
        return if (isBigScreen && isLandscape) 6
        else if (!isLandscape && !isBigScreen) {
            3
        } else {
            4
        }
    }

    //endregion

    fun onShowFragment() {

        // Runs each time the fragment is shown; for logged-in users the token renewal runs inside
        // runAsync.
        TrackingService.getInstance().onViewFrontPage()
        runAsync(runnable = {
            if (userRepository.isLoggedIn) {
                profileApi.renewAuthenticationToken()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the Rx subscriptions; the consent collector ends with viewModelScope, which the
        // framework cancels when the view model is cleared.
        disposables.clear()
    }

    /**
     * Only writes the change; the lists are refreshed by the favorites subscription in
     * setupObservers when the repository emits.
     */
    fun handleSetFavorite(favorite: Boolean, customerId: String) {
        runAsync(
            runnable = {
                if (!favorite) {
                    favoritesRepository.removeFavorite(customerId)
                } else {
                    favoritesRepository.addFavorite(customerId)
                }
            }
        )
    }
}
