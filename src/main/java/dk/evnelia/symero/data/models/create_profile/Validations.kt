/*
 * Serializable validation settings; every property has a default, so missing keys decode without
 * error.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Validations(
    val required: String = "",
    val domain: String = "",
    val pattern: Pattern = Pattern()
)
