/*
 * Serializable log event, tagged "viewOfferAgent", that lists the IDs of the offers viewed.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("viewOfferAgent")
data class ViewOfferAgentEvent(
    val offerIDs: List<String>,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    /**
     * Set when the object is built and declared outside the constructor, so data-class equality
     * and copy ignore it.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
