/*
 * Serializable holder of icon, text and title strings; all three are required when decoding.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val icon: String,
    val text: String,
    val title: String
)
