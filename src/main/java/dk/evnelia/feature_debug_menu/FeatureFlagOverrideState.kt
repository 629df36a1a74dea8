/*
 * NotOverriden defers to the remote value; Enabled and Disabled force one.
 */
package dk.evnelia.feature_debug_menu

enum class FeatureFlagOverrideState{
    NotOverriden,
    Enabled,
    Disabled
}
