package dk.evnelia.feature_new_terms_popup.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are fullText and DeviceId; version keeps its property name. Built as
 * (text, version, deviceId), the order TermsDialogViewModel passes them in.
 */
@Serializable
data class AcceptTerms(
    @SerialName("fullText")
    val text: String,
    val version: String,
    @SerialName("DeviceId")
    val deviceId: String?
)
