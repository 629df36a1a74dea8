/*
 * Loggable event for creating an offer agent, serialized under the name createOfferAgent.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("createOfferAgent")
data class CreateOfferAgentEvent(
    val offerAgentID: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    /**
     * This timestamp is declared in the class body, so data-class equals and hashCode ignore it.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
