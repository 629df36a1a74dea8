/*
 * Loads one customer's catalogs, adverts and feed content into Compose state lists, and opens the
 * catalog reader when an advert is tapped. init clears all lists, stores the customer id, then
 * runs getCustomerCatalogs before getAdvertsForCustomer in one async block. The second loader
 * reads the customer and feedCatalogs that the first one fills. Feed groups are loaded twice:
 * first from the feed itself, then replaced by the paged full groups. Clicks emit an
 * AdvertCatalogReaderFragmentTarget on the shared navigation flow.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.di.NavigationStateFLow
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.feed.AllBanner
import dk.evnelia.symero.data.api.models.feed.Group
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository
import dk.evnelia.symero.data.repositories.feed.FeedRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class CustomerCatalogsSeeAllFragmentViewModel @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val feedRepository: FeedRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    val featureFlagService: FeatureFlagService,
    private val cloudApi: CloudApi,
    val navigationStateFLow : NavigationStateFLow,
    val featureFlagManager :FeatureFlagManagerInterface
) : BaseViewModel() {

    private var customer: Customer? = null
    /**
     * Set only by init; the private loaders read it, so they fail if init has not run.
     */
    private lateinit var customerId: String
    val feedItemGroups =  mutableStateListOf<Group>()
    val adverts = mutableStateListOf<AdvertBaseModel>()
    val catalogs = mutableStateListOf<AdvertCatalog>()
    /**
     * Holds feed catalogs only; the first entry's id chooses which feed supplies banners and
     * groups.
     */
    private val feedCatalogs = mutableStateListOf<AdvertCatalog>()

    val banners = mutableStateListOf<AllBanner>()

    /**
     * Backing Compose state, so screens reading isCatalogLoading recompose when it changes.
     */
    private val catalogLoadingState = mutableStateOf(false)
    var isCatalogLoading: Boolean
        get() = catalogLoadingState.value
        set(value) { catalogLoadingState.value = value }

    var isSearchSuggestionsVisible = mutableStateOf(false)
    var searchResultsVisible = mutableStateOf(false)
    var isLoading = mutableStateOf(true)


    /**
     * Every list is cleared first, so calling init again for another customer does not mix the old
     * results with the new ones.
     */
    fun init(customerId : String){
        isLoading.value = true
        searchResultsVisible.value = false
        adverts.clear()
        feedItemGroups.clear()
        catalogs.clear()
        feedCatalogs.clear()
        banners.clear()
        this.customerId = customerId
        // isLoading goes back to false in the onSuccess callback of runAsync.
        runAsync(onSuccess = {
            isLoading.value = false
        }) {
            // The order matters: getCustomerCatalogs sets customer and feedCatalogs, which
            // getAdvertsForCustomer needs to pick a feed and fill in link texts.
            getCustomerCatalogs()
            getAdvertsForCustomer()
        }
    }
    private suspend fun getCustomerCatalogs(){
        val customersWithCatalogs = cloudApi.getCustomersWithCatalogs()
        // Null when no customer has the id; then only the repository's catalogs are added, and
        // link texts become empty strings.
        customer = customersWithCatalogs.customers.firstOrNull { it.id == customerId }
        customer?.advertCatalogs?.forEach {
            if(!it.isFeed)
                catalogs.add(it)
            else
                feedCatalogs.add(it)
        }
        // Catalogs already taken from the customer above are skipped, so each is listed once.
        customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customerId,false)
            .filter { c -> catalogs.none { it.id == c.id } && feedCatalogs.none { it.id == c.id } }
            .forEach {
                if(!it.isFeed) {
                    catalogs.add(it)
                }else{
                    readAdvertCatalogsRepository.isAdvertCatalogRead(it.id)
                    feedCatalogs.add(it)
                }
            }
    }
    private suspend fun getAdvertsForCustomer(){
        val listOfAdvert = cloudApi.getAdvertsForCustomer(
            customerId,
            "",
            "",
            0,
            0,
            true,
            false
        )
        adverts.addAll(listOfAdvert.adverts)
        // The feed is fetched only when there is at least one advert and at least one feed
        // catalog; otherwise banners and feedItemGroups stay empty.
        if (adverts.size > 0){
            if(feedCatalogs.isNotEmpty()) {
                feedRepository.getFeed(feedCatalogs.first().id).apply {
                    banners.addAll(allBanners)
                    feedItemGroups.addAll(groups)
                    // Products get the customer's link text, or an empty string when customer is
                    // null.
                    feedItemGroups.forEach { group ->
                        group.products.forEach { product ->
                            product.linkButtonText = customer?.linkText.orEmpty()
                        }
                    }
                }
                // This call clears and replaces the groups added just above, so the feed's own
                // groups are shown only until it returns.
                getFeedGroups(customer)
            }
        }
    }

    /**
     * page is 1 unless the caller passes a value; the feed id is always the first feed catalog's,
     * so feedCatalogs must not be empty here.
     */
    private suspend fun getFeedGroups(customer: Customer?, page: Int?=1) {
        feedRepository.getFeedGroups(
            feedCatalogs.first().id,
            page,
            1000,
            1000,
            true,
        ).apply {
            // The full groups replace the feed's own groups, so each group is listed once.
            feedItemGroups.clear()
            feedItemGroups.addAll(this.groups)
            // These are the same group objects just added to feedItemGroups, so the link text also
            // shows in the state list.
            this.groups.forEach { group -> group.products.forEach { it.linkButtonText = customer?.linkText?:""} }
        }
    }
    fun onSeeCatalogPressed(advert: AdvertBaseModel) {
        // emit is a suspend call, so it runs in a coroutine tied to the view model's lifetime.
        viewModelScope.launch {
            navigationStateFLow.navigationStateFLow.emit(
                NavigationTarget.AdvertCatalogReaderFragmentTarget(
                    advert.catalogId,
                    advert.pageNumber,
                    advert.id,
                    advert.customerId
                )
            )
        }
    }
    fun onImageClick(advert: AdvertBaseModel) {
        // The flag is set before launching, so the loading state shows at once, before navigation
        // is emitted.
        isCatalogLoading = true
        viewModelScope.launch {

            navigationStateFLow.navigationStateFLow.emit(
                NavigationTarget.AdvertCatalogReaderFragmentTarget(
                    advert.catalogId,
                    advert.pageNumber,
                    advert.id,
                    advert.customerId
                )
            )
            // The flag stays true for about one second after the emit, for example from the tap
            // until roughly 1000 ms after navigation is sent.
            delay(1000)
            isCatalogLoading = false
        }
    }
}
