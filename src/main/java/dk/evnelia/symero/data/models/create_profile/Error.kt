/*
 * Serializable data holder that pairs an Info value with a buttonNext string;
 * kotlinx.serialization generates its serializer.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val info: Info,
    val buttonNext: String,
)
