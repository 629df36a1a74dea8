/*
 * Checks how feature flags are answered once the app has started: the service's own defaults,
 * values served through LDClient, a service built outside the start that answers only defaults,
 * and the debug menu's saved overrides laid over served values. Each test runs CoreSteps.start and
 * then serves values by key through LDClient.serve. Each served value is withdrawn with null in a
 * finally block, so it cannot carry into later tests in the same JVM. The override test also
 * snapshots and restores DebugMenu's override maps by reflection, because DebugMenu keeps them for
 * the whole JVM.
 */
package dk.evnelia.symero.core

import android.content.Context
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.feature_debug_menu.DebugMenu
import dk.evnelia.feature_debug_menu.FeatureFlagManager
import dk.evnelia.feature_debug_menu.Features
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.core.CoreSteps.app
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.launchdarkly.FeatureFlagServiceImpl
import dk.evnelia.symero.services.terms.TermsService
import dk.evnelia.symero.services.tracking.TrackingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {

    @Test
    fun `after the start, flags answer their defaults unless LaunchDarkly serves a value, and tracking is opted in`() {
        CoreSteps.start()
        val flags = app.featureFlagService
        val flag = FeatureFlagService.FeatureFlag.FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED
        // With nothing served, the one-argument call answers false, while the next line's call
        // answers the default it is given, true.
        assertFalse(flags.isFeatureFlagEnabled(flag))
        assertTrue(flags.isFeatureFlagEnabled(flag, true))
        // getFeatureFlagValue returns the default it is given, here 7, when nothing is served for
        // the key.
        assertEquals(7, flags.getFeatureFlagValue(flag, 7))
        try {
            // Once true is served under the flag's key, the started service answers true, so it
            // reads the served values.
            LDClient.serve(flag.value, true)
            assertTrue(flags.isFeatureFlagEnabled(flag))
        } finally {
            // Runs even when the assertion above fails, so nothing stays served for this key.
            LDClient.serve(flag.value, null)
        }
        // The splash screen opts tracking in once LaunchDarkly is ready.
        assertTrue(TrackingService.instance.trackingAllowed())
    }

    @Test
    fun `before LaunchDarkly is ready a flag answers its default, whatever the project serves`() {
        CoreSteps.start()
        // Gets the same app info and profile API as the app's service, plus a new TermsService on
        // the app's preferences, but it is not the started app's service.
        val notReady = FeatureFlagServiceImpl(app.appInfo, app.profileApi, TermsService(app.appInfo, app.preferenceManager))
        val flag = FeatureFlagService.FeatureFlag.FF_SHOPPING_LIST_NETWORK_COMMUNICATION_ENABLED
        try {
            LDClient.serve(flag.value, true)
            // Even with true served, this service answers false, the default.
            assertFalse(notReady.isFeatureFlagEnabled(flag))
            // A served number is ignored as well: with 9 served, the call returns the default 3
            // that it is given.
            LDClient.serve(flag.value, 9)
            assertEquals(3, notReady.getFeatureFlagValue(flag, 3))
        } finally {
            LDClient.serve(flag.value, null)
        }
    }

    @Test
    fun `the debug menu's saved overrides win over LaunchDarkly, and flags it leaves alone answer the served value`() {
        CoreSteps.start()
        // DebugMenu keeps its overrides for the whole JVM: put them back afterwards.
        val overrides = DebugMenu::class.java.getDeclaredField("featureFlagOverrides").apply { isAccessible = true }.get(DebugMenu) as Features
        // Both maps are copied into new mutable maps, so the snapshot stays as it is when the live
        // maps are edited during the test.
        val kept = overrides.copy(features = overrides.features.toMutableMap(), virtualFeatures = overrides.virtualFeatures.toMutableMap())
        // Saves JSON overrides to the preferences the debug menu reads: DiscountLabel is forced to
        // Disabled and ShowNtpTab is left to the served value; commit writes before register runs.
        app.getSharedPreferences("FeatureFlagOverride", Context.MODE_PRIVATE).edit()
            .putString("PrefFeatures", """{"features":{"DiscountLabel":"Disabled","ShowNtpTab":"NotOverriden"}}""").commit()
        // Must come after the commit above, so that registering sees the saved overrides.
        DebugMenu.register(app)
        val manager = FeatureFlagManager(app)
        try {
            LDClient.serve(FeatureFlag.DiscountLabel.value, true)
            LDClient.serve(FeatureFlag.ShowNtpTab.value, true)
            // Served true and given the default true, DiscountLabel still answers false, because
            // the saved Disabled override wins.
            assertFalse(manager.isFeatureFlagEnabled(FeatureFlag.DiscountLabel, true))
            // ShowNtpTab is marked NotOverriden, so the served true beats the default false that
            // is passed.
            assertTrue(manager.isFeatureFlagEnabled(FeatureFlag.ShowNtpTab, false))
        } finally {
            LDClient.serve(FeatureFlag.DiscountLabel.value, null)
            LDClient.serve(FeatureFlag.ShowNtpTab.value, null)
            // Clears the saved overrides so a later register in the same JVM does not pick them
            // up.
            app.getSharedPreferences("FeatureFlagOverride", Context.MODE_PRIVATE).edit().clear().commit()
            // Refills the same live maps from the snapshot, leaving in place the Features object
            // that DebugMenu holds.
            overrides.features.apply { clear(); putAll(kept.features) }
            overrides.virtualFeatures.apply { clear(); putAll(kept.virtualFeatures) }
        }
    }
}
