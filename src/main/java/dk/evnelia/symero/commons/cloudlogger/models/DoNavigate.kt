/*
 * Cloud log event recording navigation from one Destination to another, serialized under the name
 * doNavigate.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("doNavigate")
data class DoNavigate(val from: Destination, val to: Destination,
                      override var sessionID: String = ""): CloudLoggerEvent() {
    /**
     * Stamped at construction, and outside equals, hashCode and copy, because it is a body
     * property.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
