package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The encoded serial name stays "deleteOfferAgent" even if the class is renamed; change both sides
 * together.
 */
@Serializable
@SerialName("deleteOfferAgent")
data class DeleteOfferAgentEvent(
    val offerAgentID: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the constructor, so it is not part of equals, hashCode, toString or copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
