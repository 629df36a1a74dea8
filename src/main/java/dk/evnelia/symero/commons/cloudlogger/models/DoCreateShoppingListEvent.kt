/*
 * Logs the creation of a shopping list as a serializable cloud logger event with its ID, name,
 * session and a construction timestamp.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName sets the type name written when this event is serialized polymorphically.
 */
@Serializable
@SerialName("doCreateShoppingList")
data class DoCreateShoppingListEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    override var sessionID: String = ""
): CloudLoggerEvent() {
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
