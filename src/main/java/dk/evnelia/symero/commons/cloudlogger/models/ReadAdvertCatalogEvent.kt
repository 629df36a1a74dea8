package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On decoding, a missing advertCatalogId fails, while a missing sessionID falls back to an empty
 * string.
 */
@SerialName("readAdvertCatalog")
@Serializable
data class ReadAdvertCatalogEvent(
    val advertCatalogId: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the constructor so it is not part of equals, hashCode, toString or copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
