package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** The server's id of a newly added entry. */
@Serializable
class ResponseShoppingListEntryAdded {
    var entryid: Long? = null
}
