package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Model for a shopping list response from the API. */
@Serializable
class ResponseShoppingList {
    /** The ID of the shopping list. */
    var id: Long = 0L

    /** The name of the shopping list. */
    var name: String = ""

    /** The number of entries in the list. */
    var count: Long = 0L

    /** When the shopping list has been last modified. */
    var lastModified: String = ""

    /** If the user owns this shopping list. */
    @SerialName("isowner")
    var isOwner: Boolean = false

    /** If the shopping list is shared. */
    @SerialName("isshared")
    var isShared: Boolean = false
}
