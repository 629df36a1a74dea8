/*
 * Deserialized shopping-list response; absent fields default to zero limit and empty list.
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

@Serializable
class ResponseShoppingLists {
    var memberandinvitelimit: Int = 0
    var shoppinglists: ArrayList<ResponseShoppingList> = arrayListOf()
}
