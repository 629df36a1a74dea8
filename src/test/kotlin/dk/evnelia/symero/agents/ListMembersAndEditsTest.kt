package dk.evnelia.symero.agents

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.shoppinglists.entries.ui.ShoppingListEntriesFragment
import dk.evnelia.symero.profile.ProfileSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Shopping-list jobs past the entries: members and invites, rename, refresh and delete, the big-screen split. */
@RunWith(RobolectricTestRunner::class)
class ListMembersAndEditsTest {
    /**
     * Each test serves the sync flag as on before the app starts.
     */
    @Before
    fun syncOn() = AgentsSteps.listSync(true)

    /**
     * Clears the served value again, so a later test in the same run does not inherit it.
     */
    @After
    fun clearFlag() = AgentsSteps.listSync(null)

    /**
     * Walks the tree depth first, parent before children, and drops a view that is not shown
     * together with its whole subtree.
     */
    private fun views(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Dialogs have windows of their own, outside the activity's decor view, so their trees are
     * walked and appended after the activity's.
     */
    private fun shown(main: MainActivity): List<View> =
        views(main.window.decorView) + ShadowDialog.getShownDialogs().flatMap { d -> d.window?.decorView?.let { views(it) } ?: emptyList() }

    /** Types [text] into the field on top, and submits it from the keyboard when [submit]. */
    private fun type(main: MainActivity, text: String, submit: Boolean) {
        // Dialog trees come last in shown's order, so the last EditText is the one in the newest
        // dialog, or the activity's last field when no dialog is open.
        val field = shown(main).filterIsInstance<EditText>().last()
        field.setText(text)
        // Submitting goes through the field's editor-action path, as the keyboard's done key does,
        // not through a button.
        if (submit) field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        ProfileSteps.settle(3)
    }

    /**
     * Without a token the request goes through ProfileSteps.server; with one it is made as that
     * token's user.
     */
    private fun lists(token: String? = null) =
        if (token == null) ProfileSteps.server("GET", "/profile/v7/1/shoppinglists").second
        else AgentsSteps.serverAs(token, "GET", "/profile/v7/1/shoppinglists")

    private fun openLists(main: MainActivity) {
        AgentsSteps.shoppingLists(main)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Indkøb"))
    }

    /**
     * A list is created, the invite dialog rejects an invalid address and drops it, and only the
     * valid address reaches the server as an unaccepted invite.
     */
    @Test
    fun `a new list invites a member by e-mail once the invalid address the dialog names is dropped`() {
        val main = AgentsSteps.startLoggedIn()
        openLists(main)
        AppHost.tap(main.findViewById(R.id.shoppingListLinearLayout))
        type(main, "Ferie", submit = false)
        AppHost.tapText(main, "Opret ny liste"); ProfileSteps.settle(2)
        assertTrue(ProfileSteps.texts(main).toString(), "Vil du invitere medlemmer til listen nu?" in ProfileSteps.texts(main))
        // Takes the last TextView with each label, which is the one in the newest dialog, and
        // turns it into its on-screen bounds.
        val (yes, no) = listOf("Ja", "Nej").map { t -> shown(main).filterIsInstance<android.widget.TextView>().last { it.text.toString() == t }.let(AppHost::bounds) }
        // Growing the yes button by one pixel on every side makes buttons that only share an edge
        // count as touching: yes right 100 and no left 100 do not intersect, but after the inset
        // 101 > 100 does.
        assertFalse("the buttons touch: $yes $no", android.graphics.Rect.intersects(yes.apply { inset(-1, -1) }, no))
        AppHost.tapText(main, "Ja"); ProfileSteps.settle(2)
        assertTrue(ProfileSteps.waitFor(main, "Inviter via e-mail"))

        // Submitting the invalid address brings up the error dialog; after OK, the address must be
        // gone from the screen, not kept as a pending invite.
        type(main, "a@example.invalid", submit = true)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Udfyld de markerede felter"))
        AppHost.tapText(main, "OK"); ProfileSteps.settle(2)
        assertFalse("a@example.invalid" in ProfileSteps.texts(main))

        type(main, "ven@example.com", submit = true)
        val rows = shown(main).filterIsInstance<RecyclerView>().last()
        // The list binds only the rows in view; scrolling to its last row brings the rows at its
        // end into view before the tap looks for "Send invitation".
        rows.scrollToPosition(rows.adapter!!.itemCount - 1); ProfileSteps.settle(1)
        ProfileSteps.tap(main, "Send invitation"); ProfileSteps.settle(3)
        // Picks the new list's id from the server's JSON; the pattern only matches where the "id"
        // field comes right before the "name" field.
        val id = Regex("\"id\":(\\d+),\"name\":\"Ferie\"").find(lists())!!.groupValues[1]
        val members = ProfileSteps.server("GET", "/profile/v7/1/shoppinglist/$id/members").second
        // The invitee is stored by e-mail as name and has not yet accepted.
        assertTrue(members, "\"name\":\"ven@example.com\",\"inviteAccepted\":false" in members)
        assertFalse(members, "example.invalid" in members)
    }

    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn: its lines are the lines shown
    @Test
    fun `a message dialog takes its text's width, so the logout message reads on one line beside its close button`() {
        // The logout message dialog must size to its text: its title fits on one line and its
        // container is wider than the close button beside it.
        val main = AgentsSteps.startLoggedIn()
        ProfileSteps.openMenu(main, R.id.menuItemLogOut)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Du er nu logget ud"))
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        val title = dialog.findViewById<android.widget.TextView>(R.id.messageDialogTitle)
        assertEquals(title.text.toString(), 1, title.lineCount)
        assertTrue(dialog.findViewById<View>(R.id.dialogContainer).width > dialog.findViewById<View>(R.id.dialogToolbarCloseButton).width)
    }

    /** Starts the app logged in as ven@example.com, whom the owner of "Indkøb" has invited from another device. */
    private fun startInvited(): Pair<MainActivity, String> {
        // Starts onboarded but not logged in, so the invite can be made before the invitee logs
        // in.
        val main = AgentsSteps.start()
        val owner = AgentsSteps.tokenOf("test@example.com", "hemmelig1")
        // Takes the first "id" in the owner's lists JSON, which these tests treat as the list
        // "Indkøb".
        val id = Regex("\"id\":(\\d+)").find(lists(owner))!!.groupValues[1]
        AgentsSteps.serverAs(owner, "POST", "/profile/v7/1/shoppinglist/$id/invites", "[\"ven@example.com\"]")
        ProfileSteps.logIn(main, "ven@example.com", "hemmelig2")
        openLists(main)
        assertTrue(ProfileSteps.texts(main).contains("Test Testesen har inviteret dig"))
        ProfileSteps.tap(main, "Indkøb"); ProfileSteps.settle(2)
        // Exactly one invite banner for the opened list, not one per refresh or per tap.
        assertEquals(1, ProfileSteps.texts(main).count { it == "Du er inviteret til en liste" })
        // Returns the members JSON as it stood before the invitee answered.
        return main to AgentsSteps.serverAs(owner, "GET", "/profile/v7/1/shoppinglist/$id/members")
    }

    @Test
    fun `an invited user accepts, gets the list after a refresh and sees its owner among its members`() {
        // After accepting, the owner's members view on the server shows the invitee as accepted.
        val (main, _) = startInvited()
        AppHost.tapText(main, "Accepter"); ProfileSteps.settle(3)
        val owner = AgentsSteps.tokenOf("test@example.com", "hemmelig1")
        val id = Regex("\"id\":(\\d+)").find(lists(owner))!!.groupValues[1]
        assertTrue("\"name\":\"Ven Vennesen\",\"inviteAccepted\":true" in AgentsSteps.serverAs(owner, "GET", "/profile/v7/1/shoppinglist/$id/members"))

        // The accepted list reaches the invitee's screen only after a pull to refresh, which then
        // opens its entries.
        AgentsSteps.refresh(main.findViewById(R.id.swipeToRefresh)); ProfileSteps.settle(3)
        ProfileSteps.tap(main, "Indkøb"); ProfileSteps.settle(3)
        assertNotNull(ProfileSteps.fragment<ShoppingListEntriesFragment>(main))
        AppHost.tap(main.findViewById(R.id.right_button))
        AppHost.tapText(main, "Se medlemmer"); ProfileSteps.settle(3)
        val shown = ProfileSteps.texts(main)
        // The invitee's members screen lists the owner with the owner's label and counts one
        // further member.
        assertTrue(shown.toString(), shown.containsAll(listOf("Test Testesen", "Ejer", "+ 1 medlem af listen")))
    }

    @Test
    fun `the owner's members screen opens the invite screen from its add-or-remove button`() {
        // The owner's add-or-remove entry in the toolbar menu opens the members screen, whose own
        // add-or-remove button opens the invite screen.
        val main = AgentsSteps.startLoggedIn()
        openLists(main)
        ProfileSteps.tap(main, "Indkøb"); ProfileSteps.settle(3)
        AppHost.tap(main.findViewById(R.id.right_button))
        AppHost.tapText(main, "Tilføj eller fjern medlemmer"); ProfileSteps.settle(3)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Ejer"))
        AppHost.tapText(main, "Tilføj eller fjern medlemmer"); ProfileSteps.settle(3)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Inviter via e-mail"))
    }

    /** The device loses or regains its network: the system tells every registered callback. */
    private fun network(main: MainActivity, online: Boolean) {
        val cm = main.getSystemService(android.net.ConnectivityManager::class.java)
        // Offline leaves the capabilities empty: no transport and no internet capability.
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        if (online) org.robolectric.Shadows.shadowOf(caps).apply {
            addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
            addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The manager's stored capabilities for the active network are set first, so a query made
        // by the app agrees with the callbacks that follow.
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Online is reported as changed capabilities, offline as a lost network, to every callback
        // the app has registered.
        org.robolectric.Shadows.shadowOf(cm).networkCallbacks.forEach { if (online) it.onCapabilitiesChanged(cm.activeNetwork!!, caps) else it.onLost(cm.activeNetwork!!) }
        // Runs until the app's availability flag equals the requested state; takeIf gives null,
        // and so keeps waiting, until then.
        AppHost.runUntil(3) { dk.evnelia.symero.commons.NetworkAvailablity.isInternetAvailable.value.takeIf { it == online } }
    }

    @Test
    fun `the owner's members screen opened offline shows the members once the connection returns`() {
        // The members screen is opened while offline and must fill in once the network comes back,
        // without any further tap.
        val main = AgentsSteps.startLoggedIn()
        openLists(main)
        ProfileSteps.tap(main, "Indkøb"); ProfileSteps.settle(3)
        network(main, online = false)
        // the customers tab writes the connection state it observes; a device without network reads offline there
        dk.evnelia.symero.FKApplication.getInstance().connectivityService.isConnected = false
        AppHost.tap(main.findViewById(R.id.right_button))
        AppHost.tapText(main, "Tilføj eller fjern medlemmer"); ProfileSteps.settle(3)
        network(main, online = true)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Ejer"))
    }

    @Test
    fun `an invited user who declines is not made a member and the invite is gone`() {
        // Declining leaves the list with its owner and no members, and removes the invite banner
        // from the invitee's screen.
        val (main, _) = startInvited()
        AppHost.tapText(main, "Nej tak"); ProfileSteps.settle(3)
        val owner = AgentsSteps.tokenOf("test@example.com", "hemmelig1")
        val id = Regex("\"id\":(\\d+)").find(lists(owner))!!.groupValues[1]
        assertEquals("{\"owner\":\"Test Testesen\",\"members\":[]}", AgentsSteps.serverAs(owner, "GET", "/profile/v7/1/shoppinglist/$id/members"))
        assertFalse(ProfileSteps.texts(main).contains("Test Testesen har inviteret dig"))
    }

    @Test
    fun `in edit mode a list is renamed and deleted, and a pull to refresh brings a list made elsewhere`() {
        // Rename, refresh and delete, all from the lists screen's edit mode, each checked on
        // screen and on the server.
        val main = AgentsSteps.startLoggedIn()
        openLists(main)
        ProfileSteps.tap(main, "Rediger")
        AppHost.tap(main.findViewById(R.id.shoppinglistItemEditButton))
        // the rename dialog does not wrap its width: its content takes the width the code computes, 3/4 of a portrait screen
        val content = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.dialogContent)
        // For example a screen width of 1080 gives a dialog content width of 810.
        assertEquals((dk.evnelia.symero.commons.ScreenUtil.getScreenDim().x * 0.75).toInt(), content.width)
        type(main, "Weekend", submit = false)
        AppHost.tapText(main, "Gem"); ProfileSteps.settle(3)
        assertTrue(ProfileSteps.texts(main).contains("Weekend"))
        assertTrue(lists(), "\"name\":\"Weekend\"" in lists())

        // A list made on the server directly, as by another device; it shows on the device only
        // after the refresh below.
        ProfileSteps.server("POST", "/profile/v7/1/shoppinglists", "{\"name\":\"Fra nettet\"}")
        AgentsSteps.refresh(main.findViewById(R.id.swipeToRefresh)); ProfileSteps.settle(3)
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.texts(main).contains("Fra nettet"))

        ProfileSteps.tap(main, "Rediger")
        AppHost.tap(main.findViewById(R.id.shoppinglistItemRemoveButton))
        // The confirmation names the list whose remove button was tapped.
        assertTrue(ProfileSteps.texts(main).contains("Slet \"Fra nettet\"?"))
        AppHost.tapText(main, "Slet"); ProfileSteps.settle(3)
        assertFalse(ProfileSteps.texts(main).contains("Fra nettet"))
        // The delete reaches the server, not only the screen.
        assertFalse(lists(), "Fra nettet" in lists())
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-land")
    fun `on a big screen the lists tab shows the lists beside the first list's entries`() {
        val main = AgentsSteps.startLoggedIn()
        openLists(main)
        assertNotNull(ProfileSteps.fragment<dk.evnelia.symero.app.pages.shoppinglists.ShoppingListsSplitScreenFragment>(main))
        val shown = ProfileSteps.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("Mine lister", "Indkøb", "Kaffe 400 g")))
    }

    @Test
    fun `a long press on an advert in the reader adds it to the list chosen in the add-to-list dialog`() {
        // The reader's long press on an advert opens the add-to-list dialog, and choosing a list
        // stores the advert on the server under its advert id.
        val main = AgentsSteps.startLoggedIn()
        openLists(main) // the user's lists, loaded once the tab has shown them
        // the reader, reached through the offer agent's results: page 2 of the catalogue with "Kaffe 400 g" and "Æbler"
        AgentsSteps.offerAgents(main)
        ProfileSteps.press(main.findViewById(R.id.offerAgentNavigateForwardItem)); ProfileSteps.settle(3)
        AgentsSteps.draw(main)
        val results = ProfileSteps.fragment<dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragment>(main)!!
        AgentsSteps.touchText(main, "Kaffe 400 g"); ProfileSteps.settle(3)
        val reader = ProfileSteps.fragment<dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment>(main)!!
        // Looks up advert a4 (Æbler) from the results screen's repository, to hand it to the
        // reader as a long press would.
        val apples = dk.evnelia.symero.AppHost.call { results.advertRepository.getAdvert("a4") }

        // what the page view hands over when a finger rests on the advert
        reader.onAdvertLongPressed(listOf(apples)); ProfileSteps.settle(3)
        // The add-to-list dialog offers the user's lists, loaded earlier by the lists tab.
        assertTrue(ProfileSteps.texts(main).toString(), ProfileSteps.waitFor(main, "Indkøb"))
        ProfileSteps.tap(main, "Indkøb"); ProfileSteps.settle(3)
        val id = Regex("\"id\":(\\d+),\"name\":\"Indkøb\"").find(lists())!!.groupValues[1]
        val list = ProfileSteps.server("GET", "/profile/v7/1/shoppinglist/$id").second
        // The advert is stored as a new, uncrossed entry linked to advert a4.
        assertTrue(list, "\"name\":\"Æbler\",\"crossedout\":false,\"advertid\":\"a4\"" in list)
    }

    @Test
    fun `in edit mode a list dragged by its handle onto another keeps its new place on the device`() {
        val main = AgentsSteps.startLoggedIn()
        // A second list made on the server before the tab opens, so the tab shows "Weekend" above
        // "Indkøb".
        ProfileSteps.server("POST", "/profile/v7/1/shoppinglists", "{\"name\":\"Weekend\"}")
        openLists(main)
        assertTrue(ProfileSteps.waitFor(main, "Weekend"))
        // Re-reads the screen on each call, so it gives the order shown at that moment.
        val shown = { ProfileSteps.texts(main).filter { it == "Weekend" || it == "Indkøb" } }
        assertEquals(listOf("Weekend", "Indkøb"), shown())
        ProfileSteps.tap(main, "Rediger")
        val rv = main.findViewById<RecyclerView>(R.id.shoppingListsOverviewRecyclerView)
        // Only rows whose move handle is shown can be dragged; the first two such rows are dragged
        // one onto the other.
        val rows = (0 until rv.adapter!!.itemCount)
            .filter { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.shoppinglistsItemMoveIcon)?.isShown == true }
        AgentsSteps.drag(rv, rows[0], rows[1])
        assertEquals(listOf("Indkøb", "Weekend"), shown())
        // A refresh from the server must not undo the new order.
        AgentsSteps.refresh(main.findViewById(R.id.swipeToRefresh)); ProfileSteps.settle(3)
        assertEquals(listOf("Indkøb", "Weekend"), shown())
        // The order the device keeps is the lists' weight in Realm; sorting by it must give the
        // order shown.
        val stored = io.realm.Realm.getDefaultInstance().where(dk.evnelia.symero.data.database.realm.model.ShoppingList::class.java)
            .sort("weight").findAll().map { it.name }
        assertEquals(listOf("Indkøb", "Weekend"), stored)
    }

}
