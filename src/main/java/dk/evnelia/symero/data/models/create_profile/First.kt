/*
 * Kotlinx-serializable model of one step, holding button text, title, fields, info and a string
 * map; decoding fails if any of them is missing.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class First(
    val buttonNext: String,
    val fields: Fields,
    val info: Info,
    val stepTitle: String,
    val texts: Map<String, String>
)
