package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.Serializable

/**
 * Defaulting sessionID lets the event be created or decoded without one.
 */
@Serializable
data class AgentCreatedEvent(
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the constructor so equals, hashCode, toString and copy only use sessionID
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
