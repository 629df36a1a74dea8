/*
 * Declares the shopping-list operations the app calls, grouped into lists, members, entries and
 * invites, each scoped by the userId passed first. Only createShoppingList suspends. Every other
 * member is an ordinary function that returns its result directly. Actions with no payload return
 * a Boolean, and most reads and creates return a nullable response. getShoppingListWithEntries
 * returns a non-null value and declares IOException instead.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist

import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestCreateShoppingListEntry
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateList
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestShoppingListUpdateListEntry
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseCreateShoppingListInvite
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListCreated
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListEntryAdded
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListInvite
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMembers
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListWithEntries
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingLists
import java.io.IOException

/**
 * API for shopping lists.
 */
interface ShoppingListApi {

	/* ShoppingList */

	suspend fun createShoppingList(userId: String, name: String): ResponseShoppingListCreated

	/**
	 * The result is nullable, unlike getShoppingListWithEntries below, so callers need a null
	 * check before reading the lists.
	 */
	fun getShoppingLists(userId: String): ResponseShoppingLists?

	@Throws(IOException::class)
	fun getShoppingListWithEntries(userId: String, shoppinglistId: String): ResponseShoppingListWithEntries

	fun updateShoppingList(userId: String, shoppinglistId: String, updateListRequest: RequestShoppingListUpdateList): Boolean

	fun deleteShoppingList(userId: String, shoppinglistId: String): Boolean

	/* ShoppingListMates */

	fun getShoppingListMembers(userId: String, shoppinglistId: String): ResponseShoppingListMembers?

	fun deleteShoppingListMember(userId: String, shoppinglistId: String, shoppingListMemberId: Long): Boolean

	fun unsubscribeFromShoppingList(userId: String, shoppinglistId: String): Boolean

	/* ShoppingListEntries */

	fun postCreateShoppingListEntry(userId: String, shoppinglistId: String, shoppingListEntry: RequestCreateShoppingListEntry): ResponseShoppingListEntryAdded?

	fun updateShoppingListEntry(userId: String, shoppinglistId: String, entryId: String, entryUpdateListRequest: RequestShoppingListUpdateListEntry): Boolean

	/**
	 * Entry ids are Long here but a String in updateShoppingListEntry, so callers moving ids
	 * between the two must convert them.
	 */
	fun deleteShoppingListEntries(userId: String, shoppinglistId: String, entryIds: List<Long>): Boolean

	/* ShoppingListInvites */
	fun createShoppingListInvite(userId: String, shoppinglistId: String, invites: List<String>): ResponseCreateShoppingListInvite?

	fun deleteShoppingListInvite(userId: String, shoppinglistId: String, inviteId: String): Boolean

	/**
	 * Accepting and declining take the same three ids and differ only in the action performed on
	 * the invite.
	 */
	fun acceptShoppingListInvite(userId: String, shoppingListId: String, shoppingListInviteId: String): Boolean

	fun declineShoppingListInvite(userId: String, shoppingListId: String, shoppingListInviteId: String): Boolean

	/**
	 * Null and an empty list are distinct results here, so callers need to handle both.
	 */
	fun getShoppingListInvites(userId: String): List<ResponseShoppingListInvite>?
}
