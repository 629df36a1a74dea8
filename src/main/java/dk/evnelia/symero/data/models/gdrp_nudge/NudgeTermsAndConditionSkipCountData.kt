/*
 * Serializable triple of strings, where a no-argument instance has name "gdpr.nudgeCount", value
 * "+1" and type "Int".
 */
package dk.evnelia.symero.data.models.gdrp_nudge

import kotlinx.serialization.Serializable

@Serializable
data class NudgeTermsAndConditionSkipCountData(
    val name: String = "gdpr.nudgeCount",
    val value: String = "+1",
    val type: String = "Int"
)
