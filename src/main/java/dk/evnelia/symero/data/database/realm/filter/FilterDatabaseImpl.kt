/*
 * Stores filter selections in Realm, keyed by a filter context string: catalog category ids as
 * FilterCategory rows and a sorting choice as a FilterSorting row. Every write is a suspend call
 * that runs on one shared single-thread dispatcher, so writes queue instead of overlapping, while
 * the two reads run synchronously on the caller's thread. Each method opens its own Realm through
 * getRealm(), does its work, and closes it in finally; with no Realm, writes return null and reads
 * return empty results.
 */
package dk.evnelia.symero.data.database.realm.filter

import dk.evnelia.symero.data.database.realm.RealmDatabase
import dk.evnelia.symero.data.database.realm.model.FilterCategory
import dk.evnelia.symero.data.database.realm.model.FilterSorting
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FilterDatabaseImpl @Inject constructor() : RealmDatabase(), FilterDatabase {

    /**
     * A pool of one thread, so the four write methods never run their transactions in parallel.
     */
    private val monoThreadDispatcher: ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    /**
     * Returns null only when getRealm() yields no Realm; otherwise Unit, even if the write failed
     * and was rolled back, so a failed insert can't be detected from the result.
     */
    override suspend fun insertChosenCatalogCategory(categoryId: String, filterContext: String): Unit? =
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realm ->
                try {
                    realm.beginTransaction()
                    realm.insertOrUpdate(FilterCategory(categoryId, filterContext))
                    realm.commitTransaction()
                } catch (e: Exception) {
                    // Rolls back only if the transaction was actually opened, since cancelling
                    // without an open transaction would throw inside the catch.
                    if (realm.isInTransaction) realm.cancelTransaction()
                    e.printStackTrace()
                } finally {
                    // Runs on every path, including after errors, so each call releases the Realm
                    // instance it opened.
                    realm.close()
                }
            }
        }


    /**
     * Runs on the calling thread, not the write dispatcher; returns an empty list when there is no
     * Realm or the query throws.
     */
    override fun getChosenCategories(filterContext: String): List<String> {
        var categories: List<FilterCategory> = ArrayList()

        getRealm()?.let { realm ->
            // copyFromRealm below done to allow the forced closure with the finally statement
            try {
                categories = realm.copyFromRealm(
                    realm.where(FilterCategory::class.java)
                        .equalTo("filterContext", filterContext)
                        .findAll()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                realm.close()
            }
        }

        // Rows whose categoryId is null are dropped, e.g. stored ids "a", null, "b" yield ["a",
        // "b"].
        return categories.mapNotNull { category -> category.categoryId }
    }

    override suspend fun removeChosenCatalogCategory(categoryId: String, filterContext: String): Unit? =
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realm ->
                try {
                    // The query runs before the transaction opens; if nothing matches, deleting
                    // the empty result does nothing and the empty transaction still commits.
                    realm.where(FilterCategory::class.java)
                        .equalTo("filterContext", filterContext)
                        .equalTo("categoryId", categoryId)
                        .findAll()
                        .let {
                            realm.beginTransaction()
                            it.deleteAllFromRealm()
                            realm.commitTransaction()
                        }
                } catch (e: Exception) {
                    if (realm.isInTransaction) realm.cancelTransaction()
                    e.printStackTrace()
                } finally {
                    realm.close()
                }
            }
        }

    override suspend fun removeAllCategories(filterContext: String): Unit? =
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realm ->
                try {
                    // Deletes only this context's categories; rows saved under other filterContext
                    // values stay.
                    realm.where(FilterCategory::class.java)
                        .equalTo("filterContext", filterContext)
                        .findAll()?.let {
                            realm.beginTransaction()
                            it.deleteAllFromRealm()
                            realm.commitTransaction()
                        }
                } catch (e: Exception) {
                    if (realm.isInTransaction) realm.cancelTransaction()
                    e.printStackTrace()
                } finally {
                    realm.close()
                }
            }
        }

    /**
     * Same pattern as the category insert; whether an earlier sorting for this context is replaced
     * depends on FilterSorting's primary key, which insertOrUpdate matches on.
     */
    override suspend fun insertChosenSorting(sorting: String, filterContext: String): Unit? =
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realm ->
                try {
                    realm.beginTransaction()
                    realm.insertOrUpdate(FilterSorting(sorting, filterContext))
                    realm.commitTransaction()
                } catch (e: Exception) {
                    if (realm.isInTransaction) realm.cancelTransaction()
                    e.printStackTrace()
                } finally {
                    realm.close()
                }
            }
        }

    override fun getChosenSorting(filterContext: String): String? {
        var sorting: String? = null

        getRealm()?.let { realm ->
            // copyFromRealm below done to allow the forced closure with the finally statement
            try {
                val filterSorting = realm.where(FilterSorting::class.java)
                    .equalTo("filterContext", filterContext)
                    .findFirst()
                // findFirst gives null when no row matches, leaving sorting null; if several rows
                // share the context, only the first is read.
                sorting = filterSorting?.let { realm.copyFromRealm(it) }?.sorting
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                realm.close()
            }
        }

        // null covers no Realm, no stored sorting and a failed query alike.
        return sorting
    }

}
