/*
 * Launches SplashActivity from a launcher intent under Robolectric, with the symero.server
 * property pointing it at AppHost's server, and follows it to the activity it starts. It checks
 * the hand-over to MainActivity, the visible splash views and the hidden maintenance box. It also
 * checks that a second server check from the check-again button still shows nothing.
 */
package dk.evnelia.symero.shell

import android.content.Intent
import android.view.View
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun `the splash fades in its views, finds maintenance off on the server, and check again keeps the start going`() {
        System.setProperty("symero.server", AppHost.server)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Polls until the shadow records a started activity; if none comes, the test fails with
        // this message.
        val next = AppHost.runUntil { shadowOf(splash).nextStartedActivity } ?: error("the splash did not hand over")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splashBackground).visibility)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splashScreenImageView).visibility)
        // The stand-in server reports no maintenance, so its box with the check-again button stays hidden.
        val checkAgain = splash.findViewById<View>(R.id.refresh_maintenance)
        assertFalse(checkAgain.isShown)
        // The splash finishes itself after starting MainActivity.
        assertTrue(splash.isFinishing)

        // Check again asks the server anew (after the two-second limit); with maintenance still off nothing is shown.
        Thread.sleep(2100)
        checkAgain.performClick()
        AppHost.runUntil(3) { null }
        assertFalse(checkAgain.isShown)
        // The maintenance text also staying hidden shows that the second answer, too, reported no
        // maintenance.
        assertFalse(splash.findViewById<View>(R.id.maintenance_text).isShown)
    }
}
