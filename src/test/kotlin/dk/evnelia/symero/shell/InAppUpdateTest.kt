/*
 * Checks how MainActivity handles Play's in-app update. It serves the update flag through the
 * LDClient stub, starts the app with ShellSteps and reads MainActivity's private inAppUpdate field
 * by reflection. Play's answer is imitated by calling onActivityResult directly, and the outcome
 * is read back from the app's preference manager, so the tests cover the check, the turn-down and
 * the start that follows.
 */
package dk.evnelia.symero.shell

import android.app.Activity
import android.content.Intent
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.app.pages.InAppUpdate
import dk.evnelia.symero.app.pages.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What MainActivity decides about Play's in-app update (the Play service itself does not run here). */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {
    private val flag = "in-app-update-flexible-days"

    /**
     * The served flag sits in the LDClient stub's static map, which every test shares, so it is
     * cleared after each one.
     */
    @After
    fun clearFlag() = LDClient.serve(flag, null)

    private fun inAppUpdate(main: MainActivity): InAppUpdate? =
        MainActivity::class.java.getDeclaredField("inAppUpdate").apply { isAccessible = true }.get(main) as InAppUpdate?

    /** The result Play's update screen hands back to MainActivity. */
    private fun updateResult(main: MainActivity, resultCode: Int) =
        MainActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(main, 500, resultCode, null)

    private fun rejected(): Boolean = FKApplication.instance.preferenceManager.let { it.getBoolean(it.IS_APP_UPDATE_REJECTED, false) }

    @Test
    fun `with its flag set, the start checks for an update until the user has turned one down`() {
        LDClient.serve(flag, 3)
        val main = ShellSteps.start()
        assertNotNull(inAppUpdate(main))

        // A cancelled result counts as turning the update down; the stored preference then keeps
        // the next start from creating inAppUpdate even though the flag is still served.
        updateResult(main, Activity.RESULT_CANCELED)
        assertTrue(rejected())
        assertNull(inAppUpdate(ShellSteps.start()))
    }

    @Test
    fun `without its flag, no update is checked and an update result is ignored`() {
        val main = ShellSteps.start()
        assertNull(inAppUpdate(main))
        updateResult(main, Activity.RESULT_CANCELED)
        assertFalse(rejected())
    }
}
