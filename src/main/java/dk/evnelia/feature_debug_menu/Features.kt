/*
 * Serializable override maps for ordinary and virtual flags, stored by DebugMenu as one JSON
 * string; empty-map defaults let "{}" decode.
 */
package dk.evnelia.feature_debug_menu

import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.VirtualFeatureFlag
import kotlinx.serialization.Serializable

@Serializable
data class Features(
    val features: MutableMap<FeatureFlag,FeatureFlagOverrideState> = mutableMapOf(),
    val virtualFeatures: MutableMap<VirtualFeatureFlag,FeatureFlagOverrideState> = mutableMapOf(),

)
