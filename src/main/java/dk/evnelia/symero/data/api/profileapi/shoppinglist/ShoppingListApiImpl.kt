/*
 * Implements the shopping list operations against the profile service at a fixed base URL, using
 * the endpoint interface that ApiService builds from ShoppingListApiEndpoints and the network
 * interceptor. Every method gets that interface from makeRequest and makes one call. Only
 * createShoppingList suspends; every other method runs its call synchronously with execute.
 * Results come back in three forms: a Boolean for the HTTP outcome, a nullable response body, or a
 * result object that carries a success flag. Failures reach the caller differently per method:
 * some swallow exceptions to null, and others let them propagate.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist

import dk.evnelia.symero.data.api.ApiService
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor
import dk.evnelia.symero.data.api.headers.ApiHeaders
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
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShoppingListApiImpl @Inject constructor(
    private val apiHeaders: ApiHeaders,
    networkConnectionInterceptor: NetworkConnectionInterceptor
) : ApiService<ShoppingListApiEndpoints>(
    "https://profile-api.example/profile/v7/",
    ShoppingListApiEndpoints::class.java,
    networkConnectionInterceptor
),
    ShoppingListApi {

    /**
     * Builds the header map from the default headers, then merges in the authentication headers.
     * Because putAll runs second, an authentication header replaces a default header that has the
     * same key.
     */
    override fun getHeaders(): HashMap<String, String> {
        val headers = apiHeaders.getDefaultApiHeaders()
        headers.putAll(apiHeaders.getAuthenticationApiHeaders())
        return headers
    }

    /**
     * A fresh request model is filled with only the name. Nothing here catches failures, so any
     * exception from the endpoint call propagates to the caller.
     */
    override suspend fun createShoppingList(userId: String, name: String): ResponseShoppingListCreated {
        val request = RequestCreateShoppingList()
        request.name = name
        return makeRequest().createShoppingList(userId, request)
    }

    /**
     * Returns only whether the HTTP status was successful and ignores any body. An exception
     * thrown by execute is not caught, so it reaches the caller.
     */
    override fun acceptShoppingListInvite(userId: String, shoppingListId: String, shoppingListInviteId: String): Boolean =
        makeRequest().acceptShoppingListInvite(userId, shoppingListId, shoppingListInviteId).execute().isSuccessful

    override fun postCreateShoppingListEntry(
        userId: String,
        shoppinglistId: String,
        shoppingListEntry: RequestCreateShoppingListEntry
    ): ResponseShoppingListEntryAdded? = try {
        // A blank or whitespace-only name, such as "  ", trims to "" and returns null without a
        // network call. A caller sees the same null as for a failed request.
        if (shoppingListEntry.name.trim().isEmpty()) {
            null
        } else {
            val response =
                makeRequest().createShoppingListEntry(userId, shoppinglistId, shoppingListEntry).execute()
            // A successful response whose body is empty also gives null here.
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        }
    } catch (e: Exception) {
        // Any exception, including a network error from execute, becomes null here without
        // logging, unlike getShoppingListInvites.
        null
    }

    override fun createShoppingListInvite(
        userId: String,
        shoppinglistId: String,
        invites: List<String>
    ): ResponseCreateShoppingListInvite? {
        // There is no try block here, so exceptions from execute propagate. A non-success status,
        // or a success with no body, returns null.
        val response = makeRequest().createShoppingListInvite(userId, shoppinglistId, invites).execute()
        return if (response.isSuccessful)
            response.body()
        else null
    }

    override fun declineShoppingListInvite(
        userId: String,
        shoppingListId: String,
        shoppingListInviteId: String
    ): Boolean =
        makeRequest().declineShoppingListInvite(userId, shoppingListId, shoppingListInviteId).execute().isSuccessful

    /**
     * The delete, decline and unsubscribe calls that follow all report only the HTTP status. Their
     * bodies are discarded, and exceptions from execute are not caught.
     */
    override fun deleteShoppingList(userId: String, shoppinglistId: String): Boolean =
        makeRequest().deleteShoppingList(userId, shoppinglistId).execute().isSuccessful

    override fun deleteShoppingListEntries(userId: String, shoppinglistId: String, entryIds: List<Long>): Boolean =
        makeRequest().deleteShoppingListEntries(userId, shoppinglistId, entryIds).execute().isSuccessful

    override fun deleteShoppingListInvite(userId: String, shoppinglistId: String, inviteId: String): Boolean =
        makeRequest().deleteShoppingListInvite(userId, shoppinglistId, inviteId).execute().isSuccessful

    override fun deleteShoppingListMember(userId: String, shoppinglistId: String, shoppingListMemberId: Long): Boolean =
        makeRequest().deleteShoppingListMember(userId, shoppinglistId, shoppingListMemberId).execute().isSuccessful

    override fun getShoppingListInvites(userId: String): List<ResponseShoppingListInvite>? =
        try {
            // An HTTP error and a thrown exception both yield null, so a failure is not mistaken
            // for an empty list.
            val response = makeRequest().getShoppingListInvites(userId).execute()
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (exception: Exception) {
            // The stack trace is printed before the failure is reduced to null.
            exception.printStackTrace()
            null
        }

    override fun getShoppingListMembers(userId: String, shoppinglistId: String): ResponseShoppingListMembers? {
        // Like getShoppingLists below, this lets exceptions propagate, and it maps both an error
        // status and a missing body to null.
        val response = makeRequest().getShoppingListMembers(userId, shoppinglistId).execute()
        return if (response.isSuccessful)
            response.body()
        else null
    }

    override fun getShoppingLists(userId: String): ResponseShoppingLists? {
        val response = makeRequest().getShoppingLists(userId).execute()
        return if (response.isSuccessful)
            response.body()
        else null
    }

    // An empty result object still carries the request outcome
    @Throws(IOException::class)
    override fun getShoppingListWithEntries(userId: String, shoppinglistId: String): ResponseShoppingListWithEntries {
        val response = makeRequest().getShoppingListWithEntries(userId, shoppinglistId).execute()
        // On an error status, body() gives nothing, so a default-constructed object is returned
        // with isSuccessful false. A successful response without a body yields that same empty
        // object but with isSuccessful true. The flag is always overwritten with the HTTP outcome,
        // whichever object is used.
        return (response.body() ?: ResponseShoppingListWithEntries()).also {
            it.isSuccessful = response.isSuccessful
        }
    }

    override fun unsubscribeFromShoppingList(userId: String, shoppinglistId: String): Boolean =
        makeRequest().unsubscribeFromShoppingList(userId, shoppinglistId).execute().isSuccessful

    /**
     * The caller supplies the update model, which is sent unchanged. The result is only the HTTP
     * success flag.
     */
    override fun updateShoppingList(
        userId: String,
        shoppinglistId: String,
        updateListRequest: RequestShoppingListUpdateList
    ): Boolean = makeRequest().updateShoppingList(userId, shoppinglistId, updateListRequest).execute().isSuccessful

    /**
     * Here the entry id is a String path value, while deleteShoppingListEntries takes Long ids.
     */
    override fun updateShoppingListEntry(
        userId: String,
        shoppinglistId: String,
        entryId: String,
        entryUpdateListRequest: RequestShoppingListUpdateListEntry
    ): Boolean =
        makeRequest()
            .updateShoppingListEntry(userId, shoppinglistId, entryId, entryUpdateListRequest)
            .execute()
            .isSuccessful
}
