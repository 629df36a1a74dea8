/*
 * Deletes the given entry ids of one shopping list from the local database through
 * shoppingListDatabase.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

internal suspend fun ShoppingListRepositoryImpl.deleteEntriesOnFetchFinish(
    shoppingListId: Long,
    entriesToBeDeleted: ArrayList<Long>) = shoppingListDatabase.deleteShoppingListEntries(shoppingListId, entriesToBeDeleted)
