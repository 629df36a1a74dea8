package dk.evnelia.symero.catalogs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.customers.ui.CustomersFragment
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.semantics.getOrNull

/** Shared steps of the catalogs tests: reach the front page past the onboarding, find screens and views. */
object CatalogsSteps {
    /** Starts the app as a returning user (onboarding finished) and waits until the front page lists shops. */
    fun startFrontPage(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("FKD_PREFS_20150331_2220", Context.MODE_PRIVATE)
            .edit().putBoolean("OnBoardingFlowFinishedKey", true).putString("TERMS_LATEST_ACCEPT", "1.0").commit()
        val main = AppHost.start()
        AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Billigkøb") } }
        return main
    }

    inline fun <reified T : Fragment> fragment(main: MainActivity): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    fun customers(main: MainActivity): CustomersFragment = fragment<CustomersFragment>(main)!!

    /** Waits until a fragment of type [T] is shown. */
    inline fun <reified T : Fragment> waitFor(main: MainActivity, seconds: Long = 10): T =
        AppHost.runUntil(seconds) { fragment<T>(main)?.takeIf { it.view != null } } ?: error("${T::class.simpleName} not shown")

    /** Every view under [root] of type [T]. */
    inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    /** Texts shown under [root]. */
    fun texts(root: View): List<String> =
        views<android.widget.TextView>(root).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /** Taps the shown view with text [text] (or its nearest clickable parent). */
    fun click(main: MainActivity, text: String) {
        val v = views<android.widget.TextView>(main.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
            ?: error("no shown text '$text' in ${AppHost.visibleTexts(main)}")
        var c: View = v
        while (!c.isClickable && c.parent is View) c = c.parent as View
        c.performClick()
        AppHost.runUntil(2) { null }
    }

    /** Taps the [index]th shown view with id [id], once it shows. */
    fun clickId(main: MainActivity, id: Int, index: Int = 0) =
        AppHost.tap(AppHost.runUntil { all(main.window.decorView).filter { it.id == id && it.isShown }.getOrNull(index) } ?: error("no view $index with id $id"))

    fun fragmentNames(main: MainActivity) = main.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** The front page's view model, as CustomersFragment holds it. */
    fun frontPage(main: MainActivity): dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel =
        androidx.lifecycle.ViewModelProvider(customers(main))[dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel::class.java]

    /** Names of the shops with catalogues on the front page, in list order. */
    fun shopsWithCatalogs(main: MainActivity): List<String> =
        frontPage(main).mainViewholders.value.orEmpty()
            .filterIsInstance<dk.evnelia.symero.app.pages.customers.model.CustomersWithCatalogsModel>().map { it.customer.name }

    /** A finger's tap (down, then up) on [v], for views that listen to touches rather than clicks. */
    fun touch(v: View) {
        val t = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        AppHost.runUntil(2) { null }
    }

    /** Opens the front page's filter panel with a finger's tap on its round button (with [open] false, closes it with a tap on the button's ✕). */
    fun openFilter(main: MainActivity, open: Boolean = true) {
        val fab = customers(main).requireView().findViewById<dk.evnelia.symero.app.views.button.MTFloatingActionButton>(dk.evnelia.symero.R.id.mtFloatingActionButton)
        AppHost.tap(AppHost.runUntil { fab.getButtonView()?.takeIf { it.isShown } } ?: error("the filter button is not shown"))
        val panel = main.findViewById<View>(dk.evnelia.symero.R.id.customersFilterRecyclerview)
        AppHost.runUntil(5) { (panel.isShown == open).takeIf { it } } ?: error("the filter panel did not ${if (open) "open" else "close"}")
    }

    /** Taps the heart on the front-page card of the shop named [name]. */
    fun tapHeart(main: MainActivity, name: String) {
        val title = views<android.widget.TextView>(main.findViewById(dk.evnelia.symero.R.id.customersRecyclerview))
            .first { it.id == dk.evnelia.symero.R.id.customersCatalogTitle && it.text.toString() == name && it.isShown }
        (title.parent as View).findViewById<View>(dk.evnelia.symero.R.id.customersCatalogFavoriteBtn).performClick()
        AppHost.runUntil(2) { null }
    }
    /** Taps the hot-spot of the [index]th offer on the reader's first page and waits for the advert dialog. */
    fun tapOffer(main: MainActivity, index: Int): dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogFragment {
        val reader = waitFor<dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment>(main)
        val pager = AppHost.runUntil {
            reader.requireView().findViewById<dk.evnelia.symero.app.pages.reader.fullscreen.CustomViewPager>(dk.evnelia.symero.R.id.catalogReaderViewPager)
                .takeIf { it.adapter != null }
        }!!
        val page = AppHost.runUntil { views<dk.evnelia.symero.app.pages.reader.fullscreen.PageView>(pager).firstOrNull { it.isShown && it.width > 0 } }!!
        val advert = ((pager.adapter as dk.evnelia.symero.app.pages.reader.fullscreen.PageAdapter).getPage(0) as dk.evnelia.symero.commons.models.Page).adverts[index]
        val x = page.width * (advert.percentTopLeftX + advert.percentBottomRightX) / 2
        val y = page.height * (advert.percentTopLeftY + advert.percentBottomRightY) / 2
        val t = android.os.SystemClock.uptimeMillis()
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
            .idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout() + 100L))
        val dialog = waitFor<dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogFragment>(main)
        AppHost.runUntil { texts(dialog.requireView()).takeIf { it.contains(advert.title) } } ?: error("the dialog shows no ${advert.title}")
        return dialog
    }
    /** Lays out the Compose screens again, as a device's next frame does after their content changed. */
    fun layoutCompose(main: MainActivity) {
        all(main.window.decorView).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().forEach { (it as View).requestLayout() }
        AppHost.runUntil(1) { null }
    }

    /** A finger's tap on the Compose text [text] (its last showing with [last]). */
    fun tapComposeText(main: MainActivity, text: String, last: Boolean = false) {
        layoutCompose(main)
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { t -> t.text == text } == true }) +
                n.children.flatMap { find(it) }
        val (root, node) = all(main.window.decorView).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
            .flatMap { r -> find(r.semanticsOwner.unmergedRootSemanticsNode).map { r to it } }
            .let { if (last) it.lastOrNull() else it.firstOrNull() } ?: error("no Compose text '$text'")
        val b = node.boundsInRoot
        touchAt(root as View, (b.left + b.right) / 2, (b.top + b.bottom) / 2)
    }

    /**
     * Fingers on the window of [window] (its root view): put down one after another at the first points of [stages] (window
     * coordinates, one point a finger), moved through each next stage in [steps] moves 16 ms apart, lifted last to first.
     */
    fun fingers(window: View, vararg stages: List<android.graphics.PointF>, steps: Int = 10) {
        val n = stages[0].size
        val down = android.os.SystemClock.uptimeMillis()
        var t = down
        val props = Array(n) { android.view.MotionEvent.PointerProperties().apply { id = it; toolType = android.view.MotionEvent.TOOL_TYPE_FINGER } }
        fun send(action: Int, count: Int, at: List<android.graphics.PointF>) {
            val coords = Array(n) { android.view.MotionEvent.PointerCoords().apply { x = at[it].x; y = at[it].y; pressure = 1f; size = 1f } }
            val e = android.view.MotionEvent.obtain(down, t, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0)
            window.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
        val shift = android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(android.view.MotionEvent.ACTION_DOWN, 1, stages[0])
        for (i in 1 until n) send(android.view.MotionEvent.ACTION_POINTER_DOWN or (i shl shift), i + 1, stages[0])
        var at = stages[0]
        for (stage in stages.drop(1)) {
            val from = at
            for (s in 1..steps) {
                t += 16
                at = from.indices.map { android.graphics.PointF(from[it].x + (stage[it].x - from[it].x) * s / steps, from[it].y + (stage[it].y - from[it].y) * s / steps) }
                send(android.view.MotionEvent.ACTION_MOVE, n, at)
            }
        }
        t += 16
        for (i in n - 1 downTo 1) send(android.view.MotionEvent.ACTION_POINTER_UP or (i shl shift), i + 1, at)
        send(android.view.MotionEvent.ACTION_UP, 1, at)
    }

    fun touchAt(v: View, x: Float, y: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        AppHost.runUntil(1) { null }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        AppHost.runUntil(2) { null }
    }

    /** The Compose text field shown on [main]: types [text] into it, and presses the keyboard's action key with [submit]. */
    fun typeCompose(main: MainActivity, text: String, submit: Boolean = false) {
        layoutCompose(main)
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            n.takeIf { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.SetText) != null } ?: n.children.firstNotNullOfOrNull { find(it) }
        val field = all(main.window.decorView).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("no Compose text field")
        field.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        AppHost.runUntil(1) { null }
        if (submit) field.config[androidx.compose.ui.semantics.SemanticsActions.OnImeAction].action!!.invoke()
        AppHost.runUntil(1) { null }
        layoutCompose(main)
    }

    /** The stand-in server's catalogue [id] as it serves it (changes hold until the next test's app resets the server). */
    fun serverCatalog(id: String, kind: String = "catalogs"): com.google.gson.JsonObject {
        val state = dk.evnelia.symero.stubs.server.StandInServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        return (state.javaClass.getDeclaredField(kind).apply { isAccessible = true }.get(state) as Map<String, com.google.gson.JsonObject>).getValue(id)
    }

    /** The stand-in server's shop [id] as it serves it, as [serverCatalog]. */
    fun serverCustomer(id: String) = serverCatalog(id, "customers")
}
