/*
 * Serializable checkbox model whose fields both default, so decoding tolerates missing keys.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Checkbox(
    val label: String = "",
    val validations: Validations = Validations()
)
