package dk.evnelia.symero.agents

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment
import dk.evnelia.symero.profile.ProfileSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The offer-agent jobs past the tab's list: results, create, update and delete, swipe to delete. */
@RunWith(RobolectricTestRunner::class)
class OfferAgentJobsTest {
    /**
     * The logged-in user's offer agents as the server's JSON.
     */
    private fun agents() = ProfileSteps.server("GET", "/api/profiles/1/offeragents").second

    @Test
    fun `opening an unread agent marks it read, clears the tab badge and lists its offers, whose edit button opens the agent and a tap opens the offer's catalogue`() {
        val main = AgentsSteps.startLoggedIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation)
        // At the start the badge counts one unread agent.
        assertEquals(1, nav.getBadge(R.id.menu_item_offeragent)?.number)

        AgentsSteps.offerAgents(main)
        ProfileSteps.press(main.findViewById(R.id.offerAgentNavigateForwardItem))
        ProfileSteps.settle(3)
        // The results are a Compose screen that fills after loading and lays itself out again only
        // when drawn.
        AgentsSteps.draw(main)
        val shown = ProfileSteps.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Kaffe 400 g", "Billigkøb", "Kaffe 500 g", "Madhuset")))
        // each offer shows its price (35 kr. for 49,95), not its discount
        assertTrue(shown.toString(), "35,-" in shown && "-30%" !in shown)
        // Opening the results marks the agent read on the server.
        assertTrue(agents(), "\"isread\":true" in agents())
        // With nothing unread the badge is removed, not set to zero.
        assertNull(nav.getBadge(R.id.menu_item_offeragent))

        // the toolbar's edit button opens the agent's overview; back returns to the results
        AppHost.tapText(main, "Rediger")
        assertTrue(ProfileSteps.waitFor(main, "Maks. pris"))
        main.onBackPressedDispatcher.onBackPressed(); ProfileSteps.settle(2)
        // After back, the results are drawn again before their Compose texts can be touched.
        AgentsSteps.draw(main)
        AgentsSteps.touchText(main, "Kaffe 400 g")
        ProfileSteps.settle(3)
        assertNotNull(ProfileSteps.fragment<AdvertCatalogReaderFragment>(main))
    }

    @Test
    fun `a second agent made from the tab's create button with a category is saved on the server and listed`() {
        // Creating from the tab's button starts with a category choice; the agent is saved under
        // that category's id.
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.waitFor(main, "Kaffe og te"))
        AppHost.tap(main.findViewById(R.id.createOfferAgentButton))
        assertTrue(ProfileSteps.waitFor(main, "Vælg kategori"))
        ProfileSteps.tap(main, "Mejeri")
        assertTrue(ProfileSteps.waitFor(main, "Maks. pris"))
        AppHost.tap(main.findViewById(R.id.offerAgentEditCreateButton))
        ProfileSteps.settle(3)
        assertEquals("Tilbudsagenten er oprettet", ShadowToast.getTextOfLatestToast())
        assertTrue(agents(), "\"id\":\"mejeri\"" in agents())
        assertTrue(ProfileSteps.waitFor(main, "Mejeri"))
    }

    @Test
    fun `an agent's overview saves it as an update and deletes it`() {
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.waitFor(main, "Kaffe og te"))
        // The edit button exists only once the row is swiped open.
        AgentsSteps.swipeOpen(main); AppHost.tap(main.findViewById(R.id.offerAgentEditButton))
        assertTrue(ProfileSteps.waitFor(main, "Maks. pris"))
        val before = agents()
        AppHost.tap(main.findViewById(R.id.offerAgentEditCreateButton))
        ProfileSteps.settle(3)
        assertEquals("Tilbudsagenten er opdateret", ShadowToast.getTextOfLatestToast())
        // Saving an existing agent changes the stored JSON but keeps its id, so it is an update,
        // not a second agent.
        assertTrue(agents() != before && "\"id\":\"kaffe\"" in agents())

        AgentsSteps.swipeOpen(main); AppHost.tap(main.findViewById(R.id.offerAgentEditButton))
        assertTrue(ProfileSteps.waitFor(main, "Maks. pris"))
        AppHost.tap(main.findViewById(R.id.offerAgentEditDeleteButton))
        ProfileSteps.settle(3)
        assertEquals("Tilbudsagenten er slettet", ShadowToast.getTextOfLatestToast())
        // After the delete the server holds no agents, and the tab shows its empty text.
        assertEquals("[]", agents())
        assertTrue(ProfileSteps.waitFor(main, "Ingen tilbudsagenter endnu"))
    }

    @Test
    fun `a store picked on an agent's stores page leaves the favourites unchosen, whose select-all then chooses all stores again`() {
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.waitFor(main, "Kaffe og te"))
        AgentsSteps.swipeOpen(main); AppHost.tap(main.findViewById(R.id.offerAgentEditButton))
        assertTrue(ProfileSteps.waitFor(main, "Maks. pris"))
        AppHost.tap(main.findViewById(R.id.offerAgentEditSectionCustomers))
        assertTrue(ProfileSteps.waitFor(main, "Madhuset"))
        /** The count a section's header shows under its title. */
        fun chosen(section: String): String {
            // Unlike the walk in the other tests it keeps hidden views; the filter below keeps
            // only shown titles.
            fun walk(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
            val title = walk(main.window.decorView).filterIsInstance<android.widget.TextView>()
                .firstOrNull { it.isShown && it.id == R.id.listItemSectionPrimaryText && it.text.toString() == section }
                ?: error("no section '$section' shown in ${ProfileSteps.texts(main)}")
            // The count is the secondary text beside the title in the same header row.
            return (title.parent as View).findViewById<android.widget.TextView>(R.id.listItemSectionSecondaryText).text.toString()
        }
        // the user's one favourite is Billigkøb; Madhuset is none
        AppHost.tapText(main, "Madhuset")
        // Madhuset is not a favourite, so picking it counts one chosen store in the nationwide
        // section.
        assertEquals("1 valgt", chosen("Landsdækkende butikker"))
        // closing the nationwide section brings the favourites' header into sight
        AppHost.tapText(main, "Landsdækkende butikker")
        // Picking a store that is not a favourite leaves none of the favourites chosen.
        assertEquals("0 valgte", chosen("Alle favoritter"))
        // the select-all row "Alle" first under the opened favourites chooses every store again
        AppHost.tapText(main, "Alle favoritter")
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offerAgentCustomersRecyclerView)
        // Scrolls so the select-all row under the opened favourites is bound and can be found by
        // its text.
        list.scrollToPosition(3); ProfileSteps.settle(1)
        AppHost.tapText(main, "Alle")
        list.scrollToPosition(0); ProfileSteps.settle(1)
        // The select-all row chooses every store again, so the nationwide section counts three.
        assertEquals("3 valgte", chosen("Landsdækkende butikker"))
    }

    @Test
    fun `swiping an agent's row open shows its delete button, which deletes the agent`() {
        // Deleting from the swiped row goes straight to the server, with no overview screen in
        // between.
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.waitFor(main, "Kaffe og te"))
        AgentsSteps.swipeOpen(main)
        AppHost.tap(main.findViewById(R.id.offerAgentDeleteButton))
        ProfileSteps.settle(3)
        assertEquals("[]", agents())
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Ingen tilbudsagenter endnu"))
    }
}
