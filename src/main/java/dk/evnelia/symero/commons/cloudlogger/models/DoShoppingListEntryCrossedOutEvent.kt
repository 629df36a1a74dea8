/*
 * Models a logged event for a shopping list entry being crossed out, holding list and entry IDs
 * and names, with dateTime stamped at construction.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type tag kotlinx.serialization writes when encoding the event
 * polymorphically.
 */
@Serializable
@SerialName("doShoppingListEntryCrossedOut")
data class DoShoppingListEntryCrossedOutEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    val shoppingListEntryID: String,
    val shoppingListEntryName: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    // Serialized, but kept out of equals, hashCode, toString and copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
