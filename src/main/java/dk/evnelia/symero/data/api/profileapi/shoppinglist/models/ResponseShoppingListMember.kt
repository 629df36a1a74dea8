package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.Serializable

/** A member of a shared shopping list, or an invited one that has not accepted yet. */
@Serializable
class ResponseShoppingListMember(
    var id: Long = 0L,
    var name: String = "",
    var inviteAccepted: Boolean = false
)
