/*
 * Describes the HTTP GET endpoints from which Retrofit generates a client. The first URL segment
 * of every endpoint is the apiversion path parameter, so each call needs a version string before
 * the rest of the path is built. Path parameters fill the braces in the relative URL and query
 * parameters are appended to it. Retrofit drops any query parameter whose value is null, which is
 * what makes the nullable feed and banner arguments optional. Several endpoints come as overload
 * pairs on one path, where the shorter overload leaves query keys out entirely rather than sending
 * them empty.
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
import dk.evnelia.symero.data.api.models.search.SearchResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CloudApiRetrofitRequests {

    /**
     * A non-null searchTerm means the searchTerm key is always sent, even when the term is empty.
     */
    @GET("{apiversion}/advertcategories")
    suspend fun advertCategories(
        @Path("apiversion") apiversion: String,
        @Query("searchTerm") searchTerm: String
    ): List<AdvertCategory>


    /**
     * Retrofit percent-encodes a path value by default, so an advertId containing a slash stays in
     * one segment instead of adding a path level.
     */
    @GET("{apiversion}/adverts/{advertId}")
    suspend fun advert(
        @Path("apiversion") apiversion: String, @Path("advertId") advertId: String
    ): Advert

    /**
     * This overload adds startPage and numberOfResults for paging.
     */
    @GET("{apiversion}/search/advertsForCustomer/{customerId}")
    suspend fun advertsforcustomer(
        @Path("apiversion") apiversion: String,
        @Path("customerId") customerId: String,
        @Query("zipcode") zipcode: String,
        @Query("search") search: String,
        @Query("startPage") startPage: Int,
        @Query("numberOfResults") numberOfResults: Int,
        @Query("includeFeeds") includeFeeds: Boolean
    ): AdvertsForCustomer

    /**
     * Same path as the overload above, but startPage and numberOfResults are left out of the
     * query.
     */
    @GET("{apiversion}/search/advertsForCustomer/{customerId}")
    suspend fun advertsforcustomer(
        @Path("apiversion") apiversion: String,
        @Path("customerId") customerId: String,
        @Query("zipcode") zipcode: String,
        @Query("search") search: String,
        @Query("includeFeeds") includeFeeds: Boolean
    ): AdvertsForCustomer

    /**
     * Sends both searchTerm and zipcode.
     */
    @GET("{apiversion}/autosuggest")
    suspend fun autoSuggest(
        @Path("apiversion") apiversion: String,
        @Query("searchTerm") searchTerm: String,
        @Query("zipcode") zipcode: String,
    ): AutoSuggest

    /**
     * Same path without the zipcode key.
     */
    @GET("{apiversion}/autosuggest")
    suspend fun autoSuggest(
        @Path("apiversion") apiversion: String,
        @Query("searchTerm") searchTerm: String,
    ): AutoSuggest

    @GET("{apiversion}/brands/{categoryId}")
    suspend fun brands(
        @Path("apiversion") apiversion: String,
        @Path("categoryId") categoryId: String
    ): List<Brand>

    /**
     * The annotation string apiversion, not the Kotlin name apiVersion, is what binds this
     * argument to the URL placeholder.
     */
    @GET("{apiversion}/carousel")
    suspend fun carousel(
        @Path("apiversion") apiVersion: String,
    ): CarouselResponse

    /**
     * The query key here is spelled zipCode, unlike the zipcode key used by autosuggest,
     * forlastpage, search and advertsForCustomer, and that exact key string is what goes on the
     * wire.
     */
    @GET("{apiversion}/customers/withcatalogs")
    suspend fun customersWithCatalogs(
        @Path("apiversion") apiversion: String,
        @Query("includeFeeds") includeFeeds: Boolean,
        @Query("zipCode") zipCode: String
    ): CustomersWithCatalogs

    /**
     * Same path without the zipCode key.
     */
    @GET("{apiversion}/customers/withcatalogs")
    suspend fun customersWithCatalogs(
        @Path("apiversion") apiversion: String,
        @Query("includeFeeds") includeFeeds: Boolean
    ): CustomersWithCatalogs

    /**
     * When page, groupsPerPage or productsPerGroup is null, its key is omitted.
     */
    @GET("{apiversion}/feed/{catalogId}/groups")
    suspend fun feedGroups(
        @Path("apiversion") apiversion: String,
        @Path("catalogId") catalogId: String,
        @Query("page") page: Int?,
        @Query("groupsPerPage") groupsPerPage: Int?,
        @Query("productsPerGroup") productsPerGroup: Int?,
    ): Groups

    /**
     * The group title is a path segment, so Retrofit percent-encodes spaces and slashes in it.
     */
    @GET("{apiversion}/feed/{catalogId}/group/{groupTitle}")
    suspend fun feedGroup(
        @Path("apiversion") apiversion: String,
        @Path("catalogId") catalogId: String,
        @Path("groupTitle") groupTitle: String,
        @Query("page") page: Int?,
        @Query("productsPerPage") productsPerPage: Int?,
    ): Group

    /**
     * With all four query values null, the request is just the feed path for the catalog.
     */
    @GET("{apiversion}/feed/{catalogId}")
    suspend fun feed(
        @Path("apiversion") apiversion: String,
        @Path("catalogId") catalogId: String,
        @Query("id") id: String?,
        @Query("groupTitle") groupTitle: String?,
        @Query("preloadedGroups") preloadedGroups: Int?,
        @Query("productsPerGroup") productsPerGroup: Int?,
    ): Feed

    /**
     * categories and customers each go out as one string, and the count is sent under the key
     * resultsPerCategory.
     */
    @GET("{apiversion}/adverts/pickbycategories")
    suspend fun getAdvertsPickByCategories(
        @Path("apiversion") apiVersion: String,
        @Query("categories") categories: String,
        @Query("customers") customers: String,
        @Query("resultsPerCategory") resultsPerCategory: Int
    ): List<AdvertBaseModel>

    /**
     * platform is always sent, while userType is dropped when it is null.
     */
    @GET("{apiversion}/herobanner")
    suspend fun herobanner(
        @Path("apiversion") apiVersion: String,
        @Query("userType") userType: String?,
        @Query("platform") platform: String
    ): List<HeroBanner>

    /**
     * zipcode and includeFeeds are both non-null, so both keys are always present.
     */
    @GET("{apiversion}/catalogs/{catalogId}/forlastpage")
    suspend fun lastPage(
        @Path("apiversion") apiversion: String,
        @Path("catalogId") catalogId: String,
        @Query("zipcode") zipcode: String,
        @Query("includeFeeds") includeFeeds: Boolean,
    ): LastPage

    /**
     * Because these Ints are non-null, a value of 0 is sent rather than omitted.
     */
    @GET("{apiversion}/pages/{catalogId}/withadverts")
    suspend fun pagesWithAdverts(
        @Path("apiversion") apiversion: String,
        @Path("catalogId") catalogId: String,
        @Query("startPage") startPage: Int,
        @Query("pageCount") pageCount: Int,
    ): PagesWithAdverts

    /**
     * The Kotlin names differ from the wire keys here, since searchTerm is sent as search and
     * sorting as sort. All ten query values are non-null, so every key is sent, including empty
     * strings.
     */
    @GET("{apiversion}/search")
    suspend fun search(
        @Path("apiversion") apiversion: String,
        @Query("tradeLabels") tradeLabels: String,
        @Query("categories") categories: String,
        @Query("search") searchTerm: String,
        @Query("zipcode") zipcode: String,
        @Query("startPage") startPage: Int,
        @Query("numberOfResults") numberOfResults: Int,
        @Query("sort") sorting: String,
        @Query("catalogCategoriesToExclude") catalogCategoriesToExclude: String,
        @Query("includeFeeds") includeFeeds: Boolean,
        @Query("customerIds") customerIds: String
    ): SearchResult

    @GET("{apiversion}/stores/{customerId}")
    suspend fun stores(
        @Path("apiversion") apiversion: String,
        @Path("customerId") customerId: String,
    ): List<Store>

    /**
     * The path ends in a static JSON file name under the version segment instead of a query-driven
     * endpoint.
     */
    @GET("{apiversion}/favorites_to_migrate.json")
    suspend fun favoriteIDMigration(
        @Path("apiversion") apiversion: String
    ): List<FavoriteIDMigration>

    /**
     * Only the domain is sent, as a query value.
     */
    @GET("{apiversion}/checkmxrecord")
    suspend fun validateEmailDomain(
        @Path("apiversion") apiVersion: String,
        @Query("domain") domain: String,
    ): ValidateEmailDomainResponse
}
