/*
 * Serializable cloud-log event recording that a shopping list, given by ID and name, was viewed,
 * under serial name viewShoppingList.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("viewShoppingList")
data class ViewShoppingListEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    /**
     * Declared in the body, so equals, hashCode and toString leave it out; each instance keeps its
     * own creation time.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
