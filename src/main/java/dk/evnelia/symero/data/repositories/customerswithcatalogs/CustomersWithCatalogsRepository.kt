/*
 * Declares how customers and their advert catalogs are loaded. The loading methods take a
 * forceFetch flag that defaults to false, and separate cached lookups return nullable results.
 */
package dk.evnelia.symero.data.repositories.customerswithcatalogs

import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.CustomersWithCatalogs
import io.reactivex.subjects.BehaviorSubject

interface CustomersWithCatalogsRepository {
    suspend fun getAdvertCatalog(advertCatalogId: String, forceFetch: Boolean = false) : AdvertCatalog?

    fun getAdvertCatalogsForCustomer(customerId: String, forceFetch: Boolean = false) : List<AdvertCatalog>

    fun getCustomers(forceFetch: Boolean = false) : List<Customer>

    fun getCustomerFromCache(customerId : String): Customer?
    fun getAdvertCatalogCached(advertCatalogId: String) : AdvertCatalog?
    val customersWithCatalogsObservable: BehaviorSubject<CustomersWithCatalogs>
    suspend fun requestCustomersWithCatalogs(forceFetch: Boolean)
    /**
     * Returns null when no customer is found, unlike getCustomer.
     */
    fun getCustomerByName(customername: String, forceFetch: Boolean = false) : Customer?
    suspend fun getCustomer(customerId: String, forceFetch: Boolean = false) : Customer
}
