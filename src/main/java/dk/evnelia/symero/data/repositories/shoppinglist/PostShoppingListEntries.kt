/*
 * Reloads a list's entries from the local database and posts them to that list's entries LiveData.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

internal suspend fun ShoppingListRepositoryImpl.postShoppingListEntries(shoppingListId: Long) {

    getShoppingListEntriesObservable(shoppingListId).postValue(shoppingListDatabase.getShoppingListEntries(shoppingListId))
}
