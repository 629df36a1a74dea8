/*
 * Logged event for viewing a customer's opening hours, serialized as "viewCustomerOpeningHours".
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("viewCustomerOpeningHours")
@Suppress("Unused")
data class ViewCustomerOpeningHoursEvent(
    val customerID: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    /**
     * Stamped when the object is built, but a decoded value overrides it when the input has one.
     */
    override var dateTime = CloudLoggerEventDateProvider.getTimeStamp()
}
