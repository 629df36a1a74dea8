/*
 * Logged event for viewing one customer, serialized as "viewCustomer".
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("viewCustomer")
@Suppress("Unused")
data class ViewCustomerEvent(
    val customerID: String,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    /**
     * Declared outside the constructor, so equals and copy ignore it and each copy gets a fresh
     * timestamp.
     */
    override var dateTime = CloudLoggerEventDateProvider.getTimeStamp()
}
