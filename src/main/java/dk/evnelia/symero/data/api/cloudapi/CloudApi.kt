/*
 * Declares the suspend operations the app uses to fetch adverts, catalogues, feeds, stores,
 * brands, banners and search suggestions, each returning a parsed model rather than a raw
 * response. Every method ends with a forceFetch flag, and getCarousel is the only one whose
 * callers must pass it because the others default it to false. No method takes an API version
 * string, although every request in CloudApiRetrofitRequests needs one as its first argument, so
 * callers of this contract never deal with versioning.
 */
package dk.evnelia.symero.data.api.cloudapi

import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.commons.models.CustomersWithCatalogs
import dk.evnelia.symero.compose_migrated.FavoriteIDMigration
import dk.evnelia.symero.data.api.models.AdvertsForCustomer
import dk.evnelia.symero.data.api.models.AutoSuggest
import dk.evnelia.symero.data.api.models.Brand
import dk.evnelia.symero.data.api.models.CarouselResponse
import dk.evnelia.symero.data.api.models.HeroBanner
import dk.evnelia.symero.data.api.models.LastPage
import dk.evnelia.symero.data.api.models.PagesWithAdverts
import dk.evnelia.symero.data.api.models.Store
import dk.evnelia.symero.data.api.models.ValidateEmailDomainResponse
import dk.evnelia.symero.data.api.models.feed.Feed
import dk.evnelia.symero.data.api.models.feed.Group
import dk.evnelia.symero.data.api.models.feed.Groups

interface CloudApi {

    /**
     * Takes a whole email address, while the validateEmailDomain request sends only a domain query
     * value.
     */
    suspend fun getEmailDomainValidation(email: String, forceFetch: Boolean = false): ValidateEmailDomainResponse

    /**
     * The zipcode is required here, even though the request interface also has an autoSuggest
     * overload that sends no zipcode.
     */
    suspend fun getAutoSuggest(searchTerm: String, zipcode: String, forceFetch: Boolean = false): AutoSuggest

    suspend fun getCarousel(forceFetch: Boolean): CarouselResponse

    /**
     * The null defaults line up with the nullable query parameters of feedGroups, and Retrofit
     * leaves a null query parameter out of the URL.
     */
    suspend fun getFeedGroups(
        catalogId: String,
        page: Int? = null,
        groupsPerPage: Int? = null,
        productsPerGroup: Int? = null,
        forceFetch: Boolean = false
    ): Groups

    suspend fun getFeedGroup(
        catalogId: String,
        groupTitle: String,
        page: Int? = null,
        productsPerPage: Int? = null,
        forceFetch: Boolean = false
    ): Group

    suspend fun getFeed(
        catalogId: String,
        id: String? = null,
        groupTitle: String? = null,
        preloadedGroups: Int? = null,
        productsPerGroup: Int? = null,
        forceFetch: Boolean = false
    ): Feed

    /**
     * Categories and customers arrive as lists, but the request sends each as a single string
     * query value, so they have to be turned into one string before the call; advertsPerCategory
     * is sent under the key resultsPerCategory.
     */
    suspend fun getAdvertsPickByCategories(
        categories: List<String>,
        customers: List<String>,
        advertsPerCategory: Int,
        forceFetch: Boolean = false
    ): List<AdvertBaseModel>

    suspend fun getStores(customerId: String, forceFetch: Boolean = false): List<Store>

    suspend fun getBrands(categoryId: String, forceFetch: Boolean = false): List<Brand>

    suspend fun getHeroBanner(userType: String? = null, forceFetch: Boolean = false): List<HeroBanner>

    suspend fun getCustomersWithCatalogs(
        zipcode: String? = null,
        includeFeeds: Boolean = true,
        forceFetch: Boolean = false
    ): CustomersWithCatalogs

    suspend fun getLastPage(
        catalogId: String,
        zipCode: String,
        includeFeeds: Boolean = true,
        forceFetch: Boolean = false
    ): LastPage

    /**
     * With the defaults, a startPage and pageCount of 0 are still sent, because the request's Int
     * parameters are not nullable.
     */
    suspend fun getPagesWithAdverts(
        catalogId: String,
        startPage: Int = 0,
        pageCount: Int = 0,
        forceFetch: Boolean = false
    ): PagesWithAdverts

    /**
     * Apart from forceFetch, every argument is required, including includeFeeds and the two paging
     * values.
     */
    suspend fun getAdvertsForCustomer(
        customerId: String,
        zipcode: String,
        search: String,
        startPage: Int,
        numberOfResults: Int,
        includeFeeds: Boolean,
        forceFetch: Boolean = false
    ): AdvertsForCustomer

    suspend fun getAdvertCategories(
        searchTerm: String,
        forceFetch: Boolean = false
    ): List<AdvertCategory>

    suspend fun getAdvert(advertId: String, forceFetch: Boolean = false): Advert

    suspend fun getFavoriteIDMigrations(forceFetch: Boolean = false): List<FavoriteIDMigration>
}
