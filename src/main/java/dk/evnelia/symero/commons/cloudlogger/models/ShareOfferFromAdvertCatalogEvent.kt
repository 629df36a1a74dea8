package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sessionID defaults to empty, so this event can be built from the offer ID alone.
 */
@Serializable
@SerialName("shareOfferFromAdvertCatalog")
data class ShareOfferFromAdvertCatalogEvent(
    val offerID: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the primary constructor so equals/hashCode/copy ignore it
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
