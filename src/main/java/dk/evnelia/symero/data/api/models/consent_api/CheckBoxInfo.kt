/*
 * Read-only serializable model pairing a checkbox title with its InfoBox.
 */
package dk.evnelia.symero.data.api.models.consent_api

import kotlinx.serialization.Serializable

@Serializable
data class CheckBoxInfo(
    val infoBox: InfoBox,
    val title: String,
)
