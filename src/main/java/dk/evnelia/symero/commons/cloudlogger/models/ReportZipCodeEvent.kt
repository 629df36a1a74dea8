package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name "reportZipCode", so renaming this class leaves its serialized form
 * unchanged.
 */
@Serializable
@SerialName("reportZipCode")
data class ReportZipCodeEvent(
    val zipCode: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the primary constructor so equals/hashCode/copy ignore it
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
