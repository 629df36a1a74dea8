/*
 * Serializable log event, tagged "viewOffer", for a single viewed offer ID.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("viewOffer")
data class ViewOfferEvent(
    val offerID: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    /**
     * Declared in the body, so each instance is stamped when it is created and equals ignores it.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
