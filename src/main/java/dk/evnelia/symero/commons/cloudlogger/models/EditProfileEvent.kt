/*
 * Serializable cloud-logger event for a profile edit, carrying a session ID and timestamp.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("editProfile")
data class EditProfileEvent (
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and each copy gets a new
     * timestamp.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
