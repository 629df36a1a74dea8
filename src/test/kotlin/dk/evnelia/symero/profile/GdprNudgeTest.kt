package dk.evnelia.symero.profile

import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.termandconditions.TermsAndConditionsFragment
import dk.evnelia.symero.profile.ProfileSteps.fragment
import dk.evnelia.symero.profile.ProfileSteps.logIn
import dk.evnelia.symero.profile.ProfileSteps.server
import dk.evnelia.symero.profile.ProfileSteps.settle
import dk.evnelia.symero.profile.ProfileSteps.tap
import dk.evnelia.symero.profile.ProfileSteps.texts
import dk.evnelia.symero.profile.ProfileSteps.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GDPR nudge for a logged-in user whose token is not on the latest terms (seed user gammel@example.com). */
@RunWith(RobolectricTestRunner::class)
class GdprNudgeTest {
    /**
     * Waits match this as part of a shown text, but the absence checks use exact list membership,
     * so it must equal the whole shown text or those checks pass without meaning anything.
     */
    private val nudge = "Vi har opdateret vores betingelser."

    /**
     * Runs before each test, and so before any test starts the app. It is paired with flagBack,
     * which hands null back after each test.
     */
    @Before fun flagOn() = LDClient.serve("gdpr-upgrade", true)

    @After fun flagBack() = LDClient.serve("gdpr-upgrade", null)

    /** Logs in as the user on old terms, who has put the nudge off [skips] times before, and waits for the nudge on the front page. */
    private fun loggedInOnOldTerms(skips: Int = 0): MainActivity {
        val main = ProfileSteps.startOnboarded()
        // The seeded value is the string "+N" for the gdpr.nudgeCount setting, posted before
        // login. With skips = 3 the tests expect no put-off button, so three earlier skips reach
        // the limit.
        if (skips > 0) server("POST", "/profile/v7/3/usersetting", """{"name":"gdpr.nudgeCount","value":"+$skips","type":"Int"}""")
        logIn(main, "gammel@example.com", "hemmelig3")
        // back on the front page the app renews the login token, now for a logged-in user
        main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation).selectedItemId = R.id.menu_item_customers
        // On failure the message lists every shown text, so a timeout reports what was on screen.
        assertTrue(texts(main).toString(), waitFor(main, nudge))
        return main
    }

    /**
     * Returns the raw JSON body of profile 3's settings; callers search it as text instead of
     * parsing it.
     */
    private fun skipCount(): String = server("GET", "/api/profiles/3/usersettings").second

    @Test
    fun `a user on old terms gets the nudge after login and may put it off, which the server counts`() {
        val main = loggedInOnOldTerms()
        assertTrue(texts(main).containsAll(listOf("Accepter", "Senere")))
        tap(main, "Senere")
        // The skip reaches the server asynchronously, so this polls for up to 5 seconds until the
        // setting reads 1 (no skips seeded, plus this one). A timeout makes runUntil yield
        // something other than true, which fails the check.
        assertTrue(AppHost.runUntil(5) { if (skipCount().contains("\"value\":1")) true else null } == true)
        assertFalse(texts(main).contains(nudge))
        // Putting the prompt off must leave the user logged in.
        assertTrue(FKApplication.getInstance().userRepository.isLoggedIn)
    }

    @Test
    fun `accepting the nudge opens the terms page with the user's token`() {
        val main = loggedInOnOldTerms()
        tap(main, "Accepter")
        // Lets the fragment change and the WebView load run before the checks.
        settle(2)
        assertFalse(texts(main).contains(nudge))
        assertNotNull(fragment<TermsAndConditionsFragment>(main))
        val web = shadowOf(main.findViewById<WebView>(R.id.ntpWebView))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(AppHost.server + "/gdpr"))
        assertEquals(FKApplication.getInstance().preferenceManager.authenticationToken?.token, web.lastAdditionalHttpHeaders["X-minetilbud-uid"])
    }

    @Test
    fun `a user on old terms gets the nudge after a user on the latest terms has logged out before`() {
        val main = ProfileSteps.startOnboarded()
        // The default logIn account is on the current terms, so no prompt may appear for it on the
        // front page.
        logIn(main)
        main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation).selectedItemId = R.id.menu_item_customers
        settle(2)
        assertFalse(texts(main).contains(nudge))
        ProfileSteps.openMenu(main, R.id.menuItemLogOut)
        assertTrue(texts(main).toString(), waitFor(main, "Du er nu logget ud"))
        // Logging out shows a confirmation, which is dismissed by touching its OK button before
        // the second login.
        ProfileSteps.pressText(main, main.getString(R.string.shared_dialog_button_ok))
        logIn(main, "gammel@example.com", "hemmelig3")
        main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation).selectedItemId = R.id.menu_item_customers
        // The prompt must still come for the old-terms user, so the first user's session must not
        // suppress it.
        assertTrue(texts(main).toString(), waitFor(main, nudge))
    }

    @Test
    fun `a user who has put the nudge off too often can only accept or log out, and log out logs out`() {
        val main = loggedInOnOldTerms(skips = 3)
        // After three seeded skips the put-off button is gone, leaving accept and log out.
        assertFalse(texts(main).contains("Senere"))
        tap(main, "Log ud")
        assertTrue(AppHost.runUntil(5) { if (!FKApplication.getInstance().userRepository.isLoggedIn) true else null } == true)
        assertFalse(texts(main).contains(nudge))
    }

    @Test
    fun `the nudge stays when the device turns, and its log out then logs out`() {
        loggedInOnOldTerms(skips = 3)
        // AppHost.turn gives back the activity recreated by the rotation. The activity from
        // loggedInOnOldTerms is discarded, and every later check uses the new one.
        val main = AppHost.turn()
        assertTrue(texts(main).toString(), waitFor(main, nudge))
        tap(main, "Log ud")
        assertTrue(AppHost.runUntil(5) { if (!FKApplication.getInstance().userRepository.isLoggedIn) true else null } == true)
        assertFalse(texts(main).contains(nudge))
    }
}
