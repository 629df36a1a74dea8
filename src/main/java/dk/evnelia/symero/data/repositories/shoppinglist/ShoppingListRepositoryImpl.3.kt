package dk.evnelia.symero.data.repositories.shoppinglist

import android.util.Log
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateListEntry
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListWithEntries
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.services.network.ConnectivityService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps locally stored shopping list entries in step with the server copy of each list.
 */
@Singleton
class ShoppingListRepositoryImpl @Inject constructor(
    internal val shoppingListApi: ShoppingListApi,
    internal val userRepository: UserRepository,
    private val connectivityService: ConnectivityService,
    internal val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository, CoroutineScope {

    companion object {
        private val TAG = ShoppingListRepositoryImpl::class.java.simpleName
    }

    /* Ids of shopping lists whose entries are currently being fetched */
    private var fetchingEntriesInProgress = HashSet<Long>()

    /**
     * Reconciles one list's local entries with the server. It returns at once and does its work in
     * coroutines launched on this scope.
     */
    private fun fetchShoppingListEntries(shoppingListId: Long) {

        // Every exit path after the id is marked as in progress must end here, or later fetches
        // for that list are skipped for good. The finish step runs in its own coroutine, so the id
        // is released and observers are notified without waiting for it.
        fun onFinishFetchingShoppingListEntries(shoppingListId: Long, orphanedEntries: ArrayList<Long> = ArrayList()) {

            launch {
                finishFetchingShoppingListEntries(shoppingListId, orphanedEntries)
            }

            fetchingEntriesInProgress.remove(shoppingListId)

            notifyShoppingListEntriesDatasetChanged(shoppingListId)
        }

        Log.d(TAG, "fetchShoppingListEntries($shoppingListId)")

        launch {
            // A second fetch for a list that is already being fetched is dropped rather than
            // queued.
            if (fetchingEntriesInProgress.contains(shoppingListId)) return@launch

            if (!shoppingListSyncEnabled()) return@launch

            // Marked only after the sync check passes, so the early return above has nothing to
            // release.
            fetchingEntriesInProgress.add(shoppingListId)

            val userId = userRepository.profile?.id

            if (userId == null || !connectivityService.isConnected) {
                onFinishFetchingShoppingListEntries(shoppingListId)
                return@launch
            }

            val localShoppingListEntries = ArrayList(shoppingListDatabase.getShoppingListEntries(shoppingListId))
            val localShoppingListEntriesMarkedAsRemoved = ArrayList(shoppingListDatabase.getShoppingListEntriesMarkedAsRemoved(shoppingListId))
            val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId)
            val orphanedEntries = ArrayList<Long>()

            val remoteShoppingListId = shoppingList?.remoteShoppingListId ?: run {
                onFinishFetchingShoppingListEntries(shoppingListId)
                return@launch
            }

            /* Fetch from server */
            val remoteShoppingListEntries = try {
                shoppingListApi.getShoppingListWithEntries(userId, remoteShoppingListId.toString())
            } catch (e: Exception) {
                Log.d(TAG, "fetchShoppingListEntries->getShoppingListWithEntries() exception: $e")
                e.printStackTrace()
                // An exception becomes an empty response, which then goes through the isSuccessful
                // check below instead of propagating.
                ResponseShoppingListWithEntries()
            }

            if(!remoteShoppingListEntries.isSuccessful) {
                onFinishFetchingShoppingListEntries(shoppingListId)
                return@launch
            }

            /* Convert to map for easy access */
            val remoteShoppingListEntriesMap = remoteShoppingListEntries.entries

            // Keyed by remoteEntryId. All entries without one share the null key, and a later
            // duplicate overwrites an earlier one.
            val localShoppingListEntryMap = HashMap<Long?, ShoppingListEntry>()

            localShoppingListEntries.forEach {
                localShoppingListEntryMap[it.remoteEntryId] = it
            }

            val localShoppingListEntryMarkedAsRemovedMap = HashMap<Long?, ShoppingListEntry>()

            localShoppingListEntriesMarkedAsRemoved.forEach {
                localShoppingListEntryMarkedAsRemovedMap[it.remoteEntryId] = it
            }

            /* Collect entries which exist locally but no longer on the server */
            localShoppingListEntries.forEach { localShoppingListEntry ->
                if (remoteShoppingListEntriesMap.none { remote -> remote.id == localShoppingListEntry.remoteEntryId }) {
                    orphanedEntries.add(localShoppingListEntry.entryId)
                }
            }

            // Orphans are collected before this check, so an empty server list still hands every
            // local entry to the finish step as orphaned.
            if (remoteShoppingListEntriesMap.isEmpty()) {
                onFinishFetchingShoppingListEntries(shoppingListId, orphanedEntries)
                return@launch
            }

            /* Update local entries with server */
            remoteShoppingListEntriesMap.forEach { remoteShoppingListEntry ->
                val localShoppingListEntry = localShoppingListEntryMap[remoteShoppingListEntry.id]
                // An entry marked as removed locally blocks re-creation of that server entry.
                val localSPMarkedAsRemoved = localShoppingListEntryMarkedAsRemovedMap[remoteShoppingListEntry.id]

                /* Handle entries which exists on the server but not locally */
                if (localShoppingListEntry == null && localSPMarkedAsRemoved == null) {

                    /* Create new shopping list entry */
                    val newShoppingListEntry = ShoppingListEntry().apply {
                        copyParametersFromRemoteEntry(remoteShoppingListEntry)
                    }

                    shoppingListDatabase.insertShoppingListEntry(shoppingListId, newShoppingListEntry)

                    val savedShoppingList = shoppingListDatabase.getShoppingListById(shoppingListId)
                    if (savedShoppingList != null) {
                        // The list is flagged for Add only when it has at most one entry, is not
                        // already flagged, and has no remote id.
                        if (savedShoppingList.count <= 1 && savedShoppingList.actionToBeSynced != SyncableRealmObject.Companion.ActionToBeSynced.Add && savedShoppingList.remoteShoppingListId == null) {
                            savedShoppingList.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Add

                            shoppingListDatabase.updateShoppingList(savedShoppingList)
                        }
                    }

                } else if (localShoppingListEntry != null && localShoppingListEntry.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Update) {

                    /* Local entry has previously been modified, send the update to server */
                    val shoppingListEntryUpdateRequest = RequestShoppingListUpdateListEntry().apply {
                        name = localShoppingListEntry.title
                        // A null advertId is sent as an empty string.
                        advertId = localShoppingListEntry.advertId ?: ""
                        crossedOut = localShoppingListEntry.crossedOut
                    }

                    if (shoppingListApi.updateShoppingListEntry(userId, remoteShoppingListId.toString(), remoteShoppingListEntry.id.toString(), shoppingListEntryUpdateRequest)) {
                        localShoppingListEntry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                    }

                    // Saved even when the request fails. The Update flag then stays set, so the
                    // change is sent again on a later fetch.
                    shoppingListDatabase.updateShoppingListEntry(localShoppingListEntry)

                } else if (localShoppingListEntry != null) {
                    // With no pending local update, server values overwrite the local ones.
                    localShoppingListEntry.copyParametersFromRemoteEntry(remoteShoppingListEntry)

                    shoppingListDatabase.updateShoppingListEntry(localShoppingListEntry)
                }

                /* Finished populating shopping list entries for given shopping list */
                if (remoteShoppingListEntriesMap.last() == remoteShoppingListEntry) onFinishFetchingShoppingListEntries(shoppingListId, orphanedEntries)
            }
        }
    }

}
