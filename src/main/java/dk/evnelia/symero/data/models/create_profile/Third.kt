/*
 * Serializable step data: title, button labels, fields, info and texts, all required when
 * decoding.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Third(
    val buttonBack: String,
    val buttonNext: String,
    val fields: Fields,
    val info: Info,
    val stepTitle: String,
    val texts: Map<String, String>
)
