/*
 * Declares one query: whether a given FeatureFlag is enabled, taking a caller-supplied default
 * Boolean.
 */
package dk.evnelia.symero.commons.featureflag

interface FeatureFlagManagerInterface {
    fun isFeatureFlagEnabled(featureFlag: FeatureFlag, defaultValue: Boolean): Boolean
}
