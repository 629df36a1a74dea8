/*
 * Same shape as ButtonsCanSkip: two required strings under the JSON keys "true" and "false".
 */
package dk.evnelia.symero.data.models.gdrp_nudge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ButtonsCannotSkip(
    @SerialName("true")
    val isTrue: String,
    @SerialName("false")
    val isFalse: String
)
