/*
 * Holds the Compose state for one customer's catalog page and fills it from the cloud API and
 * repositories. init resets the lists, restarts the read-catalog observer, loads the customer, and
 * splits its catalogs into visible and feed lists. It then adds adverts; banners and feed groups
 * load only for customers that have adverts and a feed catalog. After that it clears isLoading and
 * sends one reading event per feed catalog. Search suggestions and search results fill their own
 * lists and switch the visibility flags, and doSearch needs init to have run first because it
 * reads customerId.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dk.evnelia.feature_debug_menu.FeatureFlagManager
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.AdvertsForCustomer
import dk.evnelia.symero.data.api.models.feed.AllBanner
import dk.evnelia.symero.data.api.models.feed.Group
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.feed.FeedRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.data.repositories.search.SearchRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService
import dk.evnelia.symero.services.tracking.readingservice.ReadingsService
import dk.evnelia.symero.util.compareId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class CustomerCatalogsFeedViewModelNew @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val advertsRepository: AdvertsRepository,
    private val feedRepository: FeedRepository,
    private val searchRepository: SearchRepository,
    private val matomoTrackingService: MatomoTrackingService,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    val featureFlagService: FeatureFlagService,
    val featureFlagManager: FeatureFlagManager,
    private val cloudApi: CloudApi,
): BaseViewModel() {

    /**
     * Set only by init; doSearch reads it, so calling doSearch before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customerId: String
    /**
     * Feed catalogs are kept out of the visible catalogs list; the first one supplies banners and
     * feed groups, and each one gets a reading event.
     */
    private val feedCatalogs = mutableStateListOf<AdvertCatalog>()

    //region State

    val feedItemGroups = mutableStateListOf<Group>()
    val adverts = mutableStateListOf<AdvertBaseModel>()
    val catalogs = mutableStateListOf<AdvertCatalog>()
    val banners = mutableStateListOf<AllBanner>()
    val readCatalogIds = mutableStateListOf<String>()
    private var readCatalogsJob: Job? = null
    /**
     * The newest term passed to getSearchSuggestions; responses for older terms are dropped when
     * they arrive late.
     */
    private var latestSuggestionTerm: String? = null

    val searchSuggestions = mutableStateListOf<String>()
    val searchResult = mutableStateListOf<AdvertBaseModel>()

    /**
     * replay = 1 lets a collector that subscribes after a selection still receive the last chosen
     * text.
     */
    val selectedAutoCompleteSearchText = MutableSharedFlow<String>(replay = 1)

    var customerState: Customer? by mutableStateOf(null)
    var isSearchSuggestionsVisible = mutableStateOf(false)
    var searchResultsVisible = mutableStateOf(false)

    var isLoading by mutableStateOf(true)

    //endregion

    fun init(customerId: String) {
        //region Reset state
        isLoading = true
        // Lists are cleared so that calling init for another customer does not mix its data with
        // the previous one.
        searchResultsVisible.value = false
        adverts.clear()
        feedItemGroups.clear()
        catalogs.clear()
        feedCatalogs.clear()
        banners.clear()

        this.customerId = customerId

        //endregion

        //region Read catalogs

        observeReadAdvertCatalogs()
        //endregion

        runAsync {
            val customersWithCatalogs = cloudApi.getCustomersWithCatalogs()
            // If no customer matches, the throw stops this block, so the lists stay empty and this
            // block never sets isLoading to false.
            val customer = customersWithCatalogs.customers.firstOrNull { it.id.compareId(customerId) }
                        ?: throw Exception("Customer could not be found")

            // The isFeed flag decides the list. For example, a customer with one normal and one
            // feed catalog ends with one entry in catalogs and one in feedCatalogs.
            customer.advertCatalogs.forEach {
                if (!it.isFeed) {
                    catalogs.add(it)
                }else{
                    feedCatalogs.add(it)
                }
            }
            customerState = customer

            // Catalogs already taken from the customer above are skipped, so each is listed once.
            val advertCatalogsForCustomer =
                customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customerId, false)
                    .filter { c -> catalogs.none { it.id == c.id } && feedCatalogs.none { it.id == c.id } }
            advertCatalogsForCustomer.forEach {
                if (!it.isFeed) {
                    catalogs.add(it)
                }else{
                    readAdvertCatalogsRepository.isAdvertCatalogRead(it.id)
                    feedCatalogs.add(it)
                }

            }

            val advertsForCustomer =
                cloudApi.getAdvertsForCustomer(customerId, "", "", 0, 0, true, false)

            adverts.addAll(advertsForCustomer.adverts)

            // Both conditions must hold. With adverts but no feed catalog, no banners or groups
            // load; with several feed catalogs, only the first is used.
            if(advertsForCustomer.adverts.isNotEmpty() && feedCatalogs.isNotEmpty())
            {
                val latestFeed = feedRepository.getFeed(feedCatalogs.first().id)
                banners.addAll(latestFeed.allBanners)

                getFeedGroups(customer = customer)
            }

            // isLoading is cleared before the reading events go out, so the page shows without
            // waiting for them.
            isLoading = false

            feedCatalogs.forEach {
                sendReadingEvent(it.id)
            }
        }
    }

    /**
     * Runs until the next init; every emission replaces the contents of readCatalogIds.
     */
    private fun observeReadAdvertCatalogs() {
        readCatalogsJob?.cancel()
        // The previous collector is cancelled first, so repeated init calls do not stack
        // collectors that all rewrite readCatalogIds.
        readCatalogsJob = viewModelScope.launch {
            readAdvertCatalogsRepository.readAdvertCatalogsFlow.collect {
                readCatalogIds.clear()
                readCatalogIds.addAll(it)
        }
        }
    }

    /**
     * Resends readings for the current feed catalogs only when this feature flag is on. If init
     * has not filled feedCatalogs yet, nothing is sent.
     */
    fun sendReadingEvents(){
        if (featureFlagManager.isFeatureFlagEnabled(
                FeatureFlag.EventLoggingSendReadingWhenReturningToCustomer,
                false
            )) {
            feedCatalogs.forEach {
                sendReadingEvent(it.id)
            }
        }
    }

    private fun sendReadingEvent(id : String){
        // Both calls share one async block, so an exception from sendReading skips the tracking
        // call.
        runAsync {
            ReadingsService.sendReading(id);

            TrackingService.getInstance().viewFeedAdvertCatalog(
                id, LocalyticsService.Source.CUSTOMER_CATALOGS
            )
        }

    }

    //region Search

    fun getSearchSuggestions(searchTerm: String) {
        latestSuggestionTerm = searchTerm
        // onSuccess reads the current list, so a dropped stale response still leaves the
        // visibility matching the last accepted suggestions. An empty term also hides the search
        // results.
        runAsync(onSuccess = {
            isSearchSuggestionsVisible.value = !searchSuggestions.isEmpty()
            if (searchTerm.isEmpty()) searchResultsVisible.value = false
        }) {
            val autoSearchResults = searchRepository.getAutoSuggestions(searchTerm)
            // For example, the user types "ab" and then "abc". If the "ab" reply arrives after
            // latestSuggestionTerm became "abc", that reply is ignored.
            if (searchTerm == latestSuggestionTerm) {
                searchSuggestions.clear()
                searchSuggestions.addAll(autoSearchResults.adverts)
            }
        }
    }

    /**
     * The chosen text is emitted before the search starts, so observers see the selection even
     * while results load.
     */
    fun onAutoCompleteTextSelected(searchTerm: String) {
        selectedAutoCompleteSearchText.tryEmit(searchTerm)
        doSearch(searchTerm)
    }

    fun doSearch(searchTerm: String) {
        // Old results are cleared at once, and searchResultsVisible becomes true even when the
        // search returns no adverts.
        searchResult.clear()
        isSearchSuggestionsVisible.value = false
        runAsync(onSuccess = { searchResults: AdvertsForCustomer ->
            if (searchResults.adverts.isNotEmpty()) searchResult.addAll(searchResults.adverts)
            searchResultsVisible.value = true
        }) {
            advertsRepository.getAdvertsForCustomer(customerId, searchTerm)
        }
    }

    //endregion
    private suspend fun getFeedGroups(
        page: Int? = 1,
        customer: Customer
    ) {

        // Safe indexing relies on the caller's check at init that feedCatalogs is not empty; the
        // function is only called after that check.
        val catalogID = feedCatalogs[0].id
        val groups =
            feedRepository.getFeedGroups(catalogID, page, 1000, 10, true)

        groups.groups.forEach { item ->
            //Add the link button text to the product
            item.products.forEach { product ->
                val linkText = customer.linkText ?: "Køb varen her"
                product.linkButtonText = linkText
            }
            feedItemGroups.add(item)
        }
    }

    fun onBoostBannerClicked(link: String) {
        matomoTrackingService.trackBoostBannerClick(link)
    }

    /**
     * This uses the customerId passed in, not the one stored by init.
     */
    fun onBoostBannerView(customerId: String) {
        matomoTrackingService.trackBoostBannerView(customerId)
    }

}
