/*
 * Declares the contract for locally stored shopping lists and their entries, both addressed by
 * Long ids, with a separate lookup by remote list id. Along with create, update and delete calls,
 * it exposes queries for entries not yet synced and for lists and entries marked as removed.
 * Methods without suspend are plain synchronous calls, so callers choose the thread they run on.
 */
package dk.evnelia.symero.data.database.realm.shoppinglist

import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry

interface ShoppingListDatabase {
    /**
     * A null result means no list matched the id.
     */
    fun getShoppingListById(shoppingListId: Long): ShoppingList?
    fun getShoppingListByRemoteId(remoteShoppingListId: Long): ShoppingList?
    suspend fun getShoppingListEntries(shoppingListId: Long): List<ShoppingListEntry>
    suspend fun getShoppingLists(): List<ShoppingList>
    /**
     * Unlike the other writes, this returns a ShoppingList? rather than a Boolean.
     */
    suspend fun insertShoppingList(list: ShoppingList): ShoppingList?
    fun getShoppingListEntryById(entryId: Long): ShoppingListEntry?
    suspend fun insertShoppingListEntry(shoppingListId: Long, shoppingListEntry: ShoppingListEntry): Boolean
    suspend fun updateShoppingListEntry(shoppingListEntry: ShoppingListEntry): Boolean
    suspend fun updateShoppingList(shoppingList: ShoppingList): Boolean
    /**
     * Only the list id is passed, so any count stored here is not supplied by the caller.
     */
    suspend fun updateShoppingListCount(shoppingListId: Long): Boolean
    suspend fun deleteShoppingList(shoppingList: ShoppingList): Boolean
    suspend fun deleteShoppingListEntry(shoppingListId: Long, entryId: Long): Boolean
    suspend fun deleteShoppingListEntries(shoppingListId: Long, entryIds: List<Long>): Boolean
    suspend fun deleteAllItemsFromShoppinglist(shoppingListId: Long): Boolean
    /**
     * The advert id is nullable, so callers may pass null.
     */
    suspend fun getShoppingListEntriesContainingAdvertWithId(advertId: String?): List<ShoppingListEntry>
    /**
     * Takes an ArrayList rather than a List, so callers holding a read-only List must copy it
     * first.
     */
    suspend fun updateShoppingListsEntries(entries: ArrayList<ShoppingListEntry>): Boolean
    suspend fun updateShoppingLists(shoppingLists: List<ShoppingList>): Boolean
    suspend fun clearData()
    suspend fun deleteShoppingListInvite(id: String)
    suspend fun createDefaultShoppingLists()
    /**
     * Like the two queries below, this one is not suspending, unlike the other list queries.
     */
    fun getUnsyncedShoppingListEntriesByListId(shoppingListId: Long): List<ShoppingListEntry>
    fun getShoppingListsMarkedAsRemoved(): List<ShoppingList>
    fun getShoppingListEntriesMarkedAsRemoved(shoppingListId: Long): List<ShoppingListEntry>
    fun deleteAllShoppingListInvites()
}
