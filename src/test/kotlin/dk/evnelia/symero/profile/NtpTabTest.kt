/*
 * Checks that the show-ntp-tab flag adds the NTP item to the bottom navigation. Selecting that
 * item must show NejTakPlusFragment, load its WebView and show the page title. The flag is set
 * inside the test before the app starts, and null is handed back after the test.
 */
package dk.evnelia.symero.profile

import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.ntp.ui.NejTakPlusFragment
import dk.evnelia.symero.profile.ProfileSteps.fragment
import dk.evnelia.symero.profile.ProfileSteps.settle
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NtpTabTest {
    @After fun flagBack() = LDClient.serve("show-ntp-tab", null)

    @Test
    fun `with the NTP flag on, the NTP tab shows and opens the NejTak+ page in the app`() {
        // Set before startOnboarded, so the flag is in place when the app starts.
        LDClient.serve("show-ntp-tab", true)
        val main = ProfileSteps.startOnboarded()
        val tabs = main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation)
        assertNotNull(tabs.menu.findItem(R.id.menu_item_ntp))
        tabs.selectedItemId = R.id.menu_item_ntp
        settle()
        assertNotNull(fragment<NejTakPlusFragment>(main))
        val web = shadowOf(main.findViewById<WebView>(R.id.ntpWebView))
        // Only the start of the URL is compared, so anything appended after this prefix still
        // passes.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("https://deals.example/Nej_Tak_Plus?src=api"))
        assertTrue(ProfileSteps.texts(main).contains(main.getString(R.string.pages_ntp_title)))
    }
}
