/*
 * Wraps the offers cloud API in a read-through cache. Each public method builds a cache key from
 * its arguments and returns the cached value if there is one, unless forceFetch is set. Otherwise
 * it calls the request interface returned by makeRequest(), which is inherited from ApiService,
 * and stores the new result under the same key before returning it. The only state the methods
 * share is the injected CacheService and the constant apiVersion, which is the first argument of
 * every request. Email domain validation is the one call that never touches the cache, and several
 * methods pick between two request overloads depending on whether the zip code or paging arguments
 * look usable.
 */
package dk.evnelia.symero.data.api.cloudapi

import com.google.common.reflect.TypeToken
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.commons.models.CustomersWithCatalogs
import dk.evnelia.symero.compose_migrated.FavoriteIDMigration
import dk.evnelia.symero.data.api.ApiService
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor
import dk.evnelia.symero.data.api.caching.CacheKeys
import dk.evnelia.symero.data.api.headers.ApiHeaders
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
import dk.evnelia.symero.data.cache.CacheService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The constructor passes the base URL, the request interface class and the network interceptor up
 * to ApiService, and keeps apiHeaders and cacheService for the methods below.
 */
@Singleton
class CloudApiImpl @Inject constructor(
        private val apiHeaders: ApiHeaders,
        private val cacheService: CacheService,
        networkConnectionInterceptor: NetworkConnectionInterceptor
) :
    ApiService<CloudApiRetrofitRequests>(
        "https://offers-api.example/cloudApi/",
        CloudApiRetrofitRequests::class.java,
        networkConnectionInterceptor),
    CloudApi {

    /**
     * Every request receives this as its first argument. No cache key is built from it, so entries
     * stored under one value would still be returned after it changes.
     */
    private val apiVersion: String = "v1"

    /**
     * Starts from the default headers and adds the gzip encoding headers with putAll, so the gzip
     * value wins for any key that appears in both maps.
     */
    override fun getHeaders(): HashMap<String, String> {
        val headers = apiHeaders.getDefaultApiHeaders()
        headers.putAll(apiHeaders.getGzipEncodingHeaders())
        return headers
    }

    /**
     * The key uses the zipcode exactly as passed, so null, "80" and "" are cached under different
     * keys even though they all send the request without a zip code.
     */
    override suspend fun getCustomersWithCatalogs(zipcode: String?, includeFeeds: Boolean, forceFetch: Boolean): CustomersWithCatalogs {
        val cacheKey = CacheKeys.customersWithCatalogs(zipcode, includeFeeds)
        val cacheResult = cacheService.getFromCache<CustomersWithCatalogs>(
            cacheKey, object : TypeToken<CustomersWithCatalogs>() {}.type)

        // forceFetch only skips the cache read; the fresh result still overwrites the cached entry
        // below.
        return if (forceFetch || cacheResult == null) {
            // A zip code shorter than 4 characters is not sent. For example, "80" takes the first
            // overload and "8000" takes the second.
            val result = if (zipcode == null || zipcode.length < 4) {
                makeRequest().customersWithCatalogs(apiVersion, includeFeeds)
            } else {
                makeRequest().customersWithCatalogs(apiVersion, includeFeeds, zipcode)
            }
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getPagesWithAdverts(catalogId: String, startPage: Int, pageCount: Int, forceFetch: Boolean): PagesWithAdverts {
        // Each startPage/pageCount window of a catalog is cached on its own, so pages 1–3 and
        // pages 2–3 are separate entries.
        val cacheKey = CacheKeys.pagesWithAdverts(catalogId, startPage, pageCount)
        val cacheResult = cacheService.getFromCache<PagesWithAdverts>(
            cacheKey, object : TypeToken<PagesWithAdverts>() {}.type)
        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().pagesWithAdverts(apiVersion, catalogId, startPage, pageCount)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getAdvert(advertId: String, forceFetch: Boolean): Advert {
        // The key is built here and again when the result is stored; both calls use the same
        // advertId, so the read and write refer to the same entry.
        val cacheResult = cacheService.getFromCache<Advert>(CacheKeys.advert(advertId), object : TypeToken<Advert>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().advert(apiVersion, advertId)
            cacheService.putInCache(CacheKeys.advert(advertId), result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getAdvertsForCustomer(customerId: String, zipcode: String, search: String, startPage: Int, numberOfResults: Int, includeFeeds: Boolean, forceFetch: Boolean): AdvertsForCustomer {
        // zipcode and includeFeeds are packed into one "zip|flag" argument, for example
        // "8000|true". The paging numbers are passed as strings.
        val cacheKey = CacheKeys.advertsForCustomer(customerId, search, startPage.toString(), numberOfResults.toString(), "$zipcode|$includeFeeds")
        val cacheResult = cacheService.getFromCache<AdvertsForCustomer>(
            cacheKey, object : TypeToken<AdvertsForCustomer>() {}.type)

        return if (forceFetch || cacheResult == null) {
            // The paged overload is used only when both numbers are positive. startPage 0 or
            // numberOfResults 0 sends the unpaged request, but that 0 still goes into the cache
            // key.
            val result = if (startPage > 0 && numberOfResults > 0) {
                makeRequest().advertsforcustomer(apiVersion, customerId, zipcode, search, startPage, numberOfResults, includeFeeds)
            } else {
                makeRequest().advertsforcustomer(apiVersion, customerId, zipcode, search, includeFeeds)
            }
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getAutoSuggest(searchTerm: String, zipcode: String, forceFetch: Boolean): AutoSuggest {
        // The key holds the raw zipcode, including values shorter than 4 characters that are not
        // sent to the server.
        val cacheKey = CacheKeys.autoSuggest(searchTerm, zipcode)
        val cacheResult = cacheService.getFromCache<AutoSuggest>(cacheKey, object : TypeToken<AutoSuggest>() {}.type)

        return if (forceFetch || cacheResult == null) {
            // The zip code is only sent when it looks valid
            val result = if (zipcode.length < 4) {
                makeRequest().autoSuggest(apiVersion, searchTerm)
            } else {
                makeRequest().autoSuggest(apiVersion, searchTerm, zipcode)
            }
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getStores(customerId: String, forceFetch: Boolean): List<Store> {
        // The list of stores is cached per customer.
        val cacheKey = CacheKeys.stores(customerId)
        val cacheResult = cacheService.getFromCache<List<Store>>(cacheKey, object : TypeToken<List<Store>>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().stores(apiVersion, customerId)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getLastPage(catalogId: String, zipCode: String, includeFeeds: Boolean, forceFetch: Boolean): LastPage {
        // The zip code and the feed flag are combined into one key part, in the same "zip|flag"
        // form that getAdvertsForCustomer uses.
        val cacheKey = CacheKeys.lastPage(catalogId, "$zipCode|$includeFeeds")
        val cacheResult = cacheService.getFromCache<LastPage>(cacheKey, object : TypeToken<LastPage>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().lastPage(apiVersion, catalogId, zipCode, includeFeeds)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getBrands(categoryId: String, forceFetch: Boolean): List<Brand> {
        // The brand list is cached per category id.
        val cacheKey = CacheKeys.brands(categoryId)
        val cacheResult = cacheService.getFromCache<List<Brand>>(cacheKey, object : TypeToken<List<Brand>>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().brands(apiVersion, categoryId)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getAdvertCategories(searchTerm: String, forceFetch: Boolean): List<AdvertCategory> {
        // Categories are cached per exact search term, so a term that differs only in case or
        // spacing gets a separate entry.
        val cacheKey = CacheKeys.advertCategories(searchTerm)
        val cacheResult = cacheService.getFromCache<List<AdvertCategory>>(cacheKey, object : TypeToken<List<AdvertCategory>>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().advertCategories(apiVersion, searchTerm)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getEmailDomainValidation(email: String, forceFetch: Boolean): ValidateEmailDomainResponse {
        // Not cached; only the domain part after the last '@' is sent
        return makeRequest().validateEmailDomain(apiVersion, email.substring(email.lastIndexOf("@") + 1))
    }

    override suspend fun getHeroBanner(userType: String?, forceFetch: Boolean): List<HeroBanner> {
        // userType may be null and is passed unchanged to both the key and the request.
        val cacheKey = CacheKeys.herobanner(userType)
        // The cache is read back as an ArrayList, which the List return type accepts.
        val cacheResult = cacheService.getFromCache<ArrayList<HeroBanner>>(cacheKey, object : TypeToken<ArrayList<HeroBanner>>() {}.type)

        return if (forceFetch || cacheResult == null) {
            // "android" is sent as a constant third argument alongside the user type.
            val result = makeRequest().herobanner(apiVersion, userType, "android")
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getCarousel(forceFetch: Boolean): CarouselResponse {
        // The key takes no arguments, so there is a single carousel entry that only forceFetch can
        // refresh.
        val cacheKey = CacheKeys.carousel()
        val cacheResult = cacheService.getFromCache<CarouselResponse>(cacheKey, object : TypeToken<CarouselResponse>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().carousel(apiVersion)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getAdvertsPickByCategories(categories: List<String>, customers: List<String>, advertsPerCategory: Int, forceFetch: Boolean): List<AdvertBaseModel> {
        // The response is copied into this new ArrayList, which is then both cached and returned.
        // It is also allocated on a cache hit, where it goes unused.
        val resultList = ArrayList<AdvertBaseModel>()
        // The lists are joined in the order given, so ["a","b"] gives "a|b", a different key and
        // request argument from "b|a".
        val cats = categories.joinToString("|")
        val catalogs = customers.joinToString("|")
        val cacheKey = CacheKeys.getAdvertsPickByCategories(cats, catalogs, advertsPerCategory)
        val cacheResult = cacheService.getFromCache<List<AdvertBaseModel>>(cacheKey, object : TypeToken<List<AdvertBaseModel>>() {}.type)
        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().getAdvertsPickByCategories(apiVersion, cats, catalogs, advertsPerCategory)
            resultList.addAll(result)
            cacheService.putInCache(cacheKey, resultList)
            resultList
        } else {
            cacheResult
        }
    }

    override suspend fun getFeed(
        catalogId: String,
        id: String?,
        groupTitle: String?,
        preloadedGroups: Int?,
        productsPerGroup: Int?,
        forceFetch: Boolean
    ): Feed {
        // The nullable paging and group arguments go into the key as they are, so null and an
        // explicit value are different entries.
        val cacheKey = CacheKeys.feed(catalogId, id, groupTitle, preloadedGroups, productsPerGroup)
        val cacheResult = cacheService.getFromCache<Feed>(cacheKey, object : TypeToken<Feed>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().feed(apiVersion, catalogId, id, groupTitle, preloadedGroups, productsPerGroup)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getFeedGroups(
        catalogId: String,
        page: Int?,
        groupsPerPage: Int?,
        productsPerGroup: Int?,
        forceFetch: Boolean
    ): Groups {
        // Each page/size combination of groups is cached separately for the catalog.
        val cacheKey = CacheKeys.feedGroups(catalogId, page, groupsPerPage, productsPerGroup)
        val cacheResult = cacheService.getFromCache<Groups>(cacheKey, object : TypeToken<Groups>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().feedGroups(apiVersion, catalogId, page, groupsPerPage, productsPerGroup)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getFeedGroup(catalogId: String, groupTitle: String, page: Int?, productsPerPage: Int?, forceFetch: Boolean): Group {
        // Products of one group are cached per catalog, group title, page and page size.
        val cacheKey = CacheKeys.feedGroup(catalogId, groupTitle, page, productsPerPage)
        val cacheResult = cacheService.getFromCache<Group>(cacheKey, object : TypeToken<Group>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().feedGroup(apiVersion, catalogId, groupTitle, page, productsPerPage)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }

    override suspend fun getFavoriteIDMigrations(forceFetch: Boolean): List<FavoriteIDMigration> {
        // The key takes no arguments, so the whole migration list is one cache entry.
        val cacheKey = CacheKeys.favoriteIDMigrations()
        val cacheResult = cacheService.getFromCache<List<FavoriteIDMigration>>(cacheKey, object : TypeToken<List<FavoriteIDMigration>>() {}.type)

        return if (forceFetch || cacheResult == null) {
            val result = makeRequest().favoriteIDMigration(apiVersion)
            cacheService.putInCache(cacheKey, result)
            result
        } else {
            cacheResult
        }
    }
}
