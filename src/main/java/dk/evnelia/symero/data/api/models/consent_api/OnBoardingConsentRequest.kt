/*
 * Holds an app identifier, a user agent and three consent flags as read-only properties that
 * kotlinx.serialization can encode and decode.
 */
package dk.evnelia.symero.data.api.models.consent_api

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingConsentRequest(
    val appId: String,
    val userAgent: String,
    val statisticalAnalysisChecked: Boolean,
    val personalisedMarketingChecked: Boolean,
    val electronicMarketingChecked: Boolean
)
