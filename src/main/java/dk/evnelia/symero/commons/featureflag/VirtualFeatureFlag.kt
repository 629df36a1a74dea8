package dk.evnelia.symero.commons.featureflag

import kotlinx.serialization.Serializable

/**
 * App-side switches with no LaunchDarkly flag of their own, overridable in the debug menu.
 * Serialized by constant name, as FeatureFlag is.
 */
@Serializable
enum class VirtualFeatureFlag {
    GdprNudge,
    OnboardingFlow
}
