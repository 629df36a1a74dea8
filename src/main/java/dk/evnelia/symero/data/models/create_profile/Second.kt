/*
 * Serializable screen content: back and next button labels, step title, info, fields and keyed
 * texts.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

/**
 * Only fields has a default, Fields(), so input without that key still decodes; every other
 * property must be present.
 */
@Serializable
data class Second(
    val buttonBack: String,
    val buttonNext: String,
    val fields: Fields = Fields(),
    val info: Info,
    val stepTitle: String,
    val texts: Map<String, String>
)
