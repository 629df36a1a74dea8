/*
 * Represents a login as a CloudLoggerEvent serialized under "onLogin", holding user name, consumer
 * ID and session ID.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("onLogin")
data class LoginEvent(
    val userName: String,
    val consumerId: Int,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    /**
     * Declared in the body, so equals ignores it and every construction, copy() included, takes a
     * fresh timestamp.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
