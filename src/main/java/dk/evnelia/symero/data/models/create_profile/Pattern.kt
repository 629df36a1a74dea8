/*
 * Serializable message and regex strings; both have defaults, so either key may be absent.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Pattern(
    val message: String = "",
    val regex: String = ""
)
