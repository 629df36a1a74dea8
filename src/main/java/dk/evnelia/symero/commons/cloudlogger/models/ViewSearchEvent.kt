/*
 * Serializable cloud-log event recording which offers a search showed, written under the serial
 * name viewSearch.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("viewSearch")
data class ViewSearchEvent(
    val searchID: String,
    val offerIDs: List<String>,
    override var sessionID: String = "",
) : CloudLoggerEvent() {
    /**
     * Stamped when the object is built; being outside the constructor, equals ignores it and
     * copy() stamps anew.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
