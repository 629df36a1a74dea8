package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as a CloudLoggerEvent with the tag "viewCustomerStore", so renaming the class leaves
 * the logged output unchanged.
 */
@Serializable
@SerialName("viewCustomerStore")
data class ViewCustomerStoreEvent(
    val customerID: String,
    val storeID: String,
    override var sessionID: String = ""
) : CloudLoggerEvent() {
    // Kept out of the constructor so it is excluded from equals, hashCode, toString and copy
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
