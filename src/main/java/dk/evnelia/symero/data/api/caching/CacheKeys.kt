/*
 * Builds the string keys under which API responses are cached. Each key is a fixed name, and keys
 * for request-specific data append that request's arguments, joined by underscores, so repeated
 * calls with the same arguments give the same key. All members live in the companion object and
 * hold no mutable state, so callers need no instance and no call order.
 */
package dk.evnelia.symero.data.api.caching

import java.util.Objects

class CacheKeys {

    companion object {

        /**
         * Every key except the profile root starts with this prefix, with no separator after it,
         * so ADVERT becomes "API_CACHEADVERT".
         */
        val API_CACHE = "API_CACHE"
        private val AUTH_CACHE = "AUTH_CACHE"
        val PAGES_WITH_ADVERTS = API_CACHE + "PAGES_WITH_ADVERTS"
        val SEARCH = API_CACHE + "SEARCH"
        val ADVERT = API_CACHE + "ADVERT"
        val AUTOSUGGEST = API_CACHE + "AUTOSUGGEST"
        val ADVERTS_FOR_CUSTOMER = API_CACHE + "ADVERTS_FOR_CUSTOMER"
        val BEST_DEALS = API_CACHE + "BEST_DEALS"
        val STORES = API_CACHE + "STORES"
        val LAST_PAGE = API_CACHE + "LAST_PAGE"
        val BRANDS = API_CACHE + "BRANDS"
        val ADVERT_CATEGORIES = API_CACHE + "ADVERT_CATEGORIES"
        val CUSTOMERS = API_CACHE + "CUSTOMERS"
        val CATALOGS = API_CACHE + "CATALOGS"
        val PRODUCT_FEED_CATALOGS = API_CACHE + "PRODUCT_FEED_CATALOGS"
        val CATALOG_CATEGORIES = API_CACHE + "CATALOG_CATEGORIES"
        val CUSTOMERS_WITH_CATALOGS = API_CACHE + "CUSTOMERS_WITH_CATALOGS"
        val COMPETITION = API_CACHE + "COMPETITION"
        val HEROBANNER = API_CACHE + "HEROBANNER"
        val REACTIONS = API_CACHE + "REACTIONS"
        val CAROUSEL = API_CACHE + "CAROUSEL"
        val FAVORITE_MIGRATION_IDS = API_CACHE + "FAVORITE_MIGRATION_IDS"
        val FEEDBANNER = API_CACHE + "FEEDBANNER"
        val ADVERTS_PICK_BY_CATEGORIES = API_CACHE + "ADVERTS_PICK_BY_CATEGORIES"
        val FEED = API_CACHE + "FEED"
        val FEED_GROUPS = API_CACHE + "FEED_GROUPS"
        val FEED_GROUP = API_CACHE + "FEED_GROUP"

        fun pagesWithAdverts(catalogId: String): String {
            // For example, catalogId "42" gives "API_CACHEPAGES_WITH_ADVERTS_42". The paged
            // overload below appends the start page and count to the same base.
            return "${PAGES_WITH_ADVERTS}_${catalogId}"
        }

        fun pagesWithAdverts(catalogId: String, startPage: Int, pageCount: Int): String {
            return "${PAGES_WITH_ADVERTS}_${catalogId}_${startPage}_${pageCount}"
        }

        fun search(searchTerm: String,
                   zipcode: String?,
                   startPage: Int,
                   numberOfResults: Int,
                   sorting: String,
                   tradelabels: String,
                   categories: String,
                   catalogCategoriesToExclude: String,
                   includeFeeds: Boolean,
                   customerIds: String?): String {
            // Arguments go into the key in a fixed order, with includeFeeds placed before
            // catalogCategoriesToExclude. A null zipcode or customerIds is written as the text
            // "null".
            return "${SEARCH}_${searchTerm}_${zipcode}_${startPage}_${numberOfResults}_${sorting}_${tradelabels}_${categories}_${includeFeeds}_${catalogCategoriesToExclude}_${customerIds}"
        }

        fun advert(advertId: String): String {
            return "${ADVERT}_${advertId}"
        }

        fun advertsForCustomer(
            customerId: String,
            searchTerm: String,
            startPage: String = "",
            numberOfResults: String = "",
            zipcode: String = ""
        ): String {
            // Paging and zipcode default to empty strings, which leaves consecutive underscores.
            // For example, customer "7" and term "milk" with no other arguments give
            // "API_CACHEADVERTS_FOR_CUSTOMER_7_milk___".
            return "${ADVERTS_FOR_CUSTOMER}_${customerId}_${searchTerm}_${startPage}_${numberOfResults}_${zipcode}"
        }

        fun autoSuggest(searchTerm: String, zipcode: String): String {
            return "${AUTOSUGGEST}_${searchTerm}_${zipcode}"
        }

        fun stores(customerId: String): String {
            return "${STORES}_${customerId}"
        }

        fun lastPage(catalogId: String, zipCode: String): String {
            return "${LAST_PAGE}_${catalogId}_${zipCode}"
        }

        fun brands(categoryId: String): String {
            return "${BRANDS}_${categoryId}"
        }

        fun advertCategories(searchTerm: String): String {
            return "${ADVERT_CATEGORIES}_${searchTerm}"
        }

        fun catalogs(): String {
            return CATALOGS
        }

        fun productFeedCatalogs(): String {
            return PRODUCT_FEED_CATALOGS
        }

        fun catalogCategories(): String {
            return CATALOG_CATEGORIES
        }

        fun customersWithCatalogs(
            zipcode: String? = "",
            includeFeeds: Boolean,
        ): String {
            // zipcode defaults to empty but also accepts null, and the two give different keys:
            // "..._CUSTOMERS_WITH_CATALOGS__true" versus "..._CUSTOMERS_WITH_CATALOGS_null_true".
            return "${CUSTOMERS_WITH_CATALOGS}_${zipcode}_${includeFeeds}"
        }

        /**
         * This key is built from the private auth prefix, so it is the only key that does not
         * start with API_CACHE.
         */
        private val PROFILE_ROOT = AUTH_CACHE + "PROFILE_ROOT"

        fun profileRoot(): String {
            return PROFILE_ROOT
        }

        fun competition(): String {
            return COMPETITION
        }

        fun herobanner(userType: String?): String {
            return HEROBANNER
        }

        fun reactions(): String {
            return REACTIONS
        }

    fun carousel(): String {
        return CAROUSEL
    }
    fun favoriteIDMigrations(): String {
        return FAVORITE_MIGRATION_IDS
    }

        fun feedbanner(customerId: String, catalogId: String): String {
            return "${FEEDBANNER}_${customerId}_${catalogId}"
        }

        fun getAdvertsPickByCategories(categories: String, customers: String, resultsPerCategory: Int): String {
            // Only the Objects.hash of the three arguments goes into the key, so the key stays
            // short however long the category and customer strings are.
            return "${ADVERTS_PICK_BY_CATEGORIES}_${Objects.hash(categories, customers, resultsPerCategory)}"
        }

        fun feed(catalogId: String,
                 id: String?,
                 groupTitle: String?,
                 preloadedGroups: Int?,
                 productsPerGroup: Int?): String {
            // Spaces in groupTitle become underscores, so "Top deals" gives "Top_deals". A null
            // id, title or count is written as "null".
            return "${FEED}_${catalogId}_${id}_${groupTitle?.replace(" ","_")}_${preloadedGroups}_${productsPerGroup}"
        }

        fun feedGroups(catalogId: String,
                 page: Int?,
                 groupsPerPage: Int?,
                 productsPerGroup: Int?): String {
            return "${FEED_GROUPS}_${catalogId}_${page}_${groupsPerPage}_${productsPerGroup}"
        }

        fun feedGroup(catalogId: String,
                 groupTitle: String,
                 page: Int?,
                 productsPerPage: Int?): String {
            // Uses the same space-to-underscore rule as feed, but groupTitle is non-null here, so
            // "null" can come only from page or productsPerPage.
            return "${FEED_GROUP}_${catalogId}_${groupTitle.replace(" ","_")}_${page}_$productsPerPage"
        }
    }
}
