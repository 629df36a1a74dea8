/*
 * Serializable event recording an invitation to share a shopping list, written under the type name
 * "doShareShoppingList".
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("doShareShoppingList")
data class DoShareShoppingListEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    val invitedEmail: String,
    override var sessionID: String = "",
): CloudLoggerEvent() {
    /**
     * Stamped when the object is built; as a body property it is left out of equals, hashCode and
     * copy.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
