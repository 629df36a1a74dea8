package dk.evnelia.symero.data.repositories.shoppinglist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestCreateShoppingListEntry
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateListEntry
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class ShoppingListRepositoryImpl @Inject constructor(
    internal val shoppingListApi: ShoppingListApi,
    internal val userRepository: UserRepository,
    internal val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository, CoroutineScope {

    internal var shoppingListInvitesObservable = MutableLiveData<List<ResponseShoppingListInvite>>()

    /**
     * A list id in this set makes syncShoppingListEntries return at once, so the same list is not
     * synced twice at the same time. The id is added before any database or network work.
     */
    private var postingEntriesInProgress = HashSet<Long>()

    companion object {
        private val TAG: String = ShoppingListRepositoryImpl::class.java.simpleName
    }

    override fun createShoppingList(name: String): Single<ShoppingList> {
        return Single.create<ShoppingList> { emitter ->
            this.createShoppingListEmitter(name, this, emitter)
        }
            .observeOn(Schedulers.io())
    }

    override suspend fun syncShoppingListEntries(shoppingListId: Long) {

        if (postingEntriesInProgress.contains(shoppingListId)) return
        else if (!shoppingListSyncEnabled()) return

        postingEntriesInProgress.add(shoppingListId)

        val profile = userRepository.getProfile()
        val id = profile?.id ?: ""
        val shoppingList = shoppingListDatabase.getShoppingListById(shoppingListId)
        val remoteId = shoppingList?.remoteShoppingListId

        // With no list or no profile id there is nothing to post, but onFinishPostingChanges still
        // runs so the finishing step happens on every path.
        if (shoppingList == null || id == "") {
            onFinishPostingChanges(
                id,
                shoppingListId,
                remoteId
            )
            return
        }

        val entries = shoppingListDatabase.getShoppingListEntries(shoppingListId)
        val deletionEntries = shoppingListDatabase.getShoppingListEntriesMarkedAsRemoved(shoppingListId)

        // Let's handle deletions first
        val listEntriesToBeDeleted = ArrayList<ShoppingListEntry>()
        // An entry that never got a remote id exists only on this device and is deleted locally
        // straight away. Entries with a remote id are collected for onFinishPostingChanges.
        for (entry in deletionEntries) {
            if (entry.remoteEntryId != null) {
                listEntriesToBeDeleted.add(entry)
            }
            else shoppingListDatabase.deleteShoppingListEntry(shoppingListId, entry.entryId)
        }

        // With no live entries the loop would never reach a last entry, so finishing is triggered
        // here, carrying the pending deletions.
        if(entries.isEmpty()) {
            onFinishPostingChanges(
                id,
                shoppingListId,
                remoteId,
                listEntriesToBeDeleted
            )
            return
        }

        // Every branch below calls onFinishPostingChanges when it reaches entries.last(), so
        // finishing runs after the final entry, whichever path that entry takes.
        for (entry in entries) {
            // This covers entries flagged Add and entries that were never posted. If an Add entry
            // already has a remote id, only the flag is cleared and nothing is sent.
            if (entry.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Add || entry.remoteEntryId == null) {
                if (entry.remoteEntryId != null) {

                    entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                    shoppingListDatabase.updateShoppingListEntry(entry)

                    if (entries.last() == entry) {
                        onFinishPostingChanges(
                            id,
                            shoppingListId,
                            remoteId,
                            listEntriesToBeDeleted
                        )
                    }

                } else {
                    val sendEntry =
                        RequestCreateShoppingListEntry(entry.title, entry.advertId, entry.crossedOut)
                    // Without a remote list id or a list name the entry is skipped and keeps its
                    // flag, so a later sync can post it.
                    if (remoteId == null || shoppingList.name.length <= 0) {
                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                        continue
                    }

                    try {
                        val returnedRemoteEntry = shoppingListApi.postCreateShoppingListEntry(
                            id,
                            remoteId.toString(),
                            sendEntry
                        )
                        val remoteEntryId = returnedRemoteEntry?.entryid
                        if (remoteEntryId != null) {
                            entry.remoteEntryId = remoteEntryId

                        }
                        entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None

                        // The create request does not carry the crossed-out state, so it is sent
                        // as a separate update. If that update fails, the entry is flagged Update
                        // and a later sync retries it through the Update branch.
                        if (entry.crossedOut) {
                            val updateEntry = RequestShoppingListUpdateListEntry()
                            updateEntry.name = entry.title
                            updateEntry.crossedOut = true
                            updateEntry.advertId = entry.advertId ?: ""
                            val success = shoppingListApi.updateShoppingListEntry(
                                id,
                                shoppingList.remoteShoppingListId.toString(),
                                remoteEntryId.toString(),
                                updateEntry
                            )
                            if (success) {
                                entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.None
                            } else {
                                entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Update
                            }
                        }
                        shoppingListDatabase.updateShoppingListEntry(entry)

                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                    } catch (exception: Exception) {
                        // On failure the database update above is skipped, so the stored entry
                        // keeps its pending state for the next sync.
                        exception.printStackTrace()
                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                    }
                }
            } else {
                // The listener carries the whole entry list and sync context so it can finish the
                // sync when this entry is the last one.
                if (entry.actionToBeSynced == SyncableRealmObject.Companion.ActionToBeSynced.Update) {
                    try {
                        updateShoppingListEntry(
                            entry,
                            false,
                            SyncShoppingListEntriesListener(
                                entries,
                                entry,
                                this,
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        )
                    } catch (exception: Exception) {
                        if (entries.last() == entry) {
                            onFinishPostingChanges(
                                id,
                                shoppingListId,
                                remoteId,
                                listEntriesToBeDeleted
                            )
                        }
                    }
                } else if (entries.last() == entry) {
                    onFinishPostingChanges(
                        id,
                        shoppingListId,
                        remoteId,
                        listEntriesToBeDeleted
                    )
                }

            }
        }
    }

    private fun updateInvites(invites: List<ResponseShoppingListInvite>) {
        launch(Dispatchers.Main) {
            shoppingListInvitesObservable.postValue(invites)
        }
    }

    override suspend fun syncInvites() {
        val profile = userRepository.getProfile()
        if (profile != null) {
            val id = profile.id
            // Starts empty, so a failed fetch is handled the same way as having no invites.
            var invites: List<ResponseShoppingListInvite> = ArrayList()
            try {
                invites = shoppingListApi.getShoppingListInvites(id) ?: ArrayList()
            } catch (exception: Exception) {
                Log.d(TAG, "syncInvites()->getShoppingListInvites() exception: " + exception)
                exception.printStackTrace()
            }

            // Listeners are notified even when there are no invites.
            if (invites.isEmpty()) {
                notifyShoppingListsDatasetChanged()
                return
            }

            updateInvites(invites)

            for (invite in invites) {
                // Save invite as ShoppingList in database
                val shoppingList = ShoppingList()
                shoppingList.inviteId = invite.id
                shoppingList.name = invite.listname
                shoppingList.remoteShoppingListId = invite.listid
                shoppingList.count = invite.listcount
                shoppingList.lastModified = invite.lastmodified
                shoppingList.listOwner = invite.listowner
                shoppingListDatabase.insertShoppingList(shoppingList)
            }

            notifyShoppingListsDatasetChanged()
        }
    }
}
