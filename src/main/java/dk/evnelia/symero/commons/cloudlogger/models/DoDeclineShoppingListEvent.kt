/*
 * Logs a declined shopping list, with the same fields as the create event.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.Serializable

@Serializable
data class DoDeclineShoppingListEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    override var sessionID: String = ""
): CloudLoggerEvent() {
    /**
     * As a body property this is left out of equals, hashCode and toString, and copy() gets a
     * fresh timestamp.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
