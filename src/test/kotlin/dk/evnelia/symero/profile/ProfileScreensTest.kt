package dk.evnelia.symero.profile

import android.view.View
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.profile.ProfileSteps.openMenu
import dk.evnelia.symero.profile.ProfileSteps.settle
import dk.evnelia.symero.profile.ProfileSteps.tap
import dk.evnelia.symero.profile.ProfileSteps.texts
import dk.evnelia.symero.profile.ProfileSteps.type
import dk.evnelia.symero.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val app get() = FKApplication.getInstance()

    private fun openForgotPassword(): dk.evnelia.symero.app.pages.MainActivity {
        val main = ProfileSteps.startOnboarded()
        openMenu(main, R.id.menuItemLogIn)
        // The forgot-password link reacts to touches, so it is pressed, and settle lets its screen
        // open.
        ProfileSteps.press(main.findViewById(R.id.loginForgotPassword))
        settle(2)
        return main
    }

    @Test
    fun `forgotten password asks the server to mail a new password`() {
        val main = openForgotPassword()
        assertTrue(texts(main).contains("Glemt adgangskode"))
        val before = StandInServer.posted("forgotpassword").size
        type(main, 0, "ven@example.com")
        tap(main, "Send")
        settle(3)
        // Exactly one new post must reach the server, carrying the typed e-mail.
        assertEquals(listOf("ven@example.com"), StandInServer.posted("forgotpassword").drop(before))
    }

    @Test
    fun `forgotten password refuses a malformed e-mail without asking the server`() {
        val main = openForgotPassword()
        val before = StandInServer.posted("forgotpassword").size
        // This malformed address must leave the post count unchanged and show the generic
        // text-field error.
        type(main, 0, "ven@example")
        tap(main, "Send")
        settle(2)
        assertEquals(before, StandInServer.posted("forgotpassword").size)
        assertTrue(texts(main).toString(), texts(main).contains(RuntimeEnvironment.getApplication().getString(R.string.shared_error_generic_textfields)))
    }

    @Test
    fun `location settings keep a zip code typed into the field shown as the location`() {
        // Granted before startOnboarded, so the permission is in place when the location settings
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val main = ProfileSteps.startOnboarded()
        openMenu(main, R.id.menuItemLocations)
        // Tapping the zip hint and then the field gives the field focus, which typeIntoFocus
        // needs.
        AppHost.tapText(main, main.getString(R.string.pages_edit_profile_zip_hint))
        AppHost.tap(main.findViewById(R.id.zipLocationText))
        ProfileSteps.typeIntoFocus(main, "8000")
        settle(3)
        val prefs = app.preferenceManager
        assertEquals("8000", prefs.getString(prefs.ZIP_CODE))
        // Typing a zip must also make the manual zip the active location setting.
        assertEquals("MANUAL_ZIP_LOCATION", prefs.getString(prefs.LOCATION_SETTING_ACTIVE))
        val saved = main.findViewById<View>(R.id.zipLocationValidText)
        val at = IntArray(2).also { saved.getLocationInWindow(it) }
        // shown with its height, inside the screen
        assertTrue("${saved.height} at ${at[1]}", saved.isShown && saved.height > 0 && at[1] >= 0 && at[1] + saved.height <= saved.rootView.height)
    }

    @Test
    fun `back from delete profile the profile page shows its own title`() {
        val main = ProfileSteps.startOnboarded()
        ProfileSteps.logIn(main)
        openMenu(main, R.id.menuItemDeleteProfile)
        assertTrue(texts(main).toString(), texts(main).contains("Slet min profil"))
        // Going back must return to the profile menu, recognised by its change-password entry.
        main.onBackPressed(); settle(2)
        assertTrue(texts(main).toString(), texts(main).contains("Skift adgangskode"))
        val title = main.findViewById<View>(R.id.toolbar).findViewById<android.widget.TextView>(R.id.title)
        // The toolbar title must be the profile page's own title, not the one delete profile
        // showed.
        assertEquals(main.getString(R.string.pages_profile_title), title.text.toString())
    }
}
