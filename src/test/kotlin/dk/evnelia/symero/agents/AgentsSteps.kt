package dk.evnelia.symero.agents

import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.catalogs.CatalogsSteps
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.profile.ProfileSteps
import androidx.compose.ui.semantics.getOrNull

/** Steps of the offer-agent and shopping-list tests: start onboarded, log in, open the two tabs. */
object AgentsSteps {
    /** The feature flag under which shopping lists sync with the server; a test serves it and clears it after. */
    fun listSync(on: Boolean?) = com.launchdarkly.sdk.android.LDClient.serve("shopping-list-enable-network-communication", on)

    fun startLoggedIn(email: String = "test@example.com", password: String = "hemmelig1"): MainActivity =
        start().also { ProfileSteps.logIn(it, email, password) }

    /** Starts onboarded and online: the app's connectivity service reads the network callbacks a device sends. */
    fun start(): MainActivity = ProfileSteps.prefs.edit()
        // a user who postponed the new terms a moment ago: the terms popup stays away for a while
        .putLong("TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS", System.currentTimeMillis()).commit()
        .let { ProfileSteps.startOnboarded() }.also {
        dk.evnelia.symero.core.CoreSteps.networkAvailable()
        // the customers tab writes the connection state it observes; a device reports online there
        dk.evnelia.symero.FKApplication.getInstance().connectivityService.isConnected = true
    }

    fun openTab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation).selectedItemId = id
        ProfileSteps.settle(3)
    }

    fun offerAgents(main: MainActivity) = openTab(main, R.id.menu_item_offeragent)
    fun shoppingLists(main: MainActivity) = openTab(main, R.id.menu_item_shoppinglists)

    /** A finger drags the first agent's row sideways, which reveals its edit and delete buttons. */
    fun swipeOpen(main: MainActivity) {
        val row = generateSequence(main.findViewById<android.view.View>(R.id.offerAgentNavigateForwardItem)) { it.parent as? android.view.View }
            .filterIsInstance<dk.evnelia.symero.app.views.helper.lists.item.SwipeRevealLayout>().first()
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        val y = at[1] + row.height / 2f
        val from = at[0] + row.width * 0.1f
        CatalogsSteps.fingers(row, listOf(android.graphics.PointF(from, y)), listOf(android.graphics.PointF(from + row.width * 0.8f, y)))
        ProfileSteps.settle(2)
        check(row.isOpened) { "the row did not open" }
    }

    /**
     * Draws the window once, as a device does each frame: a Compose screen whose content changed after its first layout
     * (results that came in after loading) lays itself out again only when drawn.
     */
    fun draw(main: MainActivity) {
        AppHost.drawn(main.window.decorView)
        ProfileSteps.settle(1)
    }

    /** A finger down and up on the Compose text [text] shows (rows that act on pointer input rather than clicks). */
    fun touchText(main: MainActivity, text: String) {
        fun nodes(v: android.view.View): List<Pair<androidx.compose.ui.platform.ViewRootForTest, androidx.compose.ui.semantics.SemanticsNode>> = when {
            !v.isShown -> emptyList()
            v is androidx.compose.ui.platform.ViewRootForTest -> {
                val all = mutableListOf(v.semanticsOwner.unmergedRootSemanticsNode)
                var i = 0
                while (i < all.size) { all += all[i].children; i++ }
                all.map { v to it }
            }
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
            else -> emptyList()
        }
        val (root, node) = nodes(main.window.decorView).first { (_, n) ->
            n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true
        }
        val view = root.view
        val c = node.boundsInRoot.center
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        ProfileSteps.settle(1)
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, c.x, c.y, 0))
        ProfileSteps.settle(1)
    }

    /** A token of [email]'s own, as another device of that user holds (the stand-in's login). */
    fun tokenOf(email: String, password: String): String =
        Regex("\"token\":\"([0-9a-f]+)\"").find(serverAs(null, "POST", "/api/token", """{"userName":"$email","password":"$password"}"""))!!.groupValues[1]

    /** A request to the stand-in server with [token]. */
    fun serverAs(token: String?, method: String, path: String, body: String? = null): String {
        val c = java.net.URL(dk.evnelia.symero.AppHost.server + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Auth-Token", it) }
        if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(body.toByteArray()) } }
        check(c.responseCode < 300) { "$method $path: ${c.responseCode}" }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** A pull to refresh: the layout shows its spinner and tells its listener, as after a finger drags it down. */
    fun refresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        layout.isRefreshing = true
        listener.onRefresh()
    }
}

/**
 * A drag of row [from] of [list] onto row [to], through the list's ItemTouchHelper callback: what the helper calls when
 * a finger on a row's handle picks the row up, moves it over the other row and lets go.
 */
fun AgentsSteps.drag(list: androidx.recyclerview.widget.RecyclerView, from: Int, to: Int) {
    val helper = list.adapter!!.javaClass.getDeclaredField("itemTouchHelper").apply { isAccessible = true }.get(list.adapter)
    val callback = androidx.recyclerview.widget.ItemTouchHelper::class.java.getDeclaredField("mCallback")
        .apply { isAccessible = true }.get(helper) as androidx.recyclerview.widget.ItemTouchHelper.Callback
    val row = list.findViewHolderForAdapterPosition(from)!!
    val target = list.findViewHolderForAdapterPosition(to)!!
    check(callback.getMovementFlags(list, row) != 0 && callback.canDropOver(list, row, target)) { "row $from does not drag onto $to" }
    callback.onSelectedChanged(row, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG)
    check(callback.onMove(list, row, target))
    callback.onSelectedChanged(null, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE)
    callback.clearView(list, row)
    dk.evnelia.symero.profile.ProfileSteps.settle(2)
}
