/*
 * Saves the reordered entries to the database, then notifies observers of the list those entries
 * belong to.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry

internal suspend fun ShoppingListRepositoryImpl.reorderEntries(entries: ArrayList<ShoppingListEntry>) {

    // The list id is read from the first entry only, so an empty list or a null id skips both the
    // update and the notification.
    entries.getOrNull(0)
        ?.shoppingListId
        ?.let {
            //Update the entries
            shoppingListDatabase.updateShoppingListsEntries(entries)

            //Post the value on the observable
            notifyShoppingListEntriesDatasetChanged(it)
        }
}
