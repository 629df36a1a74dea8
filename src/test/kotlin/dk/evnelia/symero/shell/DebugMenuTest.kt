/*
 * Checks the debug menu opened by a shake and how its saved feature-flag overrides affect the
 * bottom navigation. Sensor events are fed to the SensorManager shadow, and the debug activity is
 * built from the intent that the shake started. Its Compose controls are found by walking each
 * Compose root's semantics tree and clicking through their OnClick actions. The saved override is
 * read back from shared preferences and through the ShowNtpTab menu item on a later start.
 * DebugMenu holds its overrides in a static field, so each test restores that field by reflection;
 * the second test also fills it from preferences written beforehand.
 */
package dk.evnelia.symero.shell

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.feature_debug_menu.DebugActivity
import dk.evnelia.feature_debug_menu.DebugMenu
import dk.evnelia.feature_debug_menu.FeatureFlagOverrideState
import dk.evnelia.feature_debug_menu.Features
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    /**
     * A getter, so each use returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** DebugMenu keeps its overrides for the whole process: put ShowNtpTab back as it was. */
    @After
    fun resetOverride() {
        // The overrides live in a static field, so get(null) reads the object shared by every test
        // in the process.
        val field = DebugMenu::class.java.getDeclaredField("featureFlagOverrides").apply { isAccessible = true }
        (field.get(null) as Features).features[FeatureFlag.ShowNtpTab] = FeatureFlagOverrideState.NotOverriden
        // Cleared along with the override so the next test starts with the menu marked as not
        // shown.
        DebugMenu.isActivityShown = false
    }

    /** The accelerometer reports [g] m/s² straight down. */
    private fun accelerometer(g: Float) {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The values are x, y and z, so only z carries the given acceleration.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, g)).build())
    }

    /**
     * Collects semantics nodes depth first in view order, each node before its children, so
     * indexes in the list follow the on-screen order the test relies on.
     */
    private fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walkNode(n: SemanticsNode) { out += n; n.children.forEach { walkNode(it) } }
        fun walk(v: View) {
            // Compose roots expose their semantics through ViewRootForTest; the unmerged tree
            // keeps a label and its clickable parent as separate nodes.
            if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * All text parts joined with the default ", " separator; null when the node has no Text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun click(node: SemanticsNode) {
        // Calls the node's click action directly; !! throws if the action carries no lambda. The
        // short run afterwards lets recomposition happen.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.runUntil(1) { null }
    }

    @Test
    fun `a shake opens the debug menu, whose saved override the next start's navigation reads`() {
        val main = ShellSteps.start()
        assertNull(ShellSteps.navigation(main).menu.findItem(R.id.menu_item_ntp))

        // Empties the queue of activities started by the shell's start, so the next read sees only
        // what a shake starts.
        while (shadowOf(app).nextStartedActivity != null) Unit // the start's own hand-overs
        // At rest nothing opens; a shake does.
        accelerometer(SensorManager.GRAVITY_EARTH)
        assertNull(shadowOf(app).nextStartedActivity)
        // A reading of 16 m/s² counts as a shake and starts the debug activity.
        accelerometer(16f)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, opened?.component?.className)

        val debug = Robolectric.buildActivity(DebugActivity::class.java, opened).setup().get()
        AppHost.runUntil(1) { null }
        val all = nodes(debug.window.decorView)
        // The flag's label node; searching for the Enabled label only after it ties that label to
        // this flag's row.
        val flag = all.indexOfFirst { it.text() == FeatureFlag.ShowNtpTab.name }
        val enabledLabel = (flag until all.size).first { all[it].text() == FeatureFlagOverrideState.Enabled.name }
        // Of the nodes from the flag label up to, but not including, the Enabled label, the last
        // clickable one is the control just before that label.
        click(all.subList(flag, enabledLabel).last { it.config.getOrNull(SemanticsActions.OnClick) != null })
        // The nodes are collected again because the click recomposed the screen; the save control
        // is the clickable node with a child whose text is "Save".
        click(nodes(debug.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> c.text() == "Save" } })
        // Saving closes the debug activity.
        assertTrue(debug.isFinishing)

        val saved = app.getSharedPreferences("FeatureFlagOverride", Context.MODE_PRIVATE).getString("PrefFeatures", "")!!
        // The stored JSON only has to name the flag and its Enabled state; on failure the message
        // shows the stored value.
        assertTrue(saved, "ShowNtpTab" in saved && "Enabled" in saved)

        val next = AppHost.start()
        // The new start has to read the saved override for the ShowNtpTab item to appear in its
        // menu.
        AppHost.runUntil(3) { ShellSteps.navigation(next).menu.findItem(R.id.menu_item_ntp) }
        assertTrue(ShellSteps.navigation(next).menu.findItem(R.id.menu_item_ntp) != null)
    }

    @Test
    fun `a flag that the saved overrides leave out follows LaunchDarkly, so its tab shows`() {
        // Overrides saved by a version that had no ShowNtpTab name only the other flags.
        val overrides = DebugMenu::class.java.getDeclaredField("featureFlagOverrides").apply { isAccessible = true }.get(DebugMenu) as Features
        val kept = overrides.features.toMutableMap()
        val saved = app.getSharedPreferences("FeatureFlagOverride", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is there before register reads it.
        saved.edit().putString("PrefFeatures", """{"features":{"DiscountLabel":"Disabled"}}""").commit()
        // Loads the saved overrides into the static object, which now holds no entry for
        // ShowNtpTab.
        DebugMenu.register(app) // as the app's start reads them
        // LaunchDarkly is made to answer true for this flag's key, so the tab can only show if the
        // missing override falls through to it.
        LDClient.serve(FeatureFlag.ShowNtpTab.value, true)
        try {
            val main = ShellSteps.start()
            AppHost.runUntil(3) { ShellSteps.navigation(main).menu.findItem(R.id.menu_item_ntp) }
            assertTrue(ShellSteps.navigation(main).menu.findItem(R.id.menu_item_ntp) != null)
        } finally {
            // Undoes the served value, the stored preferences and the in-memory overrides even
            // when an assertion fails, since all of them outlive this test.
            LDClient.serve(FeatureFlag.ShowNtpTab.value, null)
            saved.edit().clear().commit()
            // Refilled in place because DebugMenu keeps a reference to this same map.
            overrides.features.apply { clear(); putAll(kept) }
        }
    }
}
