package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded as "doAcceptShoppingList"; sessionID defaults to empty and is a var, so it can be filled
 * in after construction.
 */
@Serializable
@SerialName("doAcceptShoppingList")
data class DoAcceptShoppingListEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the constructor, so it is not part of equals, hashCode, toString or copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
