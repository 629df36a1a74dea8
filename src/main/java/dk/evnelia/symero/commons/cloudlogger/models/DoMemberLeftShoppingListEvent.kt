/*
 * Loggable event, serialized under "doMemberLeftShoppingList", naming by ID and name the shopping
 * list a member left.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("doMemberLeftShoppingList")
data class DoMemberLeftShoppingListEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {

    /**
     * Declared outside the constructor, so equality ignores it; it is set at creation.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
