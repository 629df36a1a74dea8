/*
 * Sets a list's entries LiveData directly from the repository's map, synchronously rather than
 * through postValue.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry

internal fun ShoppingListRepositoryImpl.postSyncedListEntries(
    shoppingListId: Long,
    entries: List<ShoppingListEntry>) {
    // The safe call makes this do nothing when the map holds no observable for the id, and
    // setValue must run on the main thread.
    shoppingListEntriesObservablesMap[shoppingListId]?.value = entries
}
