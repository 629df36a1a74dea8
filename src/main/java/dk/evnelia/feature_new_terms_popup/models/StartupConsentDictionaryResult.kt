/*
 * Serializable wrapper holding one StartupConsent under the key startupConsent.
 */
package dk.evnelia.feature_new_terms_popup.models

import kotlinx.serialization.Serializable

@Serializable
data class StartupConsentDictionaryResult(
    val startupConsent: StartupConsent
)
