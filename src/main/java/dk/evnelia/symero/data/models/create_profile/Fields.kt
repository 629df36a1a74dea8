/*
 * Kotlinx-serializable pair of checkbox and email field models; each falls back to a new default
 * instance when its key is missing.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Fields(
    val checkbox: Checkbox = Checkbox(),
    @SerialName("email")
    val emailField: EmailField = EmailField()
)
