/*
 * Serializable model holding one mutable text string, nested inside CheckBoxInfo.
 */
package dk.evnelia.symero.data.api.models.consent_api

import kotlinx.serialization.Serializable

@Serializable
data class InfoBox(
    var text: String
)
