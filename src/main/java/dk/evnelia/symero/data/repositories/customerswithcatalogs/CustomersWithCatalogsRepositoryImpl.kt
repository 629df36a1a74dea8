/*
 * Keeps one cached CustomersWithCatalogs snapshot for the saved zip code in a BehaviorSubject, and
 * fetches it from the cloud API when forced or when nothing is cached yet. Each lookup runs
 * through getCustomersWithCatalogs and then filters customers or advert catalogs with compareId.
 * The cache-only lookups read the subject's current value and return null before the first fetch.
 * The non-suspend variants run the same path inside runBlocking.
 */
package dk.evnelia.symero.data.repositories.customerswithcatalogs

import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.CustomersWithCatalogs
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.util.compareId
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CustomersWithCatalogsRepositoryImpl @Inject constructor(
        private val cloudApi: CloudApi,
        private val preferenceManager: PreferenceManager
) : CustomersWithCatalogsRepository {

    companion object {
        const val DEFAULT_CATALOG_PAGES = 2000
    }

    /**
     * The current value of this subject doubles as the cache, and new subscribers receive it at
     * once.
     */
    override val customersWithCatalogsObservable: BehaviorSubject<CustomersWithCatalogs> = BehaviorSubject.create<CustomersWithCatalogs>()

    /**
     * With forceFetch, the fetch emits before returning. Without it, a miss recurses with
     * forceFetch true under the mutex, and the second check inside the lock stops a caller that
     * waited from fetching again.
     */
    private suspend fun getCustomersWithCatalogs(forceFetch: Boolean): CustomersWithCatalogs {
        val zipcode = preferenceManager.getString(preferenceManager.ZIP_CODE)
        if (forceFetch) {
            val customersWithCatalogs = cloudApi.getCustomersWithCatalogs(zipcode, true, true)
            customersWithCatalogsObservable.onNext(customersWithCatalogs)
        }
        // Nothing cached yet: fetch from the API, once for callers that miss at the same time
        return customersWithCatalogsObservable.value
                ?: firstFetch.withLock { customersWithCatalogsObservable.value ?: getCustomersWithCatalogs(true) }
    }

    private val firstFetch = Mutex()

    override suspend fun requestCustomersWithCatalogs(forceFetch: Boolean) {
        // This is read before the call because a miss fetches and emits inside it. For example,
        // with an empty cache and forceFetch false, the fetch emits once and cached stays null, so
        // nothing is emitted twice.
        val cached = customersWithCatalogsObservable.value
        val customersWithCatalogs = getCustomersWithCatalogs(forceFetch)
        // A fetch has emitted its value already; each request emits once.
        if (!forceFetch && cached != null) customersWithCatalogsObservable.onNext(customersWithCatalogs)
    }

    override suspend fun getCustomer(customerId: String, forceFetch: Boolean): Customer {
        val customersWithCatalogs = getCustomersWithCatalogs(forceFetch)
        val customer = customersWithCatalogs.customers.firstOrNull {
            it.id.compareId(customerId)
        }
        // A missing id becomes an exception with a user-facing message rather than a null return.
        if (customer == null) {
            throw Exception("Kunden kan ikke vises")
        } else {
            return customer
        }
    }

    override fun getCustomerFromCache(customerId: String): Customer? = customersWithCatalogsObservable.value?.let { customersWithCatalogs ->
        customersWithCatalogs.customers.firstOrNull {
            it.id.compareId(customerId)
        }
    }

    /**
     * Names are matched with the same compareId rule as ids.
     */
    override fun getCustomerByName(customername: String, forceFetch: Boolean): Customer? = getCustomers(forceFetch).firstOrNull {
        it.name.compareId(customername)
    }

    /**
     * runBlocking holds the calling thread until any needed fetch completes.
     */
    override fun getCustomers(forceFetch: Boolean): List<Customer> = runBlocking {
        getCustomersWithCatalogs(forceFetch).customers
    }

    override fun getAdvertCatalogsForCustomer(customerId: String, forceFetch: Boolean): List<AdvertCatalog> = runBlocking {
        val customersWithCatalogs = getCustomersWithCatalogs(forceFetch)
        customersWithCatalogs.advertCatalogs.filter {
            it.customerId.compareId(customerId)
        }
    }

    override fun getAdvertCatalogCached(advertCatalogId: String): AdvertCatalog? {
        return customersWithCatalogsObservable.value?.advertCatalogs?.firstOrNull {
            it.id.compareId(advertCatalogId)
        }
    }

    override suspend fun getAdvertCatalog(advertCatalogId: String, forceFetch: Boolean): AdvertCatalog? {
        val customersWithCatalogs = getCustomersWithCatalogs(forceFetch)
        return customersWithCatalogs.advertCatalogs.firstOrNull {
            it.id.compareId(advertCatalogId)
        }
    }
}
