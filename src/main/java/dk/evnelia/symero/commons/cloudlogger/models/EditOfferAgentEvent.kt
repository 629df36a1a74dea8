package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sessionID defaults to empty and, being a var, can be set after construction.
 */
@Serializable
@SerialName("editOfferAgent")
data class EditOfferAgentEvent(
    val offerAgentID: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    // Serialized, but kept out of equals, hashCode, toString and copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
