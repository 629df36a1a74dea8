/*
 * Records a cloud-logger event for deleting a shopping-list entry, with list, entry and advert
 * identifiers, a session ID and a timestamp.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName replaces the qualified class name as this class's serial name in encoded output.
 */
@Serializable
@SerialName("doDeleteShoppingListEntry")
data class DoDeleteShoppingListEntryEvent constructor(val shoppingListID: String,
                                                      val shoppingListName: String,
                                                      val shoppingListEntryID: String,
                                                      val shoppingListEntryName: String,
                                                      val advertID: String,
                                                      override var sessionID: String = ""): CloudLoggerEvent() {
    /**
     * Set when the event is constructed, not passed in as a constructor argument.
     */
    override var dateTime = CloudLoggerEventDateProvider.getTimeStamp()
}
