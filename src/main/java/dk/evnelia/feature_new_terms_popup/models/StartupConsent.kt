/*
 * Serializable consent content holding a title, body text and two checkbox strings.
 */
package dk.evnelia.feature_new_terms_popup.models

import kotlinx.serialization.Serializable

@Serializable
data class StartupConsent(
    val title: String,
    val checkbox2: String,
    val checkbox1: String,
    val text: String
)
