package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** An invitation to someone else's shopping list. */
@Serializable
class ResponseShoppingListInvite(
    var id: String = "",
    var listid: Long = 0L,
    var listname: String = "",
    var listcount: Long = 0L,
    var lastmodified: String? = null,
    var listowner: String? = null
)
