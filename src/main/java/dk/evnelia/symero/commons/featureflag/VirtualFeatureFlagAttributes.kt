/*
 * Pairs a name with a parent FeatureFlag, serializable through kotlinx.serialization.
 */
package dk.evnelia.symero.commons.featureflag

import kotlinx.serialization.Serializable

@Serializable
data class VirtualFeatureFlagAttributes(
    val parentFeatureFlag: FeatureFlag,
    val name: String
)
