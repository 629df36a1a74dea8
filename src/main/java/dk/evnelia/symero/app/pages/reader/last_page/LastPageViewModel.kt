package dk.evnelia.symero.app.pages.reader.last_page

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.LastPageCategory
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.deeplink.DeeplinkHandler
import dk.evnelia.symero.domain.repositories.NavigationStateHelper
import dk.evnelia.symero.domain.usecases.customers.GetCustomersWithCatalogsUseCase
import dk.evnelia.symero.domain.usecases.customers.GetLastPageUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import javax.inject.Inject

class LastPageViewModel @Inject constructor(
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val getLastPageUseCase: GetLastPageUseCase,
    private val getCustomersWithCatalogsUseCase: GetCustomersWithCatalogsUseCase,
    private val featureFlagManager: FeatureFlagManagerInterface,
    private val navigationStateHelper: NavigationStateHelper,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val events = ActionLiveData<LastPageEvents>()
    val favorites = mutableStateListOf<Customer>()
    val lastPageCategories = mutableStateListOf<LastPageCategory>()
    val catalogs = mutableStateListOf<AdvertCatalog>()
    val readCatalogIds = mutableStateListOf<String>()
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * The flag is read on each access and is false when it is not set.
     */
    val shouldShowHeroBanner: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.HeroBannerLastPage, false)

    fun onFavoriteClicked(customer: Customer) {
        viewModelScope.launch {
            navigationStateHelper.emitNavigationTarget(NavigationTarget.CustomerV2FragmentTarget(customer.id))
        }
    }

    fun onCatalogClicked(catalogId: String) {
        viewModelScope.launch {
            navigationStateHelper.emitNavigationTarget(NavigationTarget.AdvertCatalogReaderFragmentFromLastPageTarget(catalogId))
        }
    }

    fun onBannerClicked(url: String) {
        val uri = Uri.parse(url)
        // Recognised deeplinks are handled in the app. Any other URL is sent to the UI as a banner
        // event.
        if (DeeplinkHandler.instance.isValidDeeplink(uri)) {
            DeeplinkHandler.instance.handleDeeplink(uri)
        } else {
            // Links without a scheme are opened as http
            val urlWithProtocol =
                if (url.contains("http://").not() && url.contains("https://").not()) Uri.parse("http://$url") else uri
            events.sendAction(LastPageEvents.ShowBanner(urlWithProtocol))
        }
    }

    /**
     * Every call adds another read-ids subscription to the disposable and reloads the
     * recommendations. Favorites are reloaded only while the list is empty.
     */
    fun loadData(advertCatalog: AdvertCatalog) {
        readAdvertCatalogsRepository.readAdvertCatalogs
            .subscribe({
                // Each emission replaces the whole list, so repeated emissions never pile up
                // duplicate ids.
                readCatalogIds.clear()
                readCatalogIds.addAll(it)
            }, { handleError(it) })
            .addTo(disposable)

        requestRecommendation(advertCatalog)
        requestFavoriteCustomers()
    }

    private fun requestFavoriteCustomers() {
        // Favorites load at most once per ViewModel, and only for a logged-in user. If the result
        // holds no favorites, the list stays empty and the next loadData tries again.
        if (favorites.isEmpty() && userRepository.isLoggedIn) {
            loadingLiveData.value = true
            runAsync(onSuccess = {
                val customersWithFavorites = it
                val favs = customersWithFavorites.favorites ?: emptyList()
                val customers = customersWithFavorites.customers?.customers ?: emptyList()
                val advertCatalogs = customersWithFavorites.customers?.advertCatalogs ?: emptyList()
                favorites.clear()
                val filteredCustomer = customers.filter { customer ->
                    favs.any { fav -> fav.customerId == customer.id }
                }
                if (catalogs.isEmpty()) {
                    // Catalogs are filled only on the first response. Later responses leave the
                    // existing list as it is.
                    catalogs.addAll(advertCatalogs)
                }

                filteredCustomer.forEach { customer ->
                    val customerCatalogs = catalogs.filter { it.customerId == customer.id }
                    // Unread state uses readCatalogIds as they stand when this response arrives.
                    val unreadCatalogs = customerCatalogs.filterNot { catalog -> catalog.id in readCatalogIds }
                    // This mutates the customer object itself. For example, 3 catalogs with 1 of
                    // them read gives unreadCatalogCount = 2.
                    customer.unreadCatalogCount = unreadCatalogs.count()
                }

                favorites.addAll(filteredCustomer)
            }) {
                getCustomersWithCatalogsUseCase()
            }
        }
    }

    private fun requestRecommendation(advertCatalog: AdvertCatalog) {
        loadingLiveData.value = true
        runAsync(onSuccess = {
            val lastPage = it
            lastPageCategories.clear()
            lastPageCategories.addAll(lastPage.categories)
        }) {
            getLastPageUseCase(advertCatalog)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This ends the read-ids subscriptions started by loadData.
        disposable.dispose()
    }
}
