/*
 * Declares store lookups for a customer; forceFetch defaults to false, so callers may omit it.
 */
package dk.evnelia.symero.data.repositories.stores

import dk.evnelia.symero.data.api.models.Store

interface StoresRepository {

    suspend fun getStores(customerId: String, forceFetch: Boolean = false): List<Store>

    suspend fun getStore(customerId: String, storeId: String, forceFetch: Boolean = false): Store
}
