/*
 * Describes the shopping-list HTTP routes for Retrofit, which builds the client from these
 * annotations. Every path is relative and starts with {userId}, so it resolves against the base
 * URL set on the Retrofit instance. Routes for one list use the singular shoppinglist segment,
 * while the per-user collections use shoppinglists and shoppinglistinvites. createShoppingList
 * suspends and returns the parsed body directly. Every other method returns a Call that must be
 * executed or enqueued before anything is sent, and Call<Void> marks routes where only the status
 * code matters.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist

import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.RequestCreateShoppingList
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
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * API for shopping lists (Retrofit)
 */
interface ShoppingListApiEndpoints {

	/* ShoppingList */

	@POST("{userId}/shoppinglists")
	suspend fun createShoppingList(@Path("userId") userId: String,
			@Body name: RequestCreateShoppingList): ResponseShoppingListCreated

	/**
	 * This is the per-user collection route with the plural segment. It shares its path with the
	 * POST above, and the HTTP method alone selects listing or creating.
	 */
	@GET("{userId}/shoppinglists")
	fun getShoppingLists(@Path("userId") userId: String): Call<ResponseShoppingLists>

	/**
	 * This GET, the PUT and the DELETE below share one path and differ only by HTTP method, so a
	 * change to this path must be made in all three.
	 */
	@GET("{userId}/shoppinglist/{shoppinglistId}")
	fun getShoppingListWithEntries(@Path("userId") userId: String,
																 @Path("shoppinglistId") shoppinglistId: String): Call<ResponseShoppingListWithEntries>

	/**
	 * The body is serialized by the converter configured on the Retrofit instance. Nothing is read
	 * back, because the response type is Void.
	 */
	@PUT("{userId}/shoppinglist/{shoppinglistId}")
	fun updateShoppingList(@Path("userId") userId: String,
                         @Path("shoppinglistId") shoppinglistId: String,
                         @Body updateListRequest: RequestShoppingListUpdateList): Call<Void>

	/**
	 * Deletes the list itself, whereas unsubscribeFromShoppingList below only leaves it through a
	 * separate segment.
	 */
	@DELETE("{userId}/shoppinglist/{shoppinglistId}")
	fun deleteShoppingList(@Path("userId") userId: String,
                         @Path("shoppinglistId") shoppinglistId: String): Call<Void>

	/* ShoppingListMates */

	@GET("{userId}/shoppinglist/{shoppinglistId}/members")
	fun getShoppingListMembers(@Path("userId") userId: String,
                             @Path("shoppinglistId") shoppinglistId: String): Call<ResponseShoppingListMembers>

	/**
	 * The Long member id is written into the path as text, so 42 becomes .../member/42.
	 */
	@DELETE("{userId}/shoppinglist/{shoppinglistId}/member/{shoppinglistMemberId}")
	fun deleteShoppingListMember(@Path("userId") userId: String,
                               @Path("shoppinglistId") shoppinglistId: String,
                               @Path("shoppinglistMemberId") shoppinglistMemberId: Long): Call<Void>

	/**
	 * Takes no member id, unlike deleteShoppingListMember above. The route is chosen only by the
	 * fixed unsubscribe segment.
	 */
	@DELETE("{userId}/shoppinglist/{shoppinglistId}/unsubscribe")
	fun unsubscribeFromShoppingList(@Path("userId") userId: String,
                                  @Path("shoppinglistId") shoppinglistId: String): Call<Void>

	/* ShoppingListEntries */

	@POST("{userId}/shoppinglist/{shoppinglistId}/entries")
	fun createShoppingListEntry(@Path("userId") userId: String,
                              @Path("shoppinglistId") shoppinglistId: String,
                              @Body shoppingListEntry: RequestCreateShoppingListEntry): Call<ResponseShoppingListEntryAdded>

	/**
	 * The entry id is a String path segment here, while deleteShoppingListEntries below sends Long
	 * ids in the body.
	 */
	@PUT("{userId}/shoppinglist/{shoppinglistId}/entry/{entryId}")
	fun updateShoppingListEntry(@Path("userId") userId: String,
                              @Path("shoppinglistId") shoppinglistId: String,
                              @Path("entryId") entryId: String,
                              @Body entryUpdateListRequest: RequestShoppingListUpdateListEntry): Call<Void>

	@HTTP(method = "DELETE", path = "{userId}/shoppinglist/{shoppinglistId}/entries", hasBody = true)
	fun deleteShoppingListEntries(@Path("userId") userId: String,
                                @Path("shoppinglistId") shoppinglistId: String,
                                @Body entryIds: List<Long>): Call<Void>

	/* ShoppingListInvites */
	@POST("{userId}/shoppinglist/{shoppinglistId}/invites")
	fun createShoppingListInvite(@Path("userId") userId: String,
                               @Path("shoppinglistId") shoppinglistId: String,
                               @Body invites: List<String>): Call<ResponseCreateShoppingListInvite>

	/**
	 * Removes one pending invite by its id. This is separate from the accept and decline routes
	 * below, which also take the invite id in the path.
	 */
	@DELETE("{userId}/shoppinglist/{shoppinglistId}/invite/{shoppinglistInviteId}")
	fun deleteShoppingListInvite(@Path("userId") userId: String,
                               @Path("shoppinglistId") shoppinglistId: String,
                               @Path("shoppinglistInviteId") shoppingListInviteId: String): Call<Void>

	/**
	 * Accept and decline are bodiless POSTs on the same invite path and differ only in the final
	 * segment.
	 */
	@POST("{userId}/shoppinglist/{shoppinglistId}/invite/{shoppinglistInviteId}/accept")
	fun acceptShoppingListInvite(@Path("userId") userId: String,
                               @Path("shoppinglistId") shoppinglistId: String,
                               @Path("shoppinglistInviteId") shoppinglistInviteId: String): Call<Void>

	/**
	 * Apart from the last path segment, this matches the accept route above, so both must change
	 * together if the invite path changes.
	 */
	@POST("{userId}/shoppinglist/{shoppinglistId}/invite/{shoppinglistInviteId}/decline")
	fun declineShoppingListInvite(@Path("userId") userId: String,
                                @Path("shoppinglistId") shoppinglistId: String,
                                @Path("shoppinglistInviteId") shoppinglistInviteId: String): Call<Void>

	/**
	 * No shoppinglistId appears in the path, so the response covers the user's invites across
	 * lists. It is read as a bare JSON array into a List.
	 */
	@GET("{userId}/shoppinglistinvites")
	fun getShoppingListInvites(@Path("userId") userId: String): Call<List<ResponseShoppingListInvite>>
}
