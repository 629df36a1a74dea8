package dk.evnelia.feature_new_terms_popup.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are DeviceId and fullText; version keeps its property name.
 */
@Serializable
data class AcceptTerms(
    @SerialName("DeviceId")
    val deviceId: String,
    val version: String,
    @SerialName("fullText")
    val text: String
)
