/*
 * Deletes a shopping list entry. When syncing isn't possible it removes the entry locally at once.
 * Otherwise it marks the entry Remove, asks the server to delete it, and removes the local row
 * only if the server reports success.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.data.database.realm.model.SyncableRealmObject
import dk.evnelia.symero.services.tracking.TrackingService

internal suspend fun ShoppingListRepositoryImpl.deleteShoppingListEntryAndSync(entry: ShoppingListEntry) {
    val localListId = entry.shoppingListId //Used for notifying dataset changes
    val remoteEntryId = entry.remoteEntryId
    val userId = userRepository.loadedProfile?.id


    // If any one of these conditions fails, the server can't be addressed, so the row is deleted
    // outright.
    if (!shoppingListSyncEnabled() || !userRepository.isLoggedIn || userId == null || remoteEntryId == null) {
        shoppingListDatabase.deleteShoppingListEntry(entry.shoppingListId, entry.entryId)
        notifyShoppingListEntriesDatasetChanged(localListId)
        TrackingService.getInstance().shoppingListEntryDeleted()
        return
    }


    //Hide locally first:
    entry.actionToBeSynced = SyncableRealmObject.Companion.ActionToBeSynced.Remove
    shoppingListDatabase.updateShoppingListEntry(entry)


    notifyShoppingListEntriesDatasetChanged(localListId)

    // The server call needs the parent list's remote id, which is looked up through the local list
    // id.
    val remoteShoppingListId = shoppingListDatabase.getShoppingListById(localListId)?.remoteShoppingListId
    val wasSuccesful = shoppingListApi.deleteShoppingListEntries(
        userId = userId,
        shoppinglistId = remoteShoppingListId.toString(),
        entryIds = listOf(remoteEntryId)
    )

    // If the call fails, the entry stays stored with the Remove flag, and no further notification
    // is sent in either case.
    if (wasSuccesful) {
        shoppingListDatabase.deleteShoppingListEntry(entry.shoppingListId, entry.entryId)
    }


    TrackingService.getInstance().shoppingListEntryDeleted()
}
