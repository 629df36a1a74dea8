/*
 * Log event for removing an invited email from a shopping list, serialized as
 * doDeleteShoppingListMember.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("doDeleteShoppingListMember")
data class DoDeleteShoppingListMemberEvent(
    val shoppingListID: String,
    val shoppingListName: String,
    val invitedEmail: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {

    /**
     * Stamped when the event is constructed and left out of equals; copy() takes a new timestamp.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()

}
