package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** The server's id of a newly created shopping list. */
@Serializable
class ResponseShoppingListCreated {
    var shoppinglistid: Long = 0L
}
