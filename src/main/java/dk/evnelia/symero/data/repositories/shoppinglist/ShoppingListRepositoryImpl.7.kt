package dk.evnelia.symero.data.repositories.shoppinglist

import android.util.Log
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApi
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateList
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateListEntry
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject.Companion.ActionToBeSynced
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is a single instance that also acts as the coroutine scope. Every operation launches and
 * returns at once, and results arrive through the listener or dataset notifications.
 */
@Singleton
class ShoppingListRepositoryImpl @Inject constructor(
    private val shoppingListApi: ShoppingListApi,
    private val userRepository: UserRepository,
    private val shoppingListDatabase: ShoppingListDatabase
) : ShoppingListRepository,
    CoroutineScope {

    companion object {
        private val TAG: String = ShoppingListRepositoryImpl::class.java.simpleName
    }

    override fun deleteShoppingListEntries(
        shoppingListId: Long,
        entries: List<ShoppingListEntry>
    ) {
        Log.d(TAG, "deleteShoppingListEntries($shoppingListId, ${entries.size})")

        launch {
            val remoteEntryIds = arrayListOf<Long>()

            val shoppingList: ShoppingList? = shoppingListDatabase.getShoppingListById(shoppingListId)
            val remoteShoppingListId = shoppingList?.remoteShoppingListId?.toString()

            val isLoggedIn = userRepository.isLoggedIn()
            val emailHash = userRepository.getProfile()?.id

            // If sync is disabled, the user is logged out, the list has no remote id or there is
            // no profile id, the delete is local only and no server call is made.
            if (!shoppingListSyncEnabled() || !isLoggedIn || remoteShoppingListId == null || emailHash == null) {
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, entries.map { it.entryId })
                notifyShoppingListEntriesDatasetChanged(shoppingListId)
                return@launch
            }

            // Only entries that already have a remote id are flagged Remove, persisted and sent to
            // the server. Entries without one are left untouched at this step.
            entries.forEach {
                it.remoteEntryId?.let { remoteEntryId ->
                    remoteEntryIds.add(remoteEntryId)
                    it.actionToBeSynced = ActionToBeSynced.Remove
                    shoppingListDatabase.updateShoppingListEntry(it)
                }
            }

            notifyShoppingListEntriesDatasetChanged(shoppingListId)

            val deleted = shoppingListApi.deleteShoppingListEntries(emailHash, remoteShoppingListId, remoteEntryIds)

            if (deleted) {
                // On success every passed entry is deleted locally, including those that were
                // never sent. If the call returns false, the flagged rows stay in the database
                // marked Remove.
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, entries.map { it.entryId })
            }
        }
    }

    override fun deleteShoppingListEntry(entry: ShoppingListEntry) {
        launch {
            val shoppingListId = entry.shoppingListId
            val remoteShoppingListId = shoppingListDatabase.getShoppingListById(shoppingListId)?.remoteShoppingListId?.toString()
            val emailHash = userRepository.getProfile()?.id
            val remoteEntryId = entry.remoteEntryId

            // A missing remote entry id also falls back to a local delete, since there is nothing
            // to remove on the server.
            if (!shoppingListSyncEnabled() || !userRepository.isLoggedIn() || remoteShoppingListId == null || emailHash == null || remoteEntryId == null) {
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, listOf(entry.entryId))
                notifyShoppingListEntriesDatasetChanged(shoppingListId)
                return@launch
            }

            // The Remove flag is stored and observers are notified before the network call, so
            // they do not wait on the server.
            entry.actionToBeSynced = ActionToBeSynced.Remove
            shoppingListDatabase.updateShoppingListEntry(entry)
            notifyShoppingListEntriesDatasetChanged(shoppingListId)

            val deleted = shoppingListApi.deleteShoppingListEntries(emailHash, remoteShoppingListId, listOf(remoteEntryId))

            if (deleted) {
                shoppingListDatabase.deleteShoppingListEntries(shoppingListId, listOf(entry.entryId))
            }
        }
    }

    override fun updateShoppingListEntry(
        updatedEntry: ShoppingListEntry,
        notify: Boolean,
        listener: ShoppingListActionListener?
    ) {
        launch {
            val emailHash = userRepository.getProfile()?.id
            val shoppingList = shoppingListDatabase.getShoppingListById(updatedEntry.shoppingListId)
            val remoteShoppingListId = shoppingList?.remoteShoppingListId
            val entryShoppingListId = shoppingList?.shoppingListId
            val entryToUpdate = shoppingListDatabase.getShoppingListEntryById(updatedEntry.entryId)

            // This copies onto the stored entry before the null check. The safe call skips it when
            // the entry is missing.
            entryToUpdate?.copyParametersFromEntry(updatedEntry)

            // A missing list or stored entry reports failure to the listener and writes nothing.
            if (entryShoppingListId == null || entryToUpdate == null) {
                listener?.onShoppingListActionFinished(false)
                return@launch
            }

            if (!shoppingListSyncEnabled() || !userRepository.isLoggedIn() || emailHash == null || remoteShoppingListId == null) {
                shoppingListDatabase.updateShoppingListEntry(entry = entryToUpdate)
                listener?.onShoppingListActionFinished(true)

                if (notify) {
                    notifyShoppingListEntriesDatasetChanged(entryShoppingListId)
                }

                return@launch
            }

            entryToUpdate.actionToBeSynced = ActionToBeSynced.Update
            shoppingListDatabase.updateShoppingListEntry(entry = entryToUpdate)

            if (notify) {
                notifyShoppingListEntriesDatasetChanged(entryShoppingListId)
            }

            val requestShoppingListUpdateListEntry = RequestShoppingListUpdateListEntry().apply {
                name = entryToUpdate.title
                crossedOut = entryToUpdate.crossedOut
                // A null advert id is sent as an empty string.
                advertId = entryToUpdate.advertId ?: ""
            }

            val updated = shoppingListApi.updateShoppingListEntry(
                emailHash = emailHash,
                listId = remoteShoppingListId.toString(),
                entryId = entryToUpdate.remoteEntryId.toString(),
                requestShoppingListUpdateListEntry = requestShoppingListUpdateListEntry
            )

            if (updated) {
                // The flag is cleared only on success, so a failed update stays marked Update in
                // the database.
                entryToUpdate.actionToBeSynced = ActionToBeSynced.None
                shoppingListDatabase.updateShoppingListEntry(entry = entryToUpdate)
            }

            listener?.onShoppingListActionFinished(updated)

            // Observers are notified a second time so they see the state after the server result.
            if (notify) {
                notifyShoppingListEntriesDatasetChanged(entryShoppingListId)
            }
        }
    }

    override fun updateShoppingList(list: ShoppingList, notify: Boolean, listener: ShoppingListActionListener?) {
        launch {
            val emailHash = userRepository.getProfile()?.id
            val remoteShoppingListId = list.remoteShoppingListId

            if (!shoppingListSyncEnabled() || !userRepository.isLoggedIn() || emailHash == null || remoteShoppingListId == null) {
                // Without a remote counterpart nothing is pending, so the flag is cleared instead
                // of set to Update.
                list.actionToBeSynced = ActionToBeSynced.None
                shoppingListDatabase.updateShoppingList(list = list)
                listener?.onShoppingListActionFinished(true)

                if (notify) {
                    notifyShoppingListsDatasetChanged()
                }

                return@launch
            }

            list.actionToBeSynced = ActionToBeSynced.Update
            shoppingListDatabase.updateShoppingList(list = list)
            val requestShoppingList = RequestShoppingListUpdateList().apply { name = list.name }

            val updated = shoppingListApi.updateShoppingList(
                emailHash = emailHash,
                listId = remoteShoppingListId.toString(),
                requestShoppingListUpdateList = requestShoppingList
            )

            if (updated) {
                list.actionToBeSynced = ActionToBeSynced.None
                shoppingListDatabase.updateShoppingList(list = list)
            }

            listener?.onShoppingListActionFinished(updated)

            if (notify) {
                notifyShoppingListsDatasetChanged()
            }
        }
    }

    /**
     * A null first value gives false, and a null second value with a non-null first gives true.
     * Otherwise both values are parsed as UTC strings and compared. For example, isDateBefore(x,
     * null) is true for any non-null x, and isDateBefore(null, y) is false.
     */
    override fun isDateBefore(isThisDateTime: String?, isBeforeThisDateTime: String?): Boolean {
        var result = false

        if ((isThisDateTime == null) && (isBeforeThisDateTime == null)) {
            return result
        }

        if (isThisDateTime == null) {
            return result
        }

        try {
            result = if (isBeforeThisDateTime == null) {
                true
            } else {
                val thisDateTimeParsed = DateTimeUtil.getDateTimeFromUTCDateString(isThisDateTime)
                val isBeforeThisDateTimeParsed = DateTimeUtil.getDateTimeFromUTCDateString(isBeforeThisDateTime)
                thisDateTimeParsed.isBefore(isBeforeThisDateTimeParsed)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // A parse failure counts as "not before" instead of propagating.
            return false
        }

        return result
    }
}
