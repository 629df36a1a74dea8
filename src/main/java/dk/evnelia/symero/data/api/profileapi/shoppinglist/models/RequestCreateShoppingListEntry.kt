package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** Body of the request that adds an entry, free text or an advert, to a shopping list. */
@Serializable
class RequestCreateShoppingListEntry(
    var name: String,
    var advertId: String? = null,
    var crossedOut: Boolean = false
)
