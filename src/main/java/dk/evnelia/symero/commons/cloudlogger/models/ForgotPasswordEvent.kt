/*
 * Serializable cloud-logger event for a forgotten password, carrying a session ID and timestamp.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "forgotPassword" replaces the class name when serialized.
 */
@Serializable
@SerialName("forgotPassword")
data class ForgotPasswordEvent (
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
