package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name, not the Kotlin class name, identifies the event in serialized output.
 */
@SerialName("openNejTakPlus")
@Serializable
data class OpenNejTakPlusEvent(
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the constructor so it is not part of equals, hashCode, toString or copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
