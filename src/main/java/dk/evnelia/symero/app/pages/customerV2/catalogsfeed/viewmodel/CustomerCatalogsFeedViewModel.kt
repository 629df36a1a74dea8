/*
 * Backs a customer's catalogs page: init loads the customer, then the customer's catalogs, a first
 * page of ten adverts and, when one catalog is a feed, that feed, one after another, and publishes
 * them as one flat list in dataSetLiveData. Feed groups then arrive page by page through
 * requestFeedGroups, which follows nextPage until it is null and appends each group to
 * itemGroupsState. Typing in the search field produces delayed auto-suggestions, and submitting
 * runs an advert search scoped to the customer; both feed LiveData the view observes. Clicks on
 * catalogs, adverts, products, banners and search results are forwarded into per-event
 * ActionLiveData fields, and some also send a tracking event on the IO dispatcher. Jumping to a
 * feed group, or seeing one appear at the end of the list, marks the feed catalog as read.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterScrollListener
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionResultItem
import dk.evnelia.symero.app.pages.common.adapter.model.FullHeightTextAdapterModel
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerSearchResultItem
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchListener
import dk.evnelia.symero.app.views.other.DropDownSpinnerListener
import dk.evnelia.symero.app.views.searchresults.AdvertSearchResultListener
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.feed.AllBanner
import dk.evnelia.symero.data.api.models.feed.AllGroup
import dk.evnelia.symero.data.api.models.feed.Feed
import dk.evnelia.symero.data.api.models.feed.Group
import dk.evnelia.symero.data.api.models.feed.Groups
import dk.evnelia.symero.data.api.models.feed.Product
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.feed.FeedRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.data.repositories.search.SearchRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.firebase.FirebaseTrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.schedulers.IoScheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * It implements the search, scroll, search-result, suggestion and drop-down callbacks itself, so
 * SuggestionResultItem and CustomerSearchResultItem are built with this view model as their
 * listener.
 */
