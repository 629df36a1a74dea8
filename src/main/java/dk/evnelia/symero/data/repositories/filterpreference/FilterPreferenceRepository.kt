/*
 * Declares the contract for storing filter choices, namely one sorting and a set of catalog
 * category IDs, kept separately per FilterContext. Chosen values come both from plain getters and
 * from BehaviorSubjects, which give observers the current choice when they subscribe. Setters and
 * removers come in pairs that take either the model object or its raw string.
 */
package dk.evnelia.symero.data.repositories.filterpreference

import dk.evnelia.symero.commons.models.AdvertCatalogCategory
import io.reactivex.subjects.BehaviorSubject

interface FilterPreferenceRepository {

    fun getSortingOptions(context: FilterContext) : List<Sorting>
    suspend fun setChosenSorting(sorting: String, context: FilterContext)
    suspend fun setChosenSorting(sorting: Sorting, context: FilterContext)
    /**
     * When sortingType is omitted, each call computes it from getDefaultSorting for the same
     * context.
     */
    fun getSortingByValue(context: FilterContext, value: String, sortingType: Sorting = getDefaultSorting(context)): Sorting?

    fun getDefaultSorting(context: FilterContext) : Sorting
    fun getChosenSorting(context: FilterContext) : Sorting
    fun getChosenSortingObservable(filterContext: FilterContext) : BehaviorSubject<Sorting>
    fun getChosenCatalogCatagoriesObservable(filterContext: FilterContext) : BehaviorSubject<List<String>>

    suspend fun setChosenCatalogCategory(category: AdvertCatalogCategory, context: FilterContext)
    suspend fun setChosenCatalogCategory(categoryId: String, context: FilterContext)
    suspend fun removeChosenCatalogCategory(category: AdvertCatalogCategory, context: FilterContext)
    suspend fun removeChosenCatalogCategory(categoryId: String, context: FilterContext)
    suspend fun removeAllCategories(context: FilterContext)


    enum class Sorting(var value: String){
        BEST_MATCH(""),
        PRIORITIZED_ALPHABETIC("alphabetic"),
        NEWEST("newest"),
        FAVORITES("favorites"),
        ONLINE_BUY("onlinebuy"),
        PRICE("price"),
        CATALOGS_UNREAD("catalogsunread");

        companion object {
            /**
             * Matches on the stored value, not the enum name. For example, fromString("price")
             * gives PRICE, while an unmatched string such as "PRICE" falls back to
             * PRIORITIZED_ALPHABETIC, not BEST_MATCH.
             */
            fun fromString(string: String): Sorting {
                return entries.find { it.value == string } ?: PRIORITIZED_ALPHABETIC
            }
        }
    }

    enum class FilterContext(var value: String){
        CUSTOMERS("customers"),
        SEARCH("search"),
    }
}
