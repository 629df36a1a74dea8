/*
 * Keeps the user's chosen catalog categories and sorting for each filter context in memory and in
 * `filterDatabase`. Each context's current value lives in a `BehaviorSubject`, so subscribers get
 * the latest value right away and then every change. Sorting subjects are created and seeded from
 * storage when the repository is constructed, while category subjects are created on first
 * request. Every setter writes to `filterDatabase` first and then emits the new value on the
 * context's cached subject, so the same subject instance must be reused for updates to reach its
 * subscribers.
 */
package dk.evnelia.symero.data.repositories.filterpreference

import dk.evnelia.symero.commons.models.AdvertCatalogCategory
import dk.evnelia.symero.data.database.realm.filter.FilterDatabase
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService

import io.reactivex.subjects.BehaviorSubject

import java.util.EnumMap

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of FilterPreferenceRepository.
 * Provides persistent storage for the user's catalog category and sorting preferences.
 * Persistence is done using Realm
 */
@Singleton
class FilterPreferenceRepositoryImpl @Inject constructor(
    private val filterDatabase: FilterDatabase,
    private val featureFlagService: FeatureFlagService
) : FilterPreferenceRepository {

    /**
     * Maps context to BehaviorSubject of the current chosen catagories.
     */
    private val chosenCatalogCategoriesObservables: EnumMap<
            FilterPreferenceRepository.FilterContext, BehaviorSubject<List<String>>> =
        EnumMap(FilterPreferenceRepository.FilterContext::class.java)


    /**
     * Maps context to BehaviorSubject of the current chosen sorting.
     */
    private val chosenSortingObservables: EnumMap<
            FilterPreferenceRepository.FilterContext,
            BehaviorSubject<FilterPreferenceRepository.Sorting>> =
        EnumMap(FilterPreferenceRepository.FilterContext::class.java)

    /**
     * Maps context to its available sorting options.
     */
    private val sortingOptions = EnumMap<
            FilterPreferenceRepository.FilterContext,
            List<FilterPreferenceRepository.Sorting>>(
        FilterPreferenceRepository.FilterContext::class.java
    )

    /**
     * Kotlin runs property initializers and `init` blocks in declaration order, so the three maps
     * above already exist when these calls fill them.
     */
    init {
        initSortingOptions()
        initChosenSortingObservables()
    }

    /**
     * Initialize sorting options for each context.
     */
    private fun initSortingOptions() {
        // The customer context offers ONLINE_BUY first, then PRIORITIZED_ALPHABETIC, NEWEST and
        // FAVORITES, and `getSortingOptions` returns them in that order.
        val customersOptions = mutableListOf<FilterPreferenceRepository.Sorting>().apply {
            add(FilterPreferenceRepository.Sorting.ONLINE_BUY)
            addAll(listOf(
                FilterPreferenceRepository.Sorting.PRIORITIZED_ALPHABETIC,
                FilterPreferenceRepository.Sorting.NEWEST,
                FilterPreferenceRepository.Sorting.FAVORITES,
            ))
        }
        sortingOptions[FilterPreferenceRepository.FilterContext.CUSTOMERS] =
            customersOptions
        // Search offers only BEST_MATCH and PRICE, so `getSortingByValue` rejects customer-only
        // values for this context.
        sortingOptions[FilterPreferenceRepository.FilterContext.SEARCH] = ArrayList<FilterPreferenceRepository.Sorting>(
            listOf(
                FilterPreferenceRepository.Sorting.BEST_MATCH,
                FilterPreferenceRepository.Sorting.PRICE
            )
        )
    }

    /**
     * Initialize chosen sorting observables with stored preferences.
     */
    private fun initChosenSortingObservables() {
        // searchSortingSubject is stored under SEARCH and localAreaSortingSubject under CUSTOMERS, as shown at the end of
        // this method.
        val searchSortingSubject = BehaviorSubject.create<FilterPreferenceRepository.Sorting>()
        val localAreaSortingSubject = BehaviorSubject.create<FilterPreferenceRepository.Sorting>()

        // A stored key that is null or matches no `Sorting` value falls through the elvis to the
        // context default, so the subject always starts with a value.
        val storedLocalAreaSorting = filterDatabase.getChosenSorting(FilterPreferenceRepository.FilterContext.CUSTOMERS.value)
        val localAreaSorting =  storedLocalAreaSorting?.let { getSortingFromKey(it) }
            ?: getDefaultSorting(FilterPreferenceRepository.FilterContext.CUSTOMERS)

        localAreaSortingSubject.onNext(localAreaSorting)

        val storedSearchSorting = filterDatabase.getChosenSorting(FilterPreferenceRepository.FilterContext.SEARCH.value)
        val searchSorting =  storedSearchSorting?.let { getSortingFromKey(it) }
            ?: getDefaultSorting(FilterPreferenceRepository.FilterContext.SEARCH)

        searchSortingSubject.onNext(searchSorting)

        // Both contexts get a seeded subject here, so later lookups in
        // `getChosenSortingObservable` and `getChosenSorting` find an existing entry.
        chosenSortingObservables[FilterPreferenceRepository.FilterContext.CUSTOMERS] = localAreaSortingSubject
        chosenSortingObservables[FilterPreferenceRepository.FilterContext.SEARCH] = searchSortingSubject

    }

    override fun getSortingOptions(
        context: FilterPreferenceRepository.FilterContext
    ): List<FilterPreferenceRepository.Sorting> {
        // Returns the list built in `initSortingOptions`, or an empty list for a context with no
        // entry.
        return sortingOptions[context] ?: emptyList()
    }

    override fun getDefaultSorting(
        context: FilterPreferenceRepository.FilterContext
    ): FilterPreferenceRepository.Sorting {
        // The `when` has no `else` branch, so adding a new `FilterContext` value will not compile
        // until a default is given here.
        return when (context) {
            FilterPreferenceRepository.FilterContext.CUSTOMERS ->
                FilterPreferenceRepository.Sorting.PRIORITIZED_ALPHABETIC
            FilterPreferenceRepository.FilterContext.SEARCH ->
                FilterPreferenceRepository.Sorting.BEST_MATCH
        }
    }

    override fun getChosenCatalogCatagoriesObservable(
        filterContext: FilterPreferenceRepository.FilterContext
    ): BehaviorSubject<List<String>> {
        // Returning the cached subject means every caller shares one stream per context, and
        // emissions from the setters reach all of them.
        val observable = chosenCatalogCategoriesObservables[filterContext]
        if (observable != null) {
            return observable
        } else {
            val newObservable = BehaviorSubject.create<List<String>>()
            // The first request loads the persisted list once and caches the subject. Later
            // database changes reach subscribers only through this repository's setters.
            val storedCategories = filterDatabase.getChosenCategories(filterContext.value)
            newObservable.onNext(storedCategories)
            chosenCatalogCategoriesObservables[filterContext] = newObservable
            return newObservable
        }
    }

    override fun getChosenSortingObservable(
        filterContext: FilterPreferenceRepository.FilterContext
    ): BehaviorSubject<FilterPreferenceRepository.Sorting> {
        val observable = chosenSortingObservables[filterContext]
        if (observable != null) {
            return observable
        } else {
            val newObservable = BehaviorSubject.create<FilterPreferenceRepository.Sorting>()
            // The stored key is matched against every `Sorting` value, not only the context's
            // options. A missing or unknown key gives null and so the default.
            val storedSorting = getSortingFromKey(filterDatabase.getChosenSorting(filterContext.value))
            newObservable.onNext( storedSorting ?: getDefaultSorting(filterContext))
            chosenSortingObservables[filterContext] = newObservable
            return newObservable
        }
    }

    /**
     * The safe call skips the emission when the context has no subject, but the database write
     * still happens.
     */
    override suspend fun setChosenSorting(
        sorting: FilterPreferenceRepository.Sorting,
        context: FilterPreferenceRepository.FilterContext
    ) {
        // Insert into database
        filterDatabase.insertChosenSorting(sorting.value, context.value)
        // Update subject with new value
        chosenSortingObservables[context]?.onNext(sorting)
    }

    override suspend fun setChosenSorting(
        sorting: String,
        context: FilterPreferenceRepository.FilterContext
    ) {
        // Resolve the value against the context's options, falling back to the interface default
        setChosenSorting(getSortingByValue(context, sorting), context)
    }

    override fun getChosenSorting(
        context: FilterPreferenceRepository.FilterContext
    ): FilterPreferenceRepository.Sorting {
        // Reads the subject's current value without subscribing, and falls back to the default if
        // the subject is missing or has not emitted yet.
        return chosenSortingObservables[context]?.value ?: getDefaultSorting(context)
    }

    override suspend fun setChosenCatalogCategory(
        categoryId: String,
        context: FilterPreferenceRepository.FilterContext
    ) {
        // Insert into database
        filterDatabase.insertChosenCatalogCategory(categoryId, context.value)

        // Add to in-memory list
        val currentCategories = getChosenCatalogCatagoriesObservable(context).value ?: emptyList()
        // The list is copied before it changes, so the list the subject emitted earlier is never
        // mutated.
        val newCategories = ArrayList(currentCategories)

        // If the subject is created on this call, it is seeded from the database after the insert
        // above, so the id may already be present. For example, with [a, b], adding c emits [a, b,
        // c], while adding b emits [a, b] again.
        if (!newCategories.contains(categoryId)) {
            newCategories.add(categoryId)
        }

        getChosenCatalogCatagoriesObservable(context).onNext(newCategories)
    }


    override suspend fun setChosenCatalogCategory(
        category: AdvertCatalogCategory,
        context: FilterPreferenceRepository.FilterContext
    ) {
        setChosenCatalogCategory(category.id, context)
    }

    override suspend fun removeChosenCatalogCategory(
        categoryId: String,
        context: FilterPreferenceRepository.FilterContext
    ) {
        // Remove from database
        filterDatabase.removeChosenCatalogCategory(categoryId, context.value)

        // Remove from in-memory list
        val currentCategories = chosenCatalogCategoriesObservables[context]?.value ?: emptyList()
        // Unlike the add path, this reads the map directly, so a context whose subject was never
        // requested starts from an empty list here.
        val newCategories = ArrayList(currentCategories)

        // `remove` returns false when the id is absent, so nothing is emitted in that case.
        // Removing b from [a, b, c] emits [a, c].
        if(newCategories.remove(categoryId)){
            getChosenCatalogCatagoriesObservable(context).onNext(newCategories)
        }

    }

    override suspend fun removeChosenCatalogCategory(
        category: AdvertCatalogCategory,
        context: FilterPreferenceRepository.FilterContext
    ) {
        removeChosenCatalogCategory(category.id, context)
    }

    /**
     * If the subject did not exist yet, the getter below seeds it from the just-cleared database
     * before the empty list is emitted.
     */
    override suspend fun removeAllCategories(context: FilterPreferenceRepository.FilterContext) {
        // Remove all categories from database
        filterDatabase.removeAllCategories(context.value)

        // Clear in-memory list
        getChosenCatalogCatagoriesObservable(context).onNext(emptyList())
    }

    override fun getSortingByValue(
        context: FilterPreferenceRepository.FilterContext,
        value: String,
        default: FilterPreferenceRepository.Sorting
    ): FilterPreferenceRepository.Sorting {
        // Only the context's own options are searched. For example, SEARCH with the value of
        // NEWEST returns `default`, because NEWEST is not in SEARCH's list.
        val options = sortingOptions[context] ?: return default
        return options.firstOrNull { it.value == value } ?: default
    }

    /**
     * Helper method to get a Sorting enum from its value key.
     */
    private fun getSortingFromKey(key: String?): FilterPreferenceRepository.Sorting? {
        // A null key gives null, and so does a key matching no entry, which callers replace with
        // the context default.
        if (key == null) return null
        return FilterPreferenceRepository.Sorting.entries.firstOrNull { it.value == key }
    }
}
