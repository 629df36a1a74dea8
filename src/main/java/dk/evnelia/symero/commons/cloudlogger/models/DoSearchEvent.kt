package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name doSearch; dateTime is stamped when the event is constructed.
 */
@Serializable
@SerialName("doSearch")
data class DoSearchEvent(
        val searchTerm: String,
        override var sessionID: String = "",
) : CloudLoggerEvent() {
    // Kept out of the constructor so it is excluded from copy, equals, hashCode and toString
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
