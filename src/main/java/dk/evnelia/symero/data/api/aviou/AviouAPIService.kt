/*
 * Declares a Retrofit endpoint that fetches customers with their catalogs, optionally including
 * feeds, as a suspend call.
 */
package dk.evnelia.symero.data.api.aviou

import dk.evnelia.symero.commons.models.CustomersWithCatalogs
import retrofit2.http.GET
import retrofit2.http.Query

interface AviouAPIService {

    @GET("/cloudApi/v1/customers/withcatalogs")
    suspend fun customersWithCatalogs(@Query("includeFeeds") includeFeeds: Boolean): CustomersWithCatalogs

}
