/*
 * Declares how single adverts, feed adverts, paged catalog content, a customer's adverts and
 * advert categories are loaded; every method takes a forceFetch flag that defaults to false.
 */
package dk.evnelia.symero.data.repositories.adverts

import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.data.api.models.AdvertsForCustomer
import dk.evnelia.symero.data.api.models.PagesWithAdverts

interface AdvertsRepository {
    suspend fun getAdvert(advertId: String, forceFetch: Boolean = false): Advert
    suspend fun getFeedAdvertsForCustomerSubject(feedCatalogId: String, forceFetch: Boolean = false): List<Advert>
    suspend fun getPagesWithAdverts(catalogId: String, startPage: Int = 1, pageCount: Int = 2000, forceFetch: Boolean = false): PagesWithAdverts
    /**
     * Unlike the other methods, this one does not suspend, and its paging defaults start at 0
     * rather than the 1 that getPagesWithAdverts uses.
     */
    fun getAdvertsForCustomer(
        customerId: String,
        query: String = "",
        startPage: Int = 0,
        numberOfResults: Int = 0,
        includeFeeds: Boolean = true,
        forceFetch: Boolean = false
    ): AdvertsForCustomer
    suspend fun getAdvertCategories(query: String, forceFetch: Boolean = false): List<AdvertCategory>
}
