/*
 * Loggable event for creating a profile, holding only a session ID and a timestamp taken when the
 * event is constructed.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("createProfile")
data class CreateProfileEvent(
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    /**
     * A copy() call takes a fresh timestamp, because copy runs the constructor again and with it
     * this initializer.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
