/*
 * Mutable serializable consent model holding a checkbox's title, text and Validations object.
 */
package dk.evnelia.symero.data.api.models.consent_api

import kotlinx.serialization.Serializable

@Serializable
data class CheckBox3Info(
    var text: String,
    var title: String,
    var validations: Validations,
)
