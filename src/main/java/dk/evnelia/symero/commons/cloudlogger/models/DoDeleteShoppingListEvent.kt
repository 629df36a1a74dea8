/*
 * Log event recording a deleted shopping list, serialized under the type name
 * doDeleteShoppingList.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("doDeleteShoppingList")
data class DoDeleteShoppingListEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {

    /**
     * Stamped when the event is constructed; declared outside the constructor, so equals ignores
     * it.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()

}
