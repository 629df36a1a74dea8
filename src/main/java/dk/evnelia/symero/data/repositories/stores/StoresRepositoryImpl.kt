/*
 * Serves store data by passing requests straight to CloudApi, building single-store lookups on the
 * list call.
 */
package dk.evnelia.symero.data.repositories.stores

import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.Store
import javax.inject.Inject

class StoresRepositoryImpl @Inject constructor(
    private val cloudApi: CloudApi,
) : StoresRepository {

    override suspend fun getStores(customerId: String, forceFetch: Boolean): List<Store> {
        return cloudApi.getStores(customerId, forceFetch)
    }

    override suspend fun getStore(
        customerId: String,
        storeId: String,
        forceFetch: Boolean,
    ): Store {
        // Fetches the customer's full list and picks the store with a matching id; if none
        // matches, !! throws a NullPointerException.
        return getStores(customerId, forceFetch).find { it.id == storeId }!!
    }
}
