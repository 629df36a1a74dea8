/*
 * Serializable holder for a single cachebust string value.
 */
package dk.evnelia.symero.networking.models

import kotlinx.serialization.Serializable

@Serializable
data class CacheBustResult(
    val cachebust: String
)
