package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** Body of the request that creates a shopping list. */
@Serializable
class RequestCreateShoppingList {
    var name: String = ""
}
