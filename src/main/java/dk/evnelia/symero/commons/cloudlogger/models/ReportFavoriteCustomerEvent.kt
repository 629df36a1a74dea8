/*
 * Log event carrying a list of favorite strings, encoded under the serial name
 * reportFavoriteCustomer when serialized polymorphically.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("reportFavoriteCustomer")
internal data class ReportFavoriteCustomerEvent(
    val favorites: List<String>,
    override var sessionID: String = "",
): CloudLoggerEvent() {
    /**
     * Takes its timestamp from the provider when the event object is constructed.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
