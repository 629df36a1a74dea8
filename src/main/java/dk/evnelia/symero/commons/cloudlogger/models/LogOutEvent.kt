/*
 * Represents a logout as a CloudLoggerEvent serialized under "onLogout", holding a session ID that
 * defaults to empty.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("onLogout")
data class LogOutEvent(
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
