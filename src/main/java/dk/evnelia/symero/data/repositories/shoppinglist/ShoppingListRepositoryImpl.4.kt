package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced.Add
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced.None
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced.Update
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import dk.evnelia.symero.services.network.ConnectivityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Singleton

/**
 * Keeps local shopping lists in step with the remote API. It also serves as a CoroutineScope so
 * local deletes can be launched without blocking.
 */
@Singleton
class ShoppingListRepositoryImpl(
    private val shoppingListApi: ShoppingListApi,
    private val userRepository: UserRepository,
    private val connectivityService: ConnectivityService,
    private val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository, CoroutineScope {

    /**
     * Local list ids whose entries are being posted. An id is removed in onFinishPostingChanges
     * whatever the outcome.
     */
    private var postingEntriesInProgress = HashSet<Long>()
    /**
     * Stops overlapping runs of syncShoppingLists. Only finishPostingShoppingLists clears it.
     */
    private var postingShoppingListsInProgress: Boolean = false

    override suspend fun syncShoppingLists() {
        if (!postingShoppingListsInProgress && shoppingListSyncEnabled()) {
            postingShoppingListsInProgress = true
            val user = userRepository.profile?.id ?: null
            if (user != null && connectivityService.isConnected()) {
                // The loop works on this copy, so local deletes during the loop do not change what
                // is iterated or which item is last.
                val allShoppingLists = ArrayList(shoppingListDatabase.getShoppingLists())

                val removedShoppingLists =
                    ArrayList(shoppingListDatabase.getShoppingListsMarkedAsRemoved())
                removedShoppingLists.forEach {
                    deleteShoppingList(it.shoppingListId, false)
                }

                // With nothing to post, the guard is still cleared and a fetch still runs.
                if (allShoppingLists.isEmpty()) {
                    finishPostingShoppingLists()
                    return
                }
                // Each branch calls finishPostingShoppingLists when it handles the last list, so
                // the guard is cleared and the fetch runs after that list.
                allShoppingLists.forEach { shoppingList ->
                    // Empty default lists that were never uploaded are only removed locally.
                    if (shoppingList.remoteShoppingListId == null && shoppingList.isDefaultList && shoppingList.getCount() < 1) {
                        shoppingListDatabase.deleteShoppingList(shoppingList)
                        if (allShoppingLists.last() == shoppingList) {
                            finishPostingShoppingLists()
                        }
                    } else if (shoppingList.actionToBeSynced == Add || shoppingList.remoteShoppingListId == null) {
                        if (shoppingList.remoteShoppingListId == null) {
                            try {
                                val createLocalList =
                                    shoppingListApi.createShoppingList(user, shoppingList.name)
                                // If the response is null the remote id stays null, and the next
                                // sync tries to create the list again.
                                shoppingList.remoteShoppingListId = createLocalList?.shoppinglistid
                                shoppingList.isowner = true
                                shoppingList.actionToBeSynced = None
                                shoppingListDatabase.updateShoppingList(shoppingList)
                                if (allShoppingLists.last() == shoppingList) {
                                    finishPostingShoppingLists()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // The remote id is still null here, so the next sync retries the
                                // create.
                                shoppingList.actionToBeSynced = None
                                shoppingListDatabase.updateShoppingList(shoppingList)

                                if (allShoppingLists.last() == shoppingList) {
                                    finishPostingShoppingLists()
                                }
                            }
                        } else {
                            shoppingList.actionToBeSynced = None
                            shoppingListDatabase.updateShoppingList(shoppingList)
                            if (allShoppingLists.last() == shoppingList) {
                                finishPostingShoppingLists()
                            }
                        }
                    } else if (shoppingList.actionToBeSynced == Update) {
                        try {
                            if (shoppingList.remoteShoppingListId != null) {
                                // For this branch, completion comes through the listener, so the
                                // guard is cleared from whichever callback fires.
                                updateShoppingList(shoppingList,
                                    false,
                                    object : ShoppingListActionListener {
                                        override fun onError(error: String) {
                                            if (allShoppingLists.last() == shoppingList) {
                                                finishPostingShoppingLists()
                                            }
                                        }

                                        // This shoppingList is the callback's argument and shadows
                                        // the loop variable in the comparison below.
                                        override fun onSuccess(shoppingList: ShoppingList) {
                                            if (allShoppingLists.last() == shoppingList) {
                                                finishPostingShoppingLists()
                                            }
                                        }
                                    })
                            } else if (allShoppingLists.last() == shoppingList) {
                                finishPostingShoppingLists()
                            }
                        } catch (e: Exception) {
                            if (allShoppingLists.last() == shoppingList) {
                                finishPostingShoppingLists()
                            }
                        }
                    } else {
                        if (allShoppingLists.last() == shoppingList) {
                            finishPostingShoppingLists()
                        }
                    }
                }
            } else {
                finishPostingShoppingLists()
            }
        }
    }

    private fun finishPostingShoppingLists() {
        postingShoppingListsInProgress = false
        fetchShoppingLists()
    }

    /**
     * Deletes entries remotely first, then locally only if the API call returned true. With remote
     * ids 5, null and 8, the request sends [5, 8] but all three entries are deleted locally.
     */
    private fun onFinishPostingChanges(
        userId: String,
        shoppingListId: Long,
        remoteListId: Long?,
        entriesToBeDeleted: ArrayList<ShoppingListEntry> = ArrayList()
    ) {
        if (remoteListId != null && entriesToBeDeleted.isNotEmpty()) {
            // Entries without a remote id are mapped to -1 and left out of the request.
            if (shoppingListApi.deleteShoppingListEntries(userId,
                    remoteListId.toString(),
                    entriesToBeDeleted.map { it.remoteEntryId ?: -1 }.filter { it >= 0 })
            ) {
                // Runs in this repository's scope and is not awaited, so the fetch below can start
                // before it ends.
                launch {
                    shoppingListDatabase.deleteShoppingListEntries(shoppingListId,
                        entriesToBeDeleted.map { it.entryId })
                }
            }
        }
        // Cleared even when nothing was deleted, so the list can post again.
        postingEntriesInProgress.remove(shoppingListId)
        fetchShoppingListEntries(shoppingListId)
    }

    companion object

}
