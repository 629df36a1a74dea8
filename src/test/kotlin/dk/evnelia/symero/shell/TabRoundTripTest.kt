/*
 * Runs logged-in round trips through MainActivity's bottom tabs against the test server driven by
 * AgentsSteps and ProfileSteps. Each test opens a tab, leaves it for the customers tab, changes
 * data on the server, comes back and expects the reused screen to show the change. The list-sync
 * flag is on for every test and cleared afterwards, and each tap is followed by a two-second
 * settle.
 */
package dk.evnelia.symero.shell

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.agents.AgentsSteps
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tab screens, which MainActivity reuses, keep working after the user has left their tab and come back. */
@RunWith(RobolectricTestRunner::class)
class TabRoundTripTest {
    @Before
    fun syncOn() = AgentsSteps.listSync(true)

    @After
    fun clearFlag() = AgentsSteps.listSync(null)

    private fun tapTab(main: MainActivity, id: Int) {
        AppHost.tap(ShellSteps.navigation(main).findViewById(id))
        ProfileSteps.settle(2)
    }

    @Test
    fun `the lists tab, left for Aviser and opened again, finishes a pull to refresh with the server's change`() {
        val main = AgentsSteps.startLoggedIn()
        tapTab(main, R.id.menu_item_shoppinglists)
        // Indkøb is the user's existing list; finding it proves the tab loaded before it is left.
        assertTrue(ProfileSteps.waitFor(main, "Indkøb"))
        tapTab(main, R.id.menu_item_customers)
        tapTab(main, R.id.menu_item_shoppinglists)

        // The list is added on the server while the tab is on screen again, so only the pull to
        // refresh can bring it in.
        ProfileSteps.server("POST", "/profile/v7/1/shoppinglists", "{\"name\":\"Fra nettet\"}")
        val pull = main.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        AgentsSteps.refresh(pull)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Fra nettet"))
        // runUntil gives the layout only once isRefreshing is false; null after five seconds means
        // the spinner never stopped.
        assertNotNull("the spinner keeps spinning", AppHost.runUntil(5) { pull.takeIf { !it.isRefreshing } })
    }

    @Test
    fun `the offer-agent tab, left for Aviser and opened again, lists an agent made on another device meanwhile`() {
        val main = AgentsSteps.startLoggedIn()
        tapTab(main, R.id.menu_item_offeragent)
        assertTrue(ProfileSteps.waitFor(main, "Kaffe og te"))
        tapTab(main, R.id.menu_item_customers)
        // The agent is created while the offer-agent tab is away, so coming back must fetch the
        // list anew.
        ProfileSteps.server("POST", "/api/profiles/1/offeragents", "{\"category\":{\"id\":\"mejeri\",\"name\":\"Mejeri\"},\"brands\":[],\"customers\":[]," +
            "\"price\":20.0,\"volumeprice\":null,\"schedule\":{\"type\":\"Daily\",\"dayofweek\":null,\"intervalstart\":8,\"intervalend\":9}}")
        tapTab(main, R.id.menu_item_offeragent)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Mejeri"))
    }

    @Test
    fun `after logging out and in as another user, the lists tab shows the new user's lists`() {
        val main = AgentsSteps.startLoggedIn()
        // The second user's list is created with that user's own token before the app shows
        // anything.
        AgentsSteps.serverAs(AgentsSteps.tokenOf("ven@example.com", "hemmelig2"), "POST", "/profile/v7/2/shoppinglists", "{\"name\":\"Vens liste\"}")
        tapTab(main, R.id.menu_item_shoppinglists)
        assertTrue(ProfileSteps.waitFor(main, "Indkøb"))

        ProfileSteps.openMenu(main, R.id.menuItemLogOut)
        ProfileSteps.pressText(main, main.getString(R.string.shared_dialog_button_ok))
        ProfileSteps.logIn(main, "ven@example.com", "hemmelig2")
        tapTab(main, R.id.menu_item_shoppinglists)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Vens liste"))
        // The first user's list must be gone, not merely joined by the new one.
        assertFalse("Indkøb" in ProfileSteps.texts(main))
    }
}
