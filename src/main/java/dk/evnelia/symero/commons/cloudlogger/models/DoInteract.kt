/*
 * Loggable event, serialized under "doInteract", recording an interaction's context, area and
 * function for a session.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("doInteract")
data class DoInteract(
    val context: InteractionContext,
    val area: InteractionArea,
    val function: InteractionFunction,
    override var sessionID: String = "",
) : CloudLoggerEvent() {

    /**
     * As a body property it is stamped at construction and left out of equals and copy.
     */
    override var dateTime: String = CloudLoggerEventDateProvider.getTimeStamp()
}
