package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** Body of the request that renames a shopping list. */
@Serializable
class RequestShoppingListUpdateList {
    var name: String = ""
}
