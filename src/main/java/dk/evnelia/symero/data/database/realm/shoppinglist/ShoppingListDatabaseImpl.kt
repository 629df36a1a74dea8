/*
 * Keeps shopping lists and their entries in Realm. Each call opens its own Realm through getRealm
 * and closes it in a finally block, and results come back as detached copies. Suspend methods run
 * on a dispatcher backed by a one-thread pool, so work done through them happens one call at a
 * time; the non-suspend readers and deleters run on the caller's thread. New ids come from the
 * larger of the highest stored id and a persisted maximum record, which the insert methods raise
 * before writing. The two main readers drop later rows that share a remote id, hide rows marked
 * for removal, sort by weight and then delete the dropped duplicates.
 */
package dk.evnelia.symero.data.database.realm.shoppinglist

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.data.database.realm.RealmDatabase
import dk.evnelia.symero.data.database.realm.model.MaxShoppingListEntryId
import dk.evnelia.symero.data.database.realm.model.MaxShoppingListId
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import io.realm.Sort
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Singleton ShoppingListDatabase built on RealmDatabase. appInfo supplies the string resources for
 * default list names, and preferenceManager holds the authentication token and the flag recording
 * that default lists exist.
 */
@Singleton
class ShoppingListDatabaseImpl @Inject constructor(
    private val appInfo: AppInfo,
    private val preferenceManager: PreferenceManager
) : RealmDatabase(), ShoppingListDatabase {

    /**
     * Recomputes count from the entries and saves it through updateShoppingList. It returns false
     * only when no list has this id; otherwise it returns the update's result.
     */
    override suspend fun updateShoppingListCount(shoppingListId: Long): Boolean = withContext(monoThreadDispatcher) {
        val shoppingList = getShoppingListById(shoppingListId) ?: return@withContext false
        val shoppingListEntries = getShoppingListEntries(shoppingList.shoppingListId)
        // Only entries returned by getShoppingListEntries are counted, so removal-marked and
        // duplicate entries are excluded. With five such entries of which two are crossed out,
        // count becomes 3.
        shoppingList.count = shoppingListEntries.filterNot { it.crossedOut }.size.toLong()
        return@withContext updateShoppingList(shoppingList)
    }

    /**
     * Gives the list the next id, then writes it together with every stored list in one
     * transaction. Stored lists are renumbered 1..n in their weight order, while the new list
     * keeps the weight it arrived with. Returns the same object with id and timestamp set, or null
     * when the write throws.
     */
    override suspend fun insertShoppingList(list: ShoppingList): ShoppingList? = withContext(monoThreadDispatcher) {
        var success = true
        // The id record is written before the insert's Realm is opened, so an insert that later
        // fails still uses up that id. With stored ids up to 4 and a record of 7, the new list
        // gets 8.
        val shoppingListId = getMaxShoppingListId() + 1
        setMaxShoppingListId(shoppingListId)
        getRealm()?.let { realm ->
            val shoppingListList = ArrayList<ShoppingList>()
            try {
                val lastModified = getCurrentTimeStamp()
                list.shoppingListId = shoppingListId
                // The transaction opens before the read, so the renumbered copies and the new list
                // commit or roll back together.
                realm.beginTransaction()
                var index = 0
                realm.where(ShoppingList::class.java)
                    .sort("weight", Sort.ASCENDING)
                    .findAll()?.let { allShoppingLists ->
                        realm.copyFromRealm(allShoppingLists)?.let { shoppingLists ->
                            shoppingListList.add(list)
                            // lastModified is set only inside this branch, the one that reads the
                            // stored lists.
                            list.lastModified = lastModified
                            // Stored lists arrive sorted by ascending weight, so weights 5, 9 and
                            // 12 become 1, 2 and 3, closing the gaps.
                            shoppingLists.forEach { storedList ->
                                index++
                                storedList.weight = index.toLong()
                                shoppingListList.add(storedList)
                            }
                            // One insertOrUpdate call writes the new list first and then the
                            // renumbered copies; copies replace stored rows that share their
                            // primary key.
                            realm.insertOrUpdate(shoppingListList)
                        }
                    }
                realm.commitTransaction()
            } catch (e: Exception) {
                // Something can throw before beginTransaction is reached, so the transaction is
                // cancelled only when it is actually open.
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally {
                // Closing in finally releases this call's Realm instance whether the commit
                // happened or not.
                realm.close()
            }
        }
        // When getRealm yields null, success stays true and the list is returned with its new id
        // even though nothing was written.
        return@withContext if (success) { list } else { null }
    }

    /**
     * Places the new entry at weight 0, the top of its list, and moves the list's stored entries
     * to weights 1..n, all in one write. Stored entries whose advertId equals the new entry's are
     * left out of that write. Returns false only when the read or the write throws.
     */
    override suspend fun insertShoppingListEntry(shoppingListId: Long, shoppingListEntry: ShoppingListEntry): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        // With a stored maximum of 10, the record becomes 11 and an entry with a negative id is
        // given 11. A non-negative entryId is kept as passed.
        val id = getMaxShoppingListEntryId()
        setMaxShoppingListEntryId(id + 1)
        if (shoppingListEntry.entryId < 0) {
            shoppingListEntry.entryId = id + 1
        }
        getRealm()?.let { realm ->
            val shoppingListEntryList = ArrayList<ShoppingListEntry>()
            try {
                // The list id passed in replaces whatever shoppingListId the entry carried.
                shoppingListEntry.shoppingListId = shoppingListId
                shoppingListEntry.weight = 0
                shoppingListEntryList.add(shoppingListEntry)

                // The stored entries are read and copied outside any transaction; only the batch
                // write below is transactional.
                realm.where(ShoppingListEntry::class.java)
                    .equalTo("shoppingListId", shoppingListId)
                    .sort("weight", Sort.ASCENDING)
                    .findAll()?.let { allShoppingListEntries ->
                        realm.copyFromRealm(allShoppingListEntries)?.let { shoppingListEntries ->
                            var weightIndex = 0L
                            // weightIndex advances for every stored entry, including ones left
                            // out. Stored weights 3 and 7 become 1 and 2, so the new entry at 0
                            // stays first.
                            shoppingListEntries.forEach { listEntry ->
                                weightIndex++
                                listEntry.weight = weightIndex
                                // A stored entry for the same advert is not added to the batch, so
                                // this call does not rewrite its weight.
                                if (listEntry.advertId != shoppingListEntry.advertId) {
                                    shoppingListEntryList.add(listEntry)
                                } else {
                                    shoppingListEntryList.remove(listEntry)
                                }
                            }
                        }
                    }

                // The timestamp is set after all weights are assigned and just before the write.
                shoppingListEntry.lastModified = getCurrentTimeStamp()
                realm.beginTransaction()
                // The new entry and the renumbered copies go in one insertOrUpdate, so either
                // every weight changes or none does.
                realm.insertOrUpdate(shoppingListEntryList)
                realm.commitTransaction()
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally {
                realm.close()
            }
        }
        return@withContext success
    }

    /**
     * Runs on the caller's thread. It loads every list and keeps only those whose actionToBeSynced
     * is Remove, which are exactly the lists getShoppingLists hides. The result is empty when
     * Realm is null or the read throws.
     */
    override fun getShoppingListsMarkedAsRemoved(): List<ShoppingList> {
        val shoppingLists = ArrayList<ShoppingList>()
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingList::class.java)
                    .findAll()?.let { allShoppingLists ->
                        realm.copyFromRealm(allShoppingLists)?.let { foundShoppinglists ->
                            if (foundShoppinglists.isNotEmpty()) {
                                shoppingLists.addAll(foundShoppinglists)
                            }
                        }
                    }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        return shoppingLists.filter { it.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Remove }
    }

    /**
     * Returns the visible lists in weight order. A list without a remote id is always kept. Of the
     * lists sharing a remote id, the first in weight order is kept and the later ones are deleted
     * once the Realm is closed.
     */
    override suspend fun getShoppingLists(): List<ShoppingList> = withContext(monoThreadDispatcher) {
        var shoppingLists = ArrayList<ShoppingList>()
        val shoppingListsToRemove = ArrayList<ShoppingList>()
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingList::class.java)
                    .sort("weight", Sort.ASCENDING)
                    .findAll()?.let { allShoppingLists ->
                        realm.copyFromRealm(allShoppingLists)?.let { foundShoppinglists ->
                            if (foundShoppinglists.isNotEmpty()) {
                                // Later lists sharing a remote id are duplicates and get deleted below
                                val foundShoppingListsMap = HashMap<Long, ShoppingList>()
                                // Example: lists A and B both have remote id 9, C has none, and
                                // the weight order is A, B, C. The result holds C and A, and B
                                // goes into shoppingListsToRemove.
                                foundShoppinglists.forEach { shoppingListEntry ->
                                    val id = shoppingListEntry.remoteShoppingListId
                                    if (id == null) {
                                        shoppingLists.add(shoppingListEntry)
                                    } else {
                                        if (foundShoppingListsMap[id] == null) {
                                            foundShoppingListsMap[id] = shoppingListEntry
                                        } else {
                                            shoppingListsToRemove.add(shoppingListEntry)
                                        }
                                    }
                                }
                                // HashMap values come back in no fixed order, which is why the
                                // combined list is sorted by weight again below.
                                shoppingLists.addAll(foundShoppingListsMap.values)
                                // Lists marked Remove are dropped, and of several lists with the
                                // same shoppingListId only the first is kept.
                                shoppingLists = ArrayList(shoppingLists.filter { it.actionToBeSynced != SyncableRealmObject.Companion.ActionToBeSynced.Remove }.distinctBy { it.shoppingListId })
                                if (shoppingLists.size > 1) {
                                    shoppingLists.sortBy { it.weight }
                                }
                                // Finding any stored list sets the flag, so
                                // createDefaultShoppingLists will not add defaults afterwards.
                                preferenceManager.putBoolean(preferenceManager.DATABASE_DEFAULT_SHOPPINGLISTS_CREATED, true)
                            }
                        }
                    }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        if (shoppingListsToRemove.isEmpty()) {
            return@withContext shoppingLists
        } else {
            // Each duplicate goes through deleteShoppingList after the read's Realm is closed.
            // That call also removes every entry carrying the duplicate's shoppingListId.
            shoppingListsToRemove.forEach { deleteShoppingList(it) }
            return@withContext shoppingLists
        }
    }

    /**
     * Creates three default lists only when there is no authentication token and the created flag
     * is unset. The flag is set afterwards even when an insert returns null.
     */
    override suspend fun createDefaultShoppingLists() = withContext(monoThreadDispatcher) {
        val shoppingLists = ArrayList<ShoppingList>()
        if (preferenceManager.authenticationToken == null && !preferenceManager.getBoolean(preferenceManager.DATABASE_DEFAULT_SHOPPINGLISTS_CREATED)) {
            val list1 = ShoppingList().apply {
                weight = 1
                name = appInfo.application.getString(R.string.pages_lists_cell_default1)
                isDefaultList = true
            }
            val list2 = ShoppingList().apply {
                name = appInfo.application.getString(R.string.pages_lists_cell_default2)
                weight = 2
                isDefaultList = true
            }
            val list3 = ShoppingList().apply {
                name = appInfo.application.getString(R.string.pages_lists_cell_default3)
                weight = 3
                isDefaultList = true
            }

            // Each insert renumbers the stored lists. list1 is stored at weight 1, list2's insert
            // keeps list1 at 1, and list3's insert keeps list1 and list2 at 1 and 2, so the lists
            // end at weights 1, 2 and 3.
            insertShoppingList(list1)?.let { shoppingLists.add(it) }
            insertShoppingList(list2)?.let { shoppingLists.add(it) }
            insertShoppingList(list3)?.let { shoppingLists.add(it) }

            preferenceManager.putBoolean(preferenceManager.DATABASE_DEFAULT_SHOPPINGLISTS_CREATED, true )
        }
    }

    /**
     * Runs on the caller's thread and deletes, in one transaction, every list whose inviteId is
     * set. Entries belonging to those lists are not touched.
     */
    override fun deleteAllShoppingListInvites() {
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingList::class.java).and().isNotNull("inviteId")?.findAll()?.let { results ->
                    realm.beginTransaction()
                    results.deleteAllFromRealm()
                    realm.commitTransaction()
                }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
    }

    /**
     * Deletes every list whose inviteId equals id. Exceptions are printed and are not passed to
     * the caller.
     */
    override suspend fun deleteShoppingListInvite(id: String): Unit = withContext(monoThreadDispatcher) {
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingList::class.java).and().equalTo("inviteId", id)?.findAll()?.let { results ->
                    realm.beginTransaction()
                    results.deleteAllFromRealm()
                    realm.commitTransaction()
                }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
    }

    /**
     * Returns a detached copy of the first list with this local id, so it stays readable after
     * finally closes the Realm. Returns null when nothing matches, Realm is null or the query
     * throws.
     */
    override fun getShoppingListById(shoppingListId: Long): ShoppingList? {
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingList::class.java)
                    .equalTo("shoppingListId", shoppingListId)
                    .findFirst()?.let { foundShoppinglist -> realm.copyFromRealm(foundShoppinglist)?.let { return it } }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        return null
    }

    /**
     * Same lookup as getShoppingListById, but for an entry by entryId, searched across all lists.
     */
    override fun getShoppingListEntryById(entryId: Long): ShoppingListEntry? {
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingListEntry::class.java)
                    .equalTo("entryId", entryId)
                    .findFirst()?.let { foundShoppinglist -> realm.copyFromRealm(foundShoppinglist)?.let { return it } }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        return null
    }

    /**
     * Returns detached copies of every entry for this advert across all lists. There is no try
     * block here, so an exception from the query reaches the caller.
     */
    override suspend fun getShoppingListEntriesContainingAdvertWithId(advertId: String?): List<ShoppingListEntry> {
        getRealm()?.let { realm ->
            return realm.copyFromRealm(realm.where(ShoppingListEntry::class.java).equalTo("advertId", advertId).findAll()).also {
                realm.close()
            }
        }
        return listOf()
    }

    /**
     * Looks a list up by the id it has remotely rather than by its local shoppingListId, and
     * returns a detached copy or null.
     */
    override fun getShoppingListByRemoteId(remoteShoppingListId: Long): ShoppingList? {
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingList::class.java)
                    .equalTo("remoteShoppingListId", remoteShoppingListId)
                    .findFirst()?.let { foundShoppinglist -> realm.copyFromRealm(foundShoppinglist)?.let { return it } }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        return null
    }

    /**
     * Returns the entries of one list that have no remoteEntryId yet, including entries marked for
     * removal.
     */
    override fun getUnsyncedShoppingListEntriesByListId(shoppingListId: Long): List<ShoppingListEntry> {
        val shoppingListEntryList = ArrayList<ShoppingListEntry>()
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingListEntry::class.java)
                    .equalTo("shoppingListId", shoppingListId)
                    .and()
                    .isNull("remoteEntryId")
                    .findAll()?.let { results ->
                        realm.copyFromRealm(results)?.let { shoppingListEntryList.addAll(it) }
                    }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        return shoppingListEntryList
    }

    /**
     * Returns the entries of one list whose actionToBeSynced is Remove, the ones
     * getShoppingListEntries hides. The filter runs in memory after the whole list is loaded.
     */
    override fun getShoppingListEntriesMarkedAsRemoved(shoppingListId: Long): List<ShoppingListEntry> {
        val shoppingListEntries = ArrayList<ShoppingListEntry>()
        if (shoppingListEntries.isEmpty()) {
            getRealm()?.let { realm ->
                try {
                    realm.where(ShoppingListEntry::class.java).equalTo("shoppingListId", shoppingListId)
                        .findAll()?.let {  results ->
                            realm.copyFromRealm(results)?.let { foundShoppinglistEntries ->
                                shoppingListEntries.addAll(foundShoppinglistEntries.filter { it.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Remove })
                            }
                        }
                } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
            }
        }
        return shoppingListEntries
    }

    /**
     * Returns the visible entries of one list. An entry without a remote id is kept. For each
     * remote id the first entry found is kept, and later ones are deleted by entryId after the
     * Realm closes.
     */
    override suspend fun getShoppingListEntries(shoppingListId: Long): List<ShoppingListEntry> = withContext(monoThreadDispatcher) {
        var shoppingListEntries = ArrayList<ShoppingListEntry>()
        val shoppingListEntriesToRemove = ArrayList<Long>()
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingListEntry::class.java).equalTo("shoppingListId", shoppingListId)
                    .findAll()?.let { results ->
                        realm.copyFromRealm(results)?.let { foundShoppinglistEntries ->
                            if (foundShoppinglistEntries.isNotEmpty()) {
                                val foundShoppinglistEntriesMap = HashMap<Long, ShoppingListEntry>()
                                // Example: entries 1 and 2 both have remote id 40 and entry 3 has
                                // none. Entries 3 and 1 are kept, and entryId 2 is queued for
                                // deletion.
                                foundShoppinglistEntries.forEach { shoppingListEntry ->
                                    val id = shoppingListEntry.remoteEntryId
                                    if (id == null) {
                                        shoppingListEntries.add(shoppingListEntry)
                                    } else {
                                        if (foundShoppinglistEntriesMap[id] == null) {
                                            foundShoppinglistEntriesMap[id] = shoppingListEntry
                                        } else {
                                            // Only the duplicate's entryId is recorded, which is
                                            // what deleteShoppingListEntries needs.
                                            shoppingListEntriesToRemove.add(shoppingListEntry.entryId)
                                        }
                                    }
                                }
                                shoppingListEntries.addAll(foundShoppinglistEntriesMap.values)
                                shoppingListEntries = ArrayList(shoppingListEntries.filter { it.actionToBeSynced != SyncableRealmObject.Companion.ActionToBeSynced.Remove }.distinctBy { it.entryId })
                                // false sorts before true, so open entries come first. Given
                                // crossed weight 2, open weight 1 and crossed weight 0, the order
                                // is the open weight 1, then crossed 0, then crossed 2.
                                shoppingListEntries.sortWith(compareBy({ it.crossedOut }, { it.weight }))
                            }
                        }
                    }
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        // The duplicates are deleted only within this list, after the read's Realm has been
        // closed.
        if (shoppingListEntriesToRemove.isNotEmpty()) {
            deleteShoppingListEntries(shoppingListId, shoppingListEntriesToRemove)
        }
        return@withContext shoppingListEntries
    }

    /**
     * Deletes every list row with this shoppingListId, then every entry carrying it, in two
     * separate transactions. If the second step fails, the list deletion is already committed and
     * false is returned.
     */
    override suspend fun deleteShoppingList(shoppingList: ShoppingList): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingList::class.java).equalTo("shoppingListId", shoppingList.shoppingListId)
                    .findAll()?.let { results ->
                        realm.beginTransaction()
                        results.deleteAllFromRealm()
                        realm.commitTransaction()
                    }
                realm.where(ShoppingListEntry::class.java)
                    .equalTo("shoppingListId", shoppingList.shoppingListId)
                    .findAll()?.let { results ->
                        realm.beginTransaction()
                        results.deleteAllFromRealm()
                        realm.commitTransaction()
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    /**
     * Deletes the entry matching both the list id and the entry id. When nothing matches, it still
     * returns true.
     */
    override suspend fun deleteShoppingListEntry(shoppingListId: Long, entryId: Long): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingListEntry::class.java)
                    .beginGroup()
                    .equalTo("shoppingListId", shoppingListId)
                    .and()
                    .equalTo("entryId", entryId)
                    .endGroup()
                    .findAll()?.let { results ->
                        realm.beginTransaction()
                        results.deleteAllFromRealm()
                        realm.commitTransaction()
                    }
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    override suspend fun deleteShoppingListEntries(shoppingListId: Long, entryIds: List<Long>): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        // An empty id list returns true without opening Realm, so the query below always has at
        // least one condition.
        if (entryIds.isEmpty())  { return@withContext success }
        getRealm()?.let { realm ->
            try {
                var query = realm.where(ShoppingListEntry::class.java).beginGroup()
                // For ids [3, 5] the group is built as entryId 3 and list id, then or, then
                // entryId 5 and list id. The or is added only before the second and later ids.
                entryIds.forEachIndexed { index, id ->
                    if (index>0) {
                        query = query.or()
                    }
                    query = query.equalTo("entryId", id).and().equalTo("shoppingListId", shoppingListId)
                }
                query.endGroup().findAll()?.let { results ->
                    realm.beginTransaction()
                    results.deleteAllFromRealm()
                    realm.commitTransaction()
                }
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    /**
     * Deletes all entries of the list in one transaction and leaves the list row itself in place.
     */
    override suspend fun deleteAllItemsFromShoppinglist(shoppingListId: Long): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        getRealm()?.let { realm ->
            try {
                realm.where(ShoppingListEntry::class.java).equalTo("shoppingListId", shoppingListId)
                    .findAll()?.let { results ->
                        realm.beginTransaction()
                        results.deleteAllFromRealm()
                        realm.commitTransaction()
                    }

            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    /**
     * Stamps lastModified and upserts the whole list object. updateShoppingListCount and the count
     * it sets rely on this method.
     */
    override suspend fun updateShoppingList(shoppingList: ShoppingList): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        getRealm()?.let { realm ->
            try {
                shoppingList.lastModified = getCurrentTimeStamp()
                realm.beginTransaction()
                realm.insertOrUpdate(shoppingList)
                realm.commitTransaction()
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    override suspend fun updateShoppingLists(shoppingLists: List<ShoppingList>): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        getRealm()?.let { realm ->
            try {
                // Every list gets its own timestamp call, so stamps within one batch can differ
                // slightly. All lists are then written in one transaction.
                shoppingLists.forEach { it.lastModified = getCurrentTimeStamp() }
                realm.beginTransaction()
                realm.insertOrUpdate(shoppingLists)
                realm.commitTransaction()
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    /**
     * Assigns weights 0, 1, 2 and so on in the order of the given list, so the caller's ordering
     * becomes the stored order. All entries are then written in one transaction.
     */
    override suspend fun updateShoppingListsEntries(entries: ArrayList<ShoppingListEntry>): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        getRealm()?.let { realm ->
            try {
                var index = 0L
                var shoppinglistId: Long? = null
                entries.forEach {
                    if (shoppinglistId == null) {
                        shoppinglistId = it.shoppingListId
                    }
                    it.lastModified = getCurrentTimeStamp()
                    it.weight = index++
                }
                realm.beginTransaction()
                realm.insertOrUpdate(entries)
                realm.commitTransaction()
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    /**
     * Writes only when an entry with the same list id and entry id is already stored. Otherwise
     * nothing is written and true is still returned, so this method never creates entries.
     */
    override suspend fun updateShoppingListEntry(shoppingListEntry: ShoppingListEntry): Boolean = withContext(monoThreadDispatcher) {
        var success = true
        getRealm()?.let { realm ->
            try {
                shoppingListEntry.lastModified = getCurrentTimeStamp()
                realm.where(ShoppingListEntry::class.java)
                    .beginGroup()
                    .equalTo("shoppingListId", shoppingListEntry.shoppingListId)
                    .and()
                    .equalTo("entryId", shoppingListEntry.entryId)
                    .endGroup()
                    .findFirst()?.let {
                        realm.beginTransaction()
                        realm.insertOrUpdate(shoppingListEntry)
                        realm.commitTransaction()
                    }
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
                success = false
            } finally { realm.close() }
        }
        return@withContext success
    }

    /**
     * Every lastModified stamp in this class comes from this UTC date-time string.
     */
    private fun getCurrentTimeStamp(): String {
        return DateTimeUtil.currentUTCDateTimeString
    }

    /**
     * Deletes the entries and then the row of each list returned by getShoppingLists. Lists marked
     * Remove are not in that result, so they stay stored.
     */
    override suspend fun clearData() {
        withContext(monoThreadDispatcher) {
            getShoppingLists().forEach { shoppingList ->
                deleteAllItemsFromShoppinglist(shoppingList.shoppingListId)
                deleteShoppingList(shoppingList)
            }
        }
    }

    /**
     * Returns the larger of the highest stored shoppingListId and the highest persisted maximum
     * record, so ids above the current rows are not handed out again. Returns 0 when both are
     * empty, Realm is null or the read throws.
     */
    private fun getMaxShoppingListId(): Long {
        getRealm()?.let { realm ->
            try {
                var shoppingListMaxId = 0L
                var maxShoppingListIdClassMaxId = 0L

                realm.where(ShoppingList::class.java)
                    .max("shoppingListId")?.let {
                        shoppingListMaxId = it.toLong()
                    }
                realm.where(MaxShoppingListId::class.java)
                    .max("maxShoppingListId")?.let {
                        maxShoppingListIdClassMaxId = it.toLong()
                    }
                return max(shoppingListMaxId, maxShoppingListIdClassMaxId)
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        return 0L
    }

    /**
     * Entry counterpart of getMaxShoppingListId. With stored entryIds up to 12 and a record of 15,
     * it returns 15.
     */
    private fun getMaxShoppingListEntryId(): Long {
        getRealm()?.let { realm ->
            try {
                var shoppingListEntryMaxId = 0L
                var maxShoppingListEntryIdClassMaxId = 0L

                realm.where(ShoppingListEntry::class.java)
                    .max("entryId")?.let {
                        shoppingListEntryMaxId = it.toLong()
                    }
                realm.where(MaxShoppingListEntryId::class.java)
                    .max("maxShoppingListEntryId")?.let {
                        maxShoppingListEntryIdClassMaxId = it.toLong()
                    }
                return max(shoppingListEntryMaxId, maxShoppingListEntryIdClassMaxId)
            } catch (e: Exception) { e.printStackTrace() } finally { realm.close() }
        }
        return 0L
    }

    /**
     * Persists maxId as a MaxShoppingListId row, which getMaxShoppingListId reads back as the
     * largest maxShoppingListId. A failure is only printed, so the caller goes on using the id.
     */
    private fun setMaxShoppingListId(maxId: Long) {
        getRealm()?.let { realm ->
            try {
                val maxShoppingListId = MaxShoppingListId(maxId)
                realm.beginTransaction()
                realm.insertOrUpdate(maxShoppingListId)
                realm.commitTransaction()
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
            } finally { realm.close() }
        }
    }
    /**
     * Persists maxId as a MaxShoppingListEntryId row for getMaxShoppingListEntryId. As with lists,
     * a failure is only printed and not reported.
     */
    private fun setMaxShoppingListEntryId(maxId: Long) {
        getRealm()?.let { realm ->
            try {
                val maxShoppingListEntryId = MaxShoppingListEntryId(maxId)
                realm.beginTransaction()
                realm.insertOrUpdate(maxShoppingListEntryId)
                realm.commitTransaction()
            } catch (e: Exception) {
                if(realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                e.printStackTrace()
            } finally { realm.close() }
        }
    }

    //region Coroutine
    private val monoThreadDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    //endregion
}
