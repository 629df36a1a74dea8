/*
 * Same fields as ReportFavoriteCustomerEvent, but encoded under reportFavoriteCustomers, so the
 * two names map to separate event types.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("reportFavoriteCustomers")
internal data class ReportFavoriteCustomersEvent(
    val favorites: List<String>,
    override var sessionID: String = "",
): CloudLoggerEvent() {
    /**
     * Takes its timestamp from the provider when the event object is constructed.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
