package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** Model for an entry in a shopping list. */
@Serializable
class RequestShoppingListUpdateListEntry {
    /**
     * Default values make these fields optional when decoding, so missing keys are not errors.
     */
    var name: String = ""
    var advertId: String = ""
    var crossedOut: Boolean = false
}
