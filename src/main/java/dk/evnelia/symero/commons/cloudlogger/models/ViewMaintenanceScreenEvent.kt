package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No arguments are required: sessionID is a var that defaults to empty and can be set after
 * construction.
 */
@Serializable
@SerialName("viewMaintenanceScreen")
data class ViewMaintenanceScreenEvent(
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the constructor so it is excluded from equals, hashCode, toString and copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
