/*
 * Keeps a Realm table of advert catalog ids marked as read, one ReadAdvertCatalog row per id. Each
 * write method moves onto a private single-thread dispatcher, opens its own Realm instance from
 * getRealm, runs a transaction and closes that instance in finally. The suspend methods give null
 * when no instance is available. Reads do not use the dispatcher: they run on the caller's thread
 * and return detached copies, so the result can be used after the Realm is closed.
 */
package dk.evnelia.symero.data.database.realm.readadvertcatalogs

import dk.evnelia.symero.data.database.realm.RealmDatabase
import dk.evnelia.symero.data.database.realm.model.ReadAdvertCatalog
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ReadAdvertCatalogDatabaseImpl @Inject constructor() : RealmDatabase(), ReadAdvertCatalogDatabase {

    /**
     * One worker thread, so writes from concurrent coroutines run one after another and never
     * interleave their transactions.
     */
    private val monoThreadDispatcher =
        Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    /**
     * A successful run ends with commitTransaction, so the result is Unit; the catch block gives
     * null instead.
     */
    override suspend fun insertReadAdvertCatalogs(readCatalogs: List<String>, clearTable: Boolean) =
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realmInstance ->
                try {
                    // The clear commits in its own transaction before the insert begins, so a
                    // failed insert still leaves the table emptied.
                    if (clearTable) {
                        realmInstance.where(ReadAdvertCatalog::class.java).findAll()?.let {
                            realmInstance.beginTransaction()
                            it.deleteAllFromRealm()
                            realmInstance.commitTransaction()
                        }
                    }

                    val realmObjects = ArrayList<ReadAdvertCatalog>()
                    readCatalogs.forEach { id ->
                        realmObjects.add(ReadAdvertCatalog(id))
                    }

                    // Every row is written in one transaction, so a failure partway through
                    // commits none of them.
                    realmInstance.beginTransaction()
                    realmInstance.insertOrUpdate(realmObjects)
                    realmInstance.commitTransaction()

                } catch (e: Exception) {
                    // A transaction left open by an exception is rolled back before the instance
                    // is closed in finally.
                    if (realmInstance.isInTransaction) {
                        realmInstance.cancelTransaction()
                    }
                    e.printStackTrace()
                    null
                } finally {
                    // Runs on success and failure alike, so the instance opened by getRealm is
                    // always released.
                    realmInstance.close()
                }
            }
        }

    /**
     * The catch block ends with printStackTrace, which returns Unit. This method therefore gives
     * null only when getRealm yields null, not when the write fails.
     */
    override suspend fun insertReadAdvertCatalog(advertCatalogId: String) =
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realmInstance ->
                try {
                    val readAdvertCatalog = ReadAdvertCatalog(advertCatalogId)

                    realmInstance.beginTransaction()
                    realmInstance.insertOrUpdate(readAdvertCatalog)
                    realmInstance.commitTransaction()

                } catch (e: Exception) {
                    if (realmInstance.isInTransaction) {
                        realmInstance.cancelTransaction()
                    }
                    e.printStackTrace()
                } finally {
                    realmInstance.close()
                }
            }
        }

    /**
     * Every row whose advertCatalogId field equals the argument is deleted. The field name is
     * matched as a string against the model. With no match, an empty transaction is committed.
     */
    override suspend fun removeReadAdvertCatalog(advertCatalogId: String) =
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realmInstance ->
                try {
                    realmInstance
                        .where(ReadAdvertCatalog::class.java)
                        .equalTo("advertCatalogId", advertCatalogId)
                        .findAll()?.let { referenceToDelete ->
                            realmInstance.beginTransaction()
                            referenceToDelete.deleteAllFromRealm()
                            realmInstance.commitTransaction()
                        }

                } catch (e: Exception) {
                    if (realmInstance.isInTransaction) {
                        realmInstance.cancelTransaction()
                    }
                    e.printStackTrace()
                } finally {
                    realmInstance.close()
                }
            }
        }

    /**
     * Has no dispatcher and no suspend, so it runs on whatever thread calls it. Any failure leaves
     * the list empty.
     */
    private fun getReadAdvertCatalogs(): List<ReadAdvertCatalog> {
        val retValue = ArrayList<ReadAdvertCatalog>()

        getRealm()?.let { localRealmInstance ->
            try {
                // copyFromRealm detaches the objects, so they stay readable after the close that
                // follows.
                retValue.addAll(
                    localRealmInstance.copyFromRealm(
                        localRealmInstance.where(ReadAdvertCatalog::class.java).findAll()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                localRealmInstance.close()
            }
        }

        return retValue
    }

    override fun getReadAdvertCatalogsIds(): ArrayList<String> {
        val retValue = ArrayList<String>()

        val tempList = ArrayList(getReadAdvertCatalogs())
        // A second instance is opened here only to gate the mapping. If getRealm yields null, the
        // result is empty even when rows were loaded. For example, copies with ids "a" and "b"
        // give ["a", "b"].
        getRealm()?.let { localRealmInstance ->
            try {
                tempList.forEach { item ->
                    retValue.add(item.advertCatalogId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                localRealmInstance.close()
            }
        }

        return retValue
    }

    /**
     * Runs the same delete step as the clearTable branch of insertReadAdvertCatalogs, but on its
     * own.
     */
    override suspend fun clearReadAdvertCatalogs() = withContext(monoThreadDispatcher) {
        getRealm()?.let { realmInstance ->
            try {
                realmInstance.where(ReadAdvertCatalog::class.java).findAll()?.let {
                    realmInstance.beginTransaction()
                    it.deleteAllFromRealm()
                    realmInstance.commitTransaction()
                }
            } catch (e: Exception) {
                if (realmInstance.isInTransaction) {
                    realmInstance.cancelTransaction()
                }
                e.printStackTrace()
            } finally {
                realmInstance.close()
            }
        }
    }
}
