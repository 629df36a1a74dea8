/*
 * Declares the shopping list data contract: syncing lists, entries, members and invites, exposing
 * them as MutableLiveData, and creating, updating, reordering and deleting them. Creating a list
 * returns an RxJava Single, while most sync calls and entry creation are suspend functions, so
 * callers work with both styles. Updates, invite responses and member invites can report
 * completion through an optional ShoppingListActionListener. Update and delete calls take a notify
 * flag that defaults to true.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMember
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMembers
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry

import io.reactivex.Single

import java.util.ArrayList

interface ShoppingListRepository {
    fun unsubscribeFromShoppingList(shoppingList: ShoppingList)
    suspend fun syncShoppingLists()
    fun getShoppingListsObservable(): MutableLiveData<List<ShoppingList>>
    fun onShoppingListsReordered(shoppingLists: ArrayList<ShoppingList>)
    /**
     * Returns an RxJava Single that emits the created list, unlike the suspend-based methods.
     */
    fun createShoppingList(name: String): Single<ShoppingList>
    /**
     * When only the list is passed, notify is true and no completion listener is attached.
     */
    fun updateShoppingList(list: ShoppingList, notify: Boolean = true, listener: ShoppingListActionListener? = null)
    fun deleteShoppingList(shoppingListId: Long, notify: Boolean = true)
    suspend fun syncInvites()
    fun getShoppingListInvitesObservable(): MutableLiveData<List<ResponseShoppingListInvite>>
    suspend fun syncShoppingListEntries(shoppingListId: Long)
    /**
     * Unlike the other sync methods, this one is not a suspend function, so it can be called
     * outside a coroutine.
     */
    fun syncMembers(shoppingListId: Long)
    fun getShoppingListMembersObservable(shoppingList: ShoppingList): MutableLiveData<ResponseShoppingListMembers>
    suspend fun syncListEntries(shoppingListId: Long)
    /**
     * The advert is optional, so an entry can be created from its name alone.
     */
    suspend fun createShoppingListEntry(shoppingListId: Long, entryName: String, advert: AdvertBaseModel? = null)
    fun updateShoppingListEntry(updatedEntry: ShoppingListEntry, notify: Boolean = true, listener: ShoppingListActionListener? = null)
    fun onShoppingListEntriesReordered(entries: ArrayList<ShoppingListEntry>)
    fun deleteShoppingListEntries(shoppingListId: Long, entries: List<ShoppingListEntry>)
    fun deleteShoppingListEntry(entry: ShoppingListEntry)
    fun deleteShoppingListMember(shoppingList: ShoppingList, member: ResponseShoppingListMember)
    fun acceptInvite(invite: ResponseShoppingListInvite, listener: ShoppingListActionListener? = null)
    fun declineInvite(invite: ResponseShoppingListInvite, listener: ShoppingListActionListener? = null)
    /**
     * The result is nullable, so callers must handle the case where no list is returned.
     */
    fun getShoppingListById(shoppingListId: Long): ShoppingList?
    fun getShoppingListEntriesObservable(shoppingListId: Long): MutableLiveData<List<ShoppingListEntry>>
    fun inviteMembers(shoppingListId: Long, invites: List<String>, listener: ShoppingListActionListener? = null)
    fun getMemberAndInviteLimit(): ObservableField<Int>
    fun shoppingListSyncEnabled(): Boolean
    fun shoppingListMembersEnabled(): Boolean
    fun clearData()
    fun isDateBefore(isThisDateTime: String?, isBeforeThisDateTime: String?): Boolean
    /**
     * The advert id may be null, but the returned list type is non-null.
     */
    suspend fun getShoppingListEntriesContainingAdvertWithId(advertId: String?): List<ShoppingListEntry>
}
