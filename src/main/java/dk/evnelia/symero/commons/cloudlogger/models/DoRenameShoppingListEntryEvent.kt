package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, identifies this event when serialized; sessionID starts
 * empty and may be assigned later.
 */
@Serializable
@SerialName("doRenameShoppingListEntry")
data class DoRenameShoppingListEntryEvent(
        val shoppingListID: String,
        val shoppingListName: String,
        val shoppingListEntryID: String,
        val oldShoppingListEntryName: String,
        val newShoppingListEntryName: String,
        override var sessionID: String = "",
) : CloudLoggerEvent() {
    // Kept out of the constructor so it is excluded from copy, equals, hashCode and toString
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
