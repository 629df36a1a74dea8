/*
 * Cloud log event recording a shopping list rename with its old and new names, serialized as
 * doRenameShoppingList; sessionID defaults to empty and stays writable.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("doRenameShoppingList")
data class DoRenameShoppingList(val shoppingListID: String, val oldShoppingListName: String,
                                val newShoppingListName: String,
                                override var sessionID: String = ""): CloudLoggerEvent() {
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
