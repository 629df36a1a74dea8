/*
 * Wraps one mutable required string for kotlinx.serialization, so it can be reassigned after
 * decoding.
 */
package dk.evnelia.symero.data.api.models.consent_api

import kotlinx.serialization.Serializable

@Serializable
data class Validations (
    var required: String
)
