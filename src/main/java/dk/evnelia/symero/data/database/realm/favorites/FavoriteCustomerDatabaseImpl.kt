/*
 * Keeps favorite customer ids as Realm Favorite rows. Each of the five methods switches to one
 * shared single-thread dispatcher, so reads and writes run one at a time on the same thread. Each
 * method gets a Realm from getRealm(), does its write work inside a transaction, and closes the
 * Realm in finally. If no Realm is available, it returns early. On an exception, any open
 * transaction is cancelled and the stack trace is printed. Callers then see false, a partial or
 * empty list, or simply nothing.
 */
package dk.evnelia.symero.data.database.realm.favorites

import dk.evnelia.symero.data.database.realm.RealmDatabase
import dk.evnelia.symero.data.database.realm.model.Favorite
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class FavoriteCustomerDatabaseImpl @Inject constructor() : RealmDatabase(), FavoriteCustomerDatabase {

    /**
     * A pool of one thread serializes every call made through this singleton, so a Realm is
     * opened, used and closed on that one thread.
     */
    private val monoThreadDispatcher: ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    override suspend fun insertFavoriteCustomers(customerIds: List<String>, clearTable: Boolean): Boolean {
        return withContext(monoThreadDispatcher) {
            // With no Realm available, nothing is written and false is returned.
            val realm = getRealm() ?: return@withContext false
            try {
                realm.beginTransaction()
                // Clearing inside the same transaction means a later failure cancels the deletion
                // too, so a failed replace keeps the old favorites.
                if (clearTable) realm.where(Favorite::class.java).findAll().deleteAllFromRealm()
                val list = arrayListOf<Favorite>()
                for (id in customerIds) {
                    // Ids are lowercased before storing, e.g. "AB12" is saved as "ab12".
                    list.add(Favorite(id.lowercase()))
                }
                realm.insertOrUpdate(list)
                realm.commitTransaction()
                true
            } catch (e: Exception) {
                if (realm.isInTransaction) realm.cancelTransaction()
                e.printStackTrace()
                false
            } finally {
                realm.close()
            }
        }
    }

    override suspend fun insertFavoriteCustomer(customerId: String) {
        withContext(monoThreadDispatcher) {
            val realm = getRealm() ?: return@withContext
            try {
                val favoriteCustomer = Favorite(customerId)
                realm.beginTransaction()
                realm.insertOrUpdate(favoriteCustomer)
                realm.commitTransaction()
            } catch (e: Exception) {
                // Cancelling only when a transaction is open covers failures thrown before
                // beginTransaction ran.
                if (realm.isInTransaction) realm.cancelTransaction()
                e.printStackTrace()
            } finally {
                realm.close()
            }
        }
    }

    override suspend fun removeFavoriteCustomer(customerId: String) {
        withContext(monoThreadDispatcher) {
            val realm = getRealm() ?: return@withContext
            try {
                // The query matches the stored customerId exactly. With no match, the empty result
                // is deleted and the commit writes nothing.
                realm.where(Favorite::class.java).equalTo("customerId", customerId)
                    .findAll().apply {
                        realm.beginTransaction()
                        deleteAllFromRealm()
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

    override suspend fun getFavoriteCustomers(): List<String> {
        return withContext(monoThreadDispatcher) {
            val realm = getRealm() ?: return@withContext listOf()
            val list = arrayListOf<String>()
            return@withContext try {
                val favorites = realm.where(Favorite::class.java).findAll()
                // The results are copied into unmanaged objects before reading, so nothing depends
                // on the Realm that finally closes.
                val primaryKey = realm.copyFromRealm(favorites)
                primaryKey.forEach { favorite -> list.add(favorite.customerId) }
                // The explicit return leaves the lambda with the filled list. On an exception, the
                // ids collected so far are returned instead.
                return@withContext list
            } catch (e: Exception) {
                e.printStackTrace()
                list
            } finally {
                realm.close()
            }
        }
    }

    override suspend fun clearFavorites() {
        withContext(monoThreadDispatcher) {
            val realm = getRealm() ?: return@withContext
            try {
                // Every stored Favorite is deleted. With none stored, the transaction commits
                // without changes.
                realm.where(Favorite::class.java).findAll().apply {
                    realm.beginTransaction()
                    deleteAllFromRealm()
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

}
