/*
 * Serializable pair of a display name and an image URL, each defaulting to empty.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable

@Serializable
data class TradeLabel(
    val name: String = "",
    val imageUrl: String = ""
)
