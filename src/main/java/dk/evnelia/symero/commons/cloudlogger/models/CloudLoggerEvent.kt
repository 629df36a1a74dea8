/*
 * Serializable sealed base: each logger event subclass supplies settable sessionID and dateTime
 * strings.
 */
package dk.evnelia.symero.commons.cloudlogger.models

import kotlinx.serialization.Serializable

@Serializable
sealed class CloudLoggerEvent {
    abstract var sessionID: String

    abstract var dateTime: String
}
