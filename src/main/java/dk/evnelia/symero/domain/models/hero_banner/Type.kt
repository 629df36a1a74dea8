/*
 * Serializable model that wraps a single name string for the hero banner.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable
data class Type(
    val name: String
)
