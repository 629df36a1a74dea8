/*
 * Serializable pair of strings read from and written to the JSON keys "true" and "false", both
 * required when decoding.
 */
package dk.evnelia.symero.data.models.gdrp_nudge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ButtonsCanSkip(
    @SerialName("true")
    val isTrue: String,
    @SerialName("false")
    val isFalse: String
)
