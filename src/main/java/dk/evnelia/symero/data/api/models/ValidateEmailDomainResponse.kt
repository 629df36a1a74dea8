/*
 * Holds a success flag and a message, read from the JSON keys Success and Message.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ValidateEmailDomainResponse {
    @SerialName("Success")
    var success = false

    @SerialName("Message")
    var message = ""
}
