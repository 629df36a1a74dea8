/*
 * Serializable log event tagged startSession, holding a unique ID and a session ID that defaults
 * to empty, timestamped when created.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("startSession")
data class StartSessionEvent(
    val uniqueID: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    /**
     * Declared in the body, so equals() ignores it and copy() takes a new timestamp.
     */
    override var dateTime = CloudLoggerEventDateProvider.getTimeStamp()
}