class CustomerCatalogsFeedViewModel @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val advertsRepository: AdvertsRepository,
    private val feedRepository: FeedRepository,
    private val searchRepository: SearchRepository,
    private val userRepository: UserRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    val featureFlagService: FeatureFlagService,
) : BaseViewModel(), CustomerSearchListener, BaseAdapterScrollListener,
    AdvertSearchResultListener, SuggestionResultItem.SuggestionCallback, DropDownSpinnerListener {

    companion object {
        /**
         * Number of leading characters dropped from a drop-down item to get a section name; with
         * 2, an item "- Fruit" becomes "Fruit". An item shorter than this makes substring throw.
         */
        const val GROUP_TITLES_INDENT_SIZE = 2
    }

    /**
     * Set only when requestCustomer succeeds. requestFeedGroups checks isInitialized before
     * reading it, but onBannerClicked reads name directly and throws
     * UninitializedPropertyAccessException if the customer has not loaded.
     */
    lateinit var customer: Customer

    var imageWidth: Int = 0

    /**
     * While true, suggestions are still fetched and stored, but showSuggestions is not switched
     * on.
     */
    private var isNavigationFragmentShown = false

    /**
     * Id of the first catalog flagged isFeed, set in getCatalogs. Null means no feed, so getFeed
     * returns an empty list, requestFeedGroups returns early and no read mark is sent.
     */
    private var mFeedCatalogId: String? = null
    /**
     * Passed to feedRepository.getFeed together with mLoadGroupTitle, which also takes precedence
     * over the feed's own deepLinkedGroup.
     */
    private var mLoadAdvertWithId: String? = null
    private var mLoadGroupTitle: String? = null
    /**
     * Target of scrollToGotoProductFeedGroupAdapter's smooth scroll; 0 is the top of the list.
     */
    private var mCustomerCatalogsGotoProductFeedGroupAdapterPosition: Int = 0
    /**
     * Set by init. requestFeedGroups, createMainObservable and doSearch read it, so calling them
     * before init throws.
     */
    private lateinit var mCustomerId: String

    val customerObservable = MutableLiveData<Customer>()
    val enteredQueryObservable = MutableLiveData("")
    val customerSearchEnableFocusObservable = MutableLiveData(false)
    val customerLoadingInProgressObservable = MutableLiveData(false)
    val customerProductsAdvertsLoadingInProgressObservable = MutableLiveData(false)
    /**
     * Holds catalogs, then adverts, then at most one Feed, in that order, as built by
     * createMainObservable.
     */
    private val dataSetLiveData = MutableLiveData<List<Any>>()

    /**
     * Total count reported by the repository, not the size of the returned page, so it can exceed
     * the 10 adverts loaded.
     */
    private var mNumberOfAdverts = 0

    private val _itemGroups = ActionLiveData<Groups>()

    /**
     * Compose snapshot list that gains the groups of each fetched page in page order; it is only
     * appended to here.
     */
    private val itemGroupsState = mutableStateListOf<Group>()

    private val customerSearchResults = MutableLiveData<List<BaseAdapterModel>>()
    private val customerSuggestionsResults = MutableLiveData<List<BaseAdapterModel>>()

    val showSearchResults = MutableLiveData(false)
    val showSuggestions = MutableLiveData(false)
    private val dismissNavigationAndShowSearchField = MutableLiveData(false)

    private val _catalogsViewHolders = MutableLiveData<List<BaseAdapterModel>>()
    val catalogsViewHolders: LiveData<List<BaseAdapterModel>>
        get() = _catalogsViewHolders
    /**
     * Catalogs by id, filled by getCatalogs, so a click on an advert can find its catalog without
     * another request.
     */
    private val advertCatalogs = hashMapOf<String, AdvertCatalog>()

    private val catalogClickObservable = ActionLiveData<AdvertCatalog>()
    private val openAdvertInCatalogClickObservable = ActionLiveData<AdvertBaseModel>()
    private val buyOnlineClickObservable = ActionLiveData<AdvertBaseModel>()
    private val buyOnlineProductClickObservable = ActionLiveData<Product>()
    private val openProductInFeedClickObservable = ActionLiveData<Product>()
    private val productFeedClickObservable = ActionLiveData<AdvertBaseModel>()

    private val openAdvertInCatalogObservable = ActionLiveData<AdvertBaseModel>()
    private val openCatalogFromAdvertObservable = ActionLiveData<AdvertBaseModel>()
    private val addAdvertToShoppingListObservable = ActionLiveData<AdvertBaseModel>()
    private val createOfferAgentFromAdvertObservable = ActionLiveData<AdvertBaseModel>()
    private val bannerClickObservable = ActionLiveData<AllBanner>()
    /**
     * Suggestions are fetched only once the query has at least this many characters. With the
     * fallback of 2, "a" is ignored and "ab" triggers a request.
     */
    private val mSuggestionMinimumChars = featureFlagService.getFeatureFlagValue(FeatureFlagService.FeatureFlag.FF_AUTO_SUGGESTION_MINIMUM_CHARACTERS,
        2
    )

    /**
     * Wait before each suggestion request, falling back to 250 ms. A result is dropped in
     * onSuccess if the query has changed since.
     */
    private val mSuggestionDelayMillis =
        featureFlagService.getFeatureFlagValue(FeatureFlagService.FeatureFlag.FF_AUTO_SUGGESTION_TIME_DELAY,
        250
    ).toLong()
    private val showAllAdvertsOrFeedObservable = ActionLiveData<String>()
    private val hideKeyboardObservable = MutableLiveData(false)

    private val scrollToPositionObservable = ActionLiveData<Int>()
    private val smoothScrollToPositionObservable = ActionLiveData<Int>()

    /**
     * The group to jump to: the caller's group title when given, otherwise the one the feed
     * reports.
     */
    private var gotoDeepLinkedGroup: String? = null

    /**
     * Both maps are keyed by group title, so a later group with the same title replaces an earlier
     * one.
     */
    private val mAllGroups = hashMapOf<String, AllGroup>()
    private val mPreloadedGroups = hashMapOf<String, Group>()

    /**
     * Maps section name to adapter position. scrollToSection scrolls to one before the stored
     * position, and trackFeedIsVisible compares stored positions against one less than the last
     * visible position.
     */
    private val groupAdapterPosition = hashMapOf<String, Int>()
    var groupTitles: ArrayList<String> = arrayListOf()

    /**
     * With mSendProductFeedReadingIfNeededOngoing this allows one read-mark request at a time and
     * stops further requests once the repository reports success.
     */
    private var mProductFeedReadingSent = false

    val readAdvertCatalogs = MutableLiveData<List<String>>()

    private var mSendProductFeedReadingIfNeededOngoing = false

    lateinit var groupTitle: String
    /**
     * Resolved once at construction from the application instance.
     */
    private val noSearchResultsText: String = FKApplication.instance.getString(R.string.pages_customer_search_no_results)
    private lateinit var advertsDropDownListText: String

    /**
     * Holds the read-catalogs subscription; it is disposed in onCleared before the base class
     * clears.
     */
    private val disposables = CompositeDisposable()

    init {
        setReadAdvertCatalogsObservers()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Keeps readAdvertCatalogs in step with the repository stream for the view model's lifetime.
     * It subscribes on the io scheduler and posts each list from the main thread.
     */
    private fun setReadAdvertCatalogsObservers() {
        val subscription = readAdvertCatalogsRepository.readAdvertCatalogs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { readAdvertCatalogs.postValue(it) }
        subscription.addTo(disposables)
    }

    /**
     * Must run before any search or feed call, since it sets mCustomerId. It requests the customer
     * and starts the main catalogs, adverts and feed load, storing the advert id and group title
     * that the feed request uses.
     */
    fun init(customerId: String, advertId: String? = null, groupTitle: String?
    = null
    ) {
        mCustomerId = customerId
        mLoadAdvertWithId = advertId
        mLoadGroupTitle = groupTitle
        requestCustomer(customerId)
        createMainObservable()
        customerSearchEnableFocusObservable.value = false
    }

    private fun requestCustomer(customerId: String) {
        runAsync(
            onSuccess = {
                // The loaded customer is kept, as the feed groups read its link text.
                customer = it
                customerObservable.postValue(it)
            },
            runnable = { customersWithCatalogsRepository.getCustomer(customerId) }
        )
    }

    /**
     * Loads one page of the customer's adverts on the IO dispatcher and records the total count as
     * a side effect. The defaults ask for page 1 with one result; createMainObservable asks for
     * 10.
     */
    private suspend fun getAdverts(
        customerId: String,
        startPage: Int = 1,
        numberOfResults: Int = 1,
        includeFeeds: Boolean = false
    ): List<AdvertBaseModel> {

        return viewModelScope.async(Dispatchers.IO) {
            val adverts = advertsRepository.getAdvertsForCustomer(
                customerId = customerId,
                startPage = startPage,
                numberOfResults = numberOfResults,
                includeFeeds = includeFeeds
            )

            mNumberOfAdverts = adverts.count

            adverts.adverts
        }.await()
    }

    /**
     * Loads the catalogs, caches each by id and records the feed catalog id. getFeed depends on
     * that id, so this must finish first.
     */
    private suspend fun getCatalogs(customerId: String, includeFeeds: Boolean = false): List<AdvertCatalog> {
        return viewModelScope.async(Dispatchers.IO) {
            val catalogs = customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customerId, includeFeeds)

            catalogs.forEach { advertCatalogs[it.id] = it }

            val feedCatalog = catalogs.firstOrNull { it.isFeed }
            mFeedCatalogId = feedCatalog?.id
            catalogs
        }.await()
    }

    /**
     * Returns an empty list when no feed catalog is known, or a one-element list with the feed. It
     * also fills both group maps, picks the deep-linked group and starts paging the feed groups at
     * page 1 through requestFeedGroups.
     */
    private suspend fun getFeed(): List<Feed> {
        return viewModelScope.async(Dispatchers.IO) {
            val ls = arrayListOf<Feed>()
            val feedId = mFeedCatalogId ?: return@async ls

            val feedResult = feedRepository.getFeed(feedId, mLoadAdvertWithId, mLoadGroupTitle)

            ls.add(feedResult)

            feedResult.allGroups.forEach { mAllGroups[it.groupTitle] = it }
            feedResult.groups.forEach { mPreloadedGroups[it.groupTitle] = it }

            gotoDeepLinkedGroup = mLoadGroupTitle ?: feedResult.deepLinkedGroup

            requestFeedGroups(1)

            return@async ls
        }.await()
    }

    /**
     * Fetches one page of feed groups. On success it emits the page, copies the customer's link
     * text onto every product when the customer is loaded, appends the groups to itemGroupsState
     * and then requests groups.nextPage, if any. Pages 1, 2 and 3 load in turn, stopping when page
     * 3 has no next page.
     */
    private fun requestFeedGroups(page: Int = 1) {

        // Groups handled before this request succeeds keep their products' own link text.
        if (!this::customer.isInitialized) requestCustomer(mCustomerId)

        val feedId = mFeedCatalogId ?: return
        runAsync(
            onSuccess = { groups ->
                _itemGroups.sendAction(groups)

                for (group in groups.groups) {

                    val customerLinkText =
                        if (this::customer.isInitialized) customer.linkText else null
                    if (customerLinkText != null) {
                        for (product in group.products) {
                            product.linkButtonText = customerLinkText
                        }
                    }

                    itemGroupsState += group
                }

                val nextPage = groups.nextPage
                nextPage?.run { requestFeedGroups(nextPage) }
            },
            runnable = {
                feedRepository.getFeedGroups(
                    catalogId = feedId,
                    page = page
                )
            }
        )

    }

    /**
     * Shows the loading flag, then runs catalogs, adverts and feed in one runAsync. Each getter
     * awaits its own async block, so they run in sequence, and getFeed can read the feed id that
     * getCatalogs set. The three lists are flattened into one for dataSetLiveData.
     */
    private fun createMainObservable(includeFeeds: Boolean = false) {
        customerLoadingInProgressObservable.postValue(true)

        runAsync(
            onSuccess = {
                dataSetLiveData.postValue(it)
                customerLoadingInProgressObservable.postValue(false)
            },
            runnable = {
                val catalogs = getCatalogs(mCustomerId, includeFeeds)
                val adverts = getAdverts(mCustomerId, numberOfResults = 10,
                    includeFeeds = includeFeeds
                )
                val feed = getFeed()

                listOf(catalogs, adverts, feed)
                    .flatten()
            }
        )
    }

    fun onAdvertCatalogClicked(catalog: AdvertCatalog) {
        clearNavigationFragment()
        catalogClickObservable.postValue(catalog)

        viewModelScope.launch(Dispatchers.IO) {
            TrackingService.getInstance()
                .viewAdvertCatalog(catalog.customerId, LocalyticsService.Source.CUSTOMER_CATALOGS)
        }
    }

    /**
     * Finds the advert's catalog in the cache filled by getCatalogs; if it is not there, the click
     * does nothing.
     */
    fun onAdvertCatalogClicked(advert: AdvertBaseModel) {
        val catalog = advertCatalogs[advert.catalogId]
        catalog?.run { onAdvertCatalogClicked(this) }
    }

    fun onOpenAdvertInCatalogClicked(advert: AdvertBaseModel) {
        openAdvertInCatalogClickObservable.postValue(advert)

        viewModelScope.launch(Dispatchers.IO) {
            TrackingService.getInstance()
                .viewAdvertCatalog(advert.customerId, LocalyticsService.Source.CUSTOMER_CATALOGS)
        }
    }

    fun onAdvertBuyOnlineClicked(advert: AdvertBaseModel) {
        buyOnlineClickObservable.postValue(advert)
    }

    fun onAdvertBuyOnlineClicked(product: Product) {
        buyOnlineProductClickObservable.sendAction(product)
    }

    fun onOpenProductInFeedClicked(product: Product) {
        openProductInFeedClickObservable.postValue(product)
    }

    fun onAdvertsOrFeedShowAllClicked(groupTitle: String) {
        showAllAdvertsOrFeedObservable.postValue(groupTitle)
    }

    /**
     * Emits the banner, then tracks the click with the customer's name and the banner type on the
     * IO dispatcher.
     */
    fun onBannerClicked(banner: AllBanner, bannerType: FirebaseTrackingService.FirebaseFeedBannerType) {
        bannerClickObservable.sendAction(banner)

        viewModelScope.launch(Dispatchers.IO) {
            TrackingService.getInstance().clickFeedBanner(customer.name, bannerType)
        }
    }

    /**
     * With a name, scrolls to the stored position minus one and, unless the name is the adverts
     * drop-down entry, tries to mark the feed read; a name with no stored position does nothing.
     * Without a name, it dismisses the navigation state and scrolls to the top.
     */
    fun scrollToSection(sectionName: String? = null) {
        if (sectionName != null) {
            groupAdapterPosition[sectionName]?.let { position ->
                scrollToPositionObservable.sendAction(
                    position - 1
                )
                if (sectionName != advertsDropDownListText) {
                    sendProductFeedReadingIfNeeded(mFeedCatalogId)
                }
            }
        } else {
            dismissNavigationAndShowSearchField.postValue(false)
            scrollToPositionObservable.sendAction(0)
        }
    }

    /**
     * Takes the last visible adapter position. Position 13 matches a group stored at 12 and
     * triggers the feed read mark. Once the mark has been sent, this does nothing.
     */
    private fun trackFeedIsVisible(position: Int) {
        if (!mProductFeedReadingSent) {
            val sectionName =
                groupAdapterPosition.entries.firstOrNull { it.value == position - 1 }?.key
            sectionName?.let { sendProductFeedReadingIfNeeded(mFeedCatalogId) }
        }
    }

    /**
     * Only the last visible position is used; the other callbacks do nothing.
     */
    var catalogsVisibleItemListener: BindingAdaptersRecyclerViews.RecyclerViewVisibleItemListener =
        object : BindingAdaptersRecyclerViews.RecyclerViewVisibleItemListener {
            override fun onShowFirstVisibleItemPosition(position: Int) {}
            override fun onShowLastVisibleItemPosition(position: Int) {
                trackFeedIsVisible(position)
            }

            override fun onShowFirstCompleteVisibleItemPosition(position: Int) {}
            override fun onShowLastCompleteVisibleItemPosition(position: Int) {}
        }

    fun scrollToGotoProductFeedGroupAdapter() {
        smoothScrollToPositionObservable.sendAction(
            mCustomerCatalogsGotoProductFeedGroupAdapterPosition
        )
    }

    /**
     * Posts the text, then branches. An empty query hides suggestions and results and hides the
     * keyboard. A query shorter than mSuggestionMinimumChars returns and leaves the current
     * suggestions as they are. Any other query requests suggestions after the delay, and the
     * result is dropped if the entered query no longer matches.
     */
    override fun onCustomerSearchTextChanged(newText: String) {
        enteredQueryObservable.postValue(newText)

        if (newText.isEmpty()) {
            showSearchResults.postValue(false)
            showSuggestions.postValue(false)
            hideKeyboardObservable.postValue(true)
        } else if (newText.length < mSuggestionMinimumChars) {
            return
        } else {
            runAsync(
                onSuccess = {
                    if (enteredQueryObservable.value != newText) return@runAsync
                    val models = it.adverts
                        .map { advert ->
                            SuggestionResultItem(advert, this)
                        }
                    customerSuggestionsResults.postValue(models)
                    if (!isNavigationFragmentShown) {
                        // Shown only when the list is non-empty, so a query with no suggestions
                        // hides them.
                        showSuggestions.postValue(models.isNotEmpty())
                    }
                },
                runnable = {
                    delay(mSuggestionDelayMillis)
                    searchRepository.getAutoSuggestions(newText)
                }
            )
        }
    }

    /**
     * clearNavigationFragment posts false first. For an empty query the later post of true is the
     * value observers get, since LiveData delivers only the last pending postValue.
     */
    override fun onCustomerSearchSubmitButtonClicked() {
        val query = enteredQueryObservable.value
        clearNavigationFragment()
        doSearch(query ?: "")
        if (query?.isEmpty() == true) {
            dismissNavigationAndShowSearchField.postValue(true)
        }
    }

    /**
     * Turns a drop-down item back into a section name, e.g. "- Fruit" into "Fruit", and scrolls
     * there.
     */
    override fun onDropDownSpinnerItemSelected(item: String) {
        clearNavigationFragment()
        val sectionName = item.substring(GROUP_TITLES_INDENT_SIZE)
        scrollToSection(sectionName)
    }

    override fun onDropDownViewClicked() {}

    private fun clearNavigationFragment() {
        dismissNavigationAndShowSearchField.postValue(false)
    }

    fun onCustomerSearchFieldClickedInNavigationDialog() {
        dismissNavigationAndShowSearchField.postValue(true)
        customerSearchEnableFocusObservable.postValue(true)
    }

    override fun onSuggestionClicked(suggestion: String) {
        doSearch(suggestion)
    }

    /**
     * Hides suggestions and the keyboard first. An empty query only hides the results. Any other
     * query shows loading, searches the customer's adverts and then shows the results.
     */
    private fun doSearch(query: String) {
        showSuggestions.postValue(false)
        hideKeyboardObservable.postValue(true)

        if (query.isEmpty()) {
            showSearchResults.postValue(false)
            return
        }

        customerLoadingInProgressObservable.postValue(true)

        runAsync(
            onSuccess = { searchResults ->
                val models: List<BaseAdapterModel> =
                    searchResults.adverts
                        .map { advert -> CustomerSearchResultItem(advert, this) }
                        .ifEmpty {
                            // An empty result becomes a single full-height noSearchResultsText
                            // message, so the list is never empty. That text holds no placeholder,
                            // so the query is not shown in it.
                            listOf(
                                FullHeightTextAdapterModel(
                                    String.format(noSearchResultsText, query)
                                )
                            )
                        }

                customerSearchResults.postValue(models)
                customerLoadingInProgressObservable.postValue(false)
                showSearchResults.postValue(true)
            },
            runnable = {
                advertsRepository.getAdvertsForCustomer(
                    customerId = mCustomerId,
                    query = query
                )
            }
        )
    }

    /**
     * Feed adverts go to the product feed action with no tracking. Other adverts open in their
     * catalog and track a catalog view. In both cases focus leaves the search field.
     */
    override fun onAdvertSearchResultClicked(advert: AdvertBaseModel) {
        if (advert.isFromFeed) {
            productFeedClickObservable.sendAction(advert)
        } else {
            openAdvertInCatalogObservable.sendAction(advert)

            viewModelScope.launch(Dispatchers.IO) {
                TrackingService.getInstance()
                    .viewAdvertCatalog(
                        advert.customerId,
                        LocalyticsService.Source.CUSTOMER_CATALOGS
                    )

            }
        }

        customerSearchEnableFocusObservable.postValue(false)
    }

    override fun onAddAdvertToShoppingListFromSearchResultClicked(advert: AdvertBaseModel) {
        addAdvertToShoppingListObservable.sendAction(advert)
        customerSearchEnableFocusObservable.postValue(false)
    }

    fun isLoggedIn() = userRepository.isLoggedIn

    override fun onCreateOfferAgentFromFromSearchResultClicked(advert: AdvertBaseModel) {
        createOfferAgentFromAdvertObservable.sendAction(advert)
        customerSearchEnableFocusObservable.postValue(false)
    }

    override fun onBuyOnlineFromSearchResultsClicked(advert: AdvertBaseModel) {
        buyOnlineClickObservable.sendAction(advert)
        customerSearchEnableFocusObservable.postValue(false)
    }

    override fun onOpenCatalogFromSearchResultsClicked(advert: AdvertBaseModel) {
        openCatalogFromAdvertObservable.sendAction(advert)

        viewModelScope.launch(Dispatchers.IO) {
            TrackingService.getInstance()
                .viewAdvertCatalog(advert.customerId, LocalyticsService.Source.CUSTOMER_CATALOGS)
        }

        customerSearchEnableFocusObservable.postValue(false)
    }

    /**
     * Runs only when nothing has been sent yet, a feed id exists and no request is in flight. The
     * repository result becomes mProductFeedReadingSent, so a false result lets a later scroll
     * retry.
     */
    private fun sendProductFeedReadingIfNeeded(feedCatalogId: String?) {
        if (!mProductFeedReadingSent && feedCatalogId != null &&
            !mSendProductFeedReadingIfNeededOngoing
        ) {
            mSendProductFeedReadingIfNeededOngoing = true
            runAsync(
                onSuccess = {
                    mProductFeedReadingSent = it
                    mSendProductFeedReadingIfNeededOngoing = false
                },
                runnable = {
                    readAdvertCatalogsRepository.setAdvertCatalogAsRead(
                        feedCatalogId,
                        true,
                        isLoggedIn()
                    )
                }
            )
        }
    }

    /**
     * Returns true only when a non-empty query had suggestions or results showing: "milk" with
     * results open gives true, and an empty query gives false. In every case it hides both and
     * clears the query.
     */
    fun onBackPressed(): Boolean {
        val wasSearchOpen =
            if ((enteredQueryObservable.value ?: "").isNotEmpty()) (showSuggestions.value == true || showSearchResults.value == true)
            else false
        showSuggestions.postValue(false)
        showSearchResults.postValue(false)
        enteredQueryObservable.postValue("")
        return wasSearchOpen
    }
}
