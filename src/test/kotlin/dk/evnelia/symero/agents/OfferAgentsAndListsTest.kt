/*
 * Robolectric tests drive the app through the offer-agent tab and the shopping lists tab, logged
 * out and logged in. Most list tests begin with openSeedList, which opens the server list
 * "Indkøb". They then act on rows of the entries RecyclerView and check up to three places: the
 * adapter's models, the default Realm's ShoppingListEntry rows, and the text that lists fetches
 * from the server. Server checks poll with AppHost.runUntil for up to 10 seconds rather than
 * reading once. After every test, clearFlag calls listSync(null) on the value some tests set to
 * true.
 */
package dk.evnelia.symero.agents

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.core.CoreSteps
import dk.evnelia.symero.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferAgentsAndListsTest {
    /**
     * JUnit runs this after every test, whether it passed or failed, so listSync(true) from
     * openSeedList or the teaser test is followed by listSync(null) before the next test starts.
     */
    @After
    fun clearFlag() = AgentsSteps.listSync(null)

    @Test
    fun `the offer-agent tab asks a logged-out user to log in and lists a logged-in user's agents`() {
        val main = AgentsSteps.start()
        AgentsSteps.offerAgents(main)
        val out = ProfileSteps.texts(main)
        // Passing all shown texts as the message means a failure prints what the screen held; the
        // second assert checks that a logged-out user sees no agent names.
        assertTrue(out.toString(), "Log ind" in out && "Opret profil" in out)
        assertTrue("Kaffe og te" !in out)

        ProfileSteps.logIn(main)
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Kaffe og te"))
    }

    @Test
    fun `a logged-out user's tap on the login cover where the create button lies behind it opens nothing`() {
        val main = AgentsSteps.start()
        AgentsSteps.offerAgents(main)
        // The tap aims at the create button's place; the test expects the login cover over it to
        // take the tap, so no EditOfferAgentFlowFragment is added and the category picker text
        // never appears.
        AppHost.tap(main.findViewById(R.id.createOfferAgentButton)); ProfileSteps.settle(2)
        assertEquals(null, ProfileSteps.fragment<dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentFlowFragment>(main))
        assertTrue(ProfileSteps.texts(main).toString(), "Log ind" in ProfileSteps.texts(main) && "Vælg kategori" !in ProfileSteps.texts(main))
    }

    @Test
    fun `the edit button of an agent on the tab opens its overview with the agent's choices`() {
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.waitFor(main, "Kaffe og te"))
        // findViewById searches the whole activity and returns the first offerAgentEditButton it
        // meets, so this taps the first agent's button.
        AgentsSteps.swipeOpen(main); dk.evnelia.symero.AppHost.tap(main.findViewById(R.id.offerAgentEditButton))
        assertTrue(ProfileSteps.waitFor(main, "Maks. pris"))
        val shown = ProfileSteps.texts(main)
        // The overview must show the seeded agent's stored choices: category, shops, frequency and
        // the price "50,-".
        assertTrue(shown.toString(), shown.containsAll(listOf("Gem", "Kategori", "Kaffe og te", "Alle butikker", "Dagligt", "50,-")))
    }

    private fun openSeedList(): MainActivity {
        // listSync(true) is called before the app starts, and each later step waits on the step
        // before it, ending with the list's entries left to load for 3 settles.
        AgentsSteps.listSync(true)
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.shoppingLists(main)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Indkøb"))
        ProfileSteps.tap(main, "Indkøb")
        ProfileSteps.settle(3)
        return main
    }

    /** The texts of every row of the entries list, scrolled through as a user would. */
    private fun entryTexts(main: MainActivity): Set<String> {
        // RecyclerView binds only the rows on screen, so each position is scrolled to and settled
        // before its texts are collected. The HashSet merges texts seen at several positions: for
        // 3 items it takes 3 scrolls, and a text shown on all three counts once. The !! fails if
        // the list has no adapter.
        val rv = main.findViewById<RecyclerView>(R.id.shoppingListsContentRecyclerView)
        val out = HashSet<String>()
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i); ProfileSteps.settle(1)
            out += ProfileSteps.texts(main)
        }
        return out
    }

    @Test
    fun `the lists tab shows the user's server list, and its entries open with the advert behind one`() {
        val main = openSeedList()
        assertTrue(ProfileSteps.waitFor(main, "Kaffe 400 g"))
        assertTrue("Mælk" in entryTexts(main))
        assertFalse("the input shows its error mark", "!" in ProfileSteps.texts(main))
    }

    @Test
    fun `an entry typed into a list is shown and posted to the server`() {
        val main = openSeedList()
        // nanoTime % 10000 gives a suffix from 0 to 9999, for example "Ost 4821", so the server
        // check is unlikely to pass on an entry it already held.
        val name = "Ost ${System.nanoTime() % 10000}"
        // The first shown EditText in the window is taken as the entry input; IME_ACTION_DONE then
        // fires its editor action, as the keyboard's Done key would.
        val input = main.window.decorView.let { d -> allEdits(d) }.first { it.isShown }
        input.setText(name)
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        ProfileSteps.settle(3)
        assertTrue(name in entryTexts(main))
        // The block returns null until the server's text contains the name, so runUntil keeps
        // polling; assertNotNull fails if 10 seconds pass without it.
        assertNotNull(dk.evnelia.symero.AppHost.runUntil(10) { lists(main).takeIf { name in it } })
    }

    @Test
    fun `a logged-out user opening the lists tab gets the teaser with login and sign-up`() {
        AgentsSteps.listSync(true)
        val main = AgentsSteps.start()
        AgentsSteps.shoppingLists(main)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Prøv indkøbslister"))
        assertTrue(ProfileSteps.texts(main).containsAll(listOf("Log ind", "Opret profil")))
    }

    @Test
    fun `an entry shorter than two characters is refused and blank input is ignored`() {
        val main = openSeedList()
        // The count comes from Realm, so it covers stored entries, not only rows on screen.
        val before = entryCount()
        val input = allEdits(main.window.decorView).first { it.isShown }
        // The test expects " x " to be refused (one character once trimmed) and "   " to be
        // ignored. Neither may add a stored row, and no quoted "x" may reach the server.
        for (text in listOf(" x ", "   ")) {
            input.setText(text)
            input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            ProfileSteps.settle(2)
        }
        assertTrue(before == entryCount())
        assertTrue("\"x\"" !in lists(main))
    }

    /** Opens the toolbar's more-options sheet of the shown list and taps its option [label]. */
    private fun sheet(main: MainActivity, label: String) {
        AppHost.tap(main.findViewById(R.id.right_button))
        AppHost.tapText(main, label); ProfileSteps.settle(3)
    }

    private fun entriesList(main: MainActivity) = main.findViewById<RecyclerView>(R.id.shoppingListsContentRecyclerView)

    /**
     * The cast fails if the adapter is not a BaseAdapter; filterIsInstance leaves out any item
     * that is not an entry model, so positions here differ from adapter positions.
     */
    private fun models(main: MainActivity) = (entriesList(main).adapter as dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter).getItems()
        .filterIsInstance<dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel>()

    /** The titles of the entry rows, top to bottom. */
    private fun shownEntries(main: MainActivity): List<String> = models(main).map { it.shoppingListEntry.title }

    /** The row of the entry [title], scrolled into view. */
    private fun row(main: MainActivity, title: String): android.view.View {
        val rv = entriesList(main)
        // indexOfFirst searches all adapter items, so the index is an adapter position. If no
        // entry has the title, it is -1, no view holder exists, and the !! fails the test.
        val at = (rv.adapter as dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter).getItems()
            .indexOfFirst { (it as? dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel)?.shoppingListEntry?.title == title }
        // The row must be scrolled in and laid out first, because only bound rows have a view
        // holder.
        rv.scrollToPosition(at); ProfileSteps.settle(1)
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun `in edit mode an entry dragged onto the one below keeps its new place`() {
        val main = openSeedList()
        sheet(main, "Rediger")
        val before = shownEntries(main)
        // The seeded list holds exactly two entries, so swapping them equals reversing the list.
        assertEquals(2, before.size)
        entriesList(main).scrollBy(0, 300); ProfileSteps.settle(1) // the tall advert row's foot and the row below it
        AgentsSteps.drag(entriesList(main), 1, 2)
        assertEquals(before.reversed(), shownEntries(main))
        // Sorting the stored entries by weight ascending must give the reversed order, which shows
        // the drag was saved to Realm and not only shown.
        val stored = io.realm.Realm.getDefaultInstance().where(dk.evnelia.symero.data.database.realm.model.ShoppingListEntry::class.java)
            .sort("weight").findAll().map { it.title }
        assertEquals(before.reversed(), stored)
    }

    @Test
    fun `in edit mode an entry is renamed from its row's edit button and deleted from its delete button, on the server`() {
        val main = openSeedList()
        sheet(main, "Rediger")
        val edit = row(main, "Mælk").findViewById<android.widget.ImageView>(R.id.shoppinglistEntryItemEditButton)
        assertNotNull("the edit button shows its icon", edit.drawable)
        AppHost.tap(edit)
        // Across all showing dialogs there must be exactly one EditText, the rename field;
        // single() fails on zero or more than one.
        val field = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> allEdits(d.window!!.decorView) }.single()
        field.setText("Letmælk"); ProfileSteps.settle(1)
        AppHost.tapText(main, "Gem"); ProfileSteps.settle(3)
        assertTrue("Letmælk" in shownEntries(main))
        assertNotNull(dk.evnelia.symero.AppHost.runUntil(10) { lists(main).takeIf { "\"name\":\"Letmælk\"" in it } })

        // row scrolls the renamed entry into view before its delete button is tapped.
        AppHost.tap(row(main, "Letmælk").findViewById(R.id.shoppinglistEntryItemDeleteButton)); ProfileSteps.settle(2)
        assertNotNull(dk.evnelia.symero.AppHost.runUntil(10) { lists(main).takeIf { "Letmælk" !in it } })
        assertEquals(listOf("Kaffe 400 g"), shownEntries(main))
    }

    @Test
    fun `a tapped entry is crossed out on the server, and the sheet deletes the crossed-out entries, then all`() {
        val main = openSeedList()
        // the row holding the entry's title takes the tap
        row(main, "Mælk"); AppHost.tapText(main, "Mælk"); ProfileSteps.settle(2)
        // The name and crossedout pair must appear side by side in the server's text, in this
        // field order.
        assertNotNull(dk.evnelia.symero.AppHost.runUntil(10) { lists(main).takeIf { "\"name\":\"Mælk\",\"crossedout\":true" in it } })

        sheet(main, "Slet afkrydsede varer")
        // Polls until Mælk is gone from the server's text while a3 is still present, then the
        // local count must be 1.
        assertNotNull(dk.evnelia.symero.AppHost.runUntil(10) { lists(main).takeIf { "Mælk" !in it && "a3" in it } })
        assertEquals(1, entryCount())

        sheet(main, "Slet alle varer")
        assertNotNull(dk.evnelia.symero.AppHost.runUntil(10) { lists(main).takeIf { "\"entries\":[]" in it } })
        assertEquals(0, entryCount())
    }

    @Test
    fun `the sheet shares the list's entries as text`() {
        val main = openSeedList()
        sheet(main, "Del liste")
        val shared = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertNotNull(shared)
        // A chooser carries the shared intent in EXTRA_INTENT; otherwise the started intent itself
        // holds the text. orEmpty turns a missing text into "", so the assert fails with an empty
        // message rather than a null.
        val text = (shared.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: shared)
            .getStringExtra(android.content.Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, "Mælk" in text && "Kaffe 400 g" in text)
    }

    @Test
    fun `an advert entry's open button opens the catalogue at its advert`() {
        val main = openSeedList()
        // The first shoppingListEntryOpenAdvert in the activity is tapped; the seed list has an
        // entry with an advert.
        AppHost.tap(main.findViewById(R.id.shoppingListEntryOpenAdvert)); ProfileSteps.settle(3)
        assertNotNull(ProfileSteps.fragment<dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment>(main))
    }

    /**
     * Counts every ShoppingListEntry in the default Realm, across all lists, not only "Indkøb".
     */
    private fun entryCount() = io.realm.Realm.getDefaultInstance()
        .where(dk.evnelia.symero.data.database.realm.model.ShoppingListEntry::class.java).findAll().size

    private fun lists(main: MainActivity): String {
        val repo = CoreSteps.shoppingLists(main)
        // first throws if no list is named "Indkøb", and !! throws if the observable has no value
        // yet; the remote id picks the server path.
        val id = repo.getShoppingListsObservable().value!!.first { it.name == "Indkøb" }.remoteShoppingListId
        return CoreSteps.serverGet("/profile/v7/${CoreSteps.profileId()}/shoppinglist/$id")
    }


    /**
     * Walks the tree depth first in child order, so the first shown EditText on screen is the
     * first in the result.
     */
    private fun allEdits(v: android.view.View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allEdits(v.getChildAt(it)) }
        else -> emptyList()
    }
}
