/*
 * Serializable pairing of the buttonNext string with a nested Info object; both are required.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Receipt(
    val buttonNext: String,
    val info: Info
)
