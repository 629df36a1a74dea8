/*
 * Serializable pairing of a label string with a Validations value.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when either key is missing from input.
 */
@Serializable
data class EmailField(
    val label: String = "",
    val validations: Validations = Validations()
)
