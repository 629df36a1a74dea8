package dk.evnelia.symero.agents

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.core.CoreSteps
import dk.evnelia.symero.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferAgentsAndListsTest {
    private val syncFlag = "shopping-list-enable-network-communication"

    @After
    fun clearFlag() = LDClient.serve(syncFlag, null)

    @Test
    fun `the offer-agent tab asks a logged-out user to log in and lists a logged-in user's agents`() {
        val main = AgentsSteps.start()
        AgentsSteps.offerAgents(main)
        val out = ProfileSteps.texts(main)
        assertTrue(out.toString(), "Log ind" in out && "Opret profil" in out)
        assertTrue("Kaffe og te" !in out)

        ProfileSteps.logIn(main)
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Kaffe og te"))
    }

    @Test
    fun `the edit button of an agent on the tab opens its overview with the agent's choices`() {
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.offerAgents(main)
        assertTrue(ProfileSteps.waitFor(main, "Kaffe og te"))
        main.findViewById<android.view.View>(R.id.offerAgentEditButton).performClick()
        assertTrue(ProfileSteps.waitFor(main, "Maks. pris"))
        val shown = ProfileSteps.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Gem", "Kategori", "Kaffe og te", "Alle butikker", "Dagligt", "50,-")))
    }

    private fun openSeedList(): MainActivity {
        LDClient.serve(syncFlag, true)
        val main = AgentsSteps.startLoggedIn()
        AgentsSteps.shoppingLists(main)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Indkøb"))
        ProfileSteps.tap(main, "Indkøb")
        ProfileSteps.settle(3)
        return main
    }

    /** The texts of every row of the entries list, scrolled through as a user would. */
    private fun entryTexts(main: MainActivity): Set<String> {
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
    }

    @Test
    fun `an entry typed into a list is shown and posted to the server`() {
        val main = openSeedList()
        val name = "Ost ${System.nanoTime() % 10000}"
        val input = main.window.decorView.let { d -> allEdits(d) }.first { it.isShown }
        input.setText(name)
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        ProfileSteps.settle(3)
        assertTrue(name in entryTexts(main))
        assertNotNull(AppHost_runUntil { lists(main).takeIf { name in it } })
    }

    @Test
    fun `a logged-out user opening the lists tab gets the teaser with login and sign-up`() {
        LDClient.serve(syncFlag, true)
        val main = AgentsSteps.start()
        AgentsSteps.shoppingLists(main)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Prøv indkøbslister"))
        assertTrue(ProfileSteps.texts(main).containsAll(listOf("Log ind", "Opret profil")))
    }

    @Test
    fun `an entry shorter than two characters is refused and blank input is ignored`() {
        val main = openSeedList()
        val before = entryCount()
        val input = allEdits(main.window.decorView).first { it.isShown }
        for (text in listOf(" x ", "   ")) {
            input.setText(text)
            input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            ProfileSteps.settle(2)
        }
        assertTrue(before == entryCount())
        assertTrue("\"x\"" !in lists(main))
    }

    private fun entryCount() = io.realm.Realm.getDefaultInstance()
        .where(dk.evnelia.symero.data.database.realm.model.ShoppingListEntry::class.java).findAll().size

    private fun lists(main: MainActivity): String {
        val repo = CoreSteps.shoppingLists(main)
        val id = repo.getShoppingListsObservable().value!!.first { it.name == "Indkøb" }.remoteShoppingListId
        return CoreSteps.serverGet("/profile/v7/${CoreSteps.profileId()}/shoppinglist/$id")
    }

    private fun <T> AppHost_runUntil(done: () -> T?): T? = dk.evnelia.symero.AppHost.runUntil(10, done)

    private fun allEdits(v: android.view.View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allEdits(v.getChildAt(it)) }
        else -> emptyList()
    }
}
