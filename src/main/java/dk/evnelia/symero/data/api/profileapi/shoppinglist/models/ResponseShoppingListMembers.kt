/*
 * Serializable model of list members; owner stays null if absent, and members defaults to an empty
 * list.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

@Serializable
class ResponseShoppingListMembers {
    val owner : String? = null
    var members : ArrayList<ResponseShoppingListMember> = ArrayList()
}
