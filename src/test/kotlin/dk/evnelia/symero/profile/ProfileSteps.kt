package dk.evnelia.symero.profile

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import org.robolectric.RuntimeEnvironment

/** Shared steps of the profile tests: start the app, open the profile tab, tap and type on View and Compose screens. */
object ProfileSteps {
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("FKD_PREFS_20150331_2220", Context.MODE_PRIVATE)

    /** What a device has and Robolectric lacks: an ANDROID_ID (the consent and terms requests carry it). */
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    /** Starts the app on its first start. */
    fun start(): MainActivity {
        device()
        return AppHost.start().also {
            // the network callbacks a device sends when one is registered while a network is up
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
            org.robolectric.Shadows.shadowOf(connectivity).networkCallbacks.forEach { c -> c.onAvailable(connectivity.activeNetwork!!) }
            // App Center's crash handler ends the JVM; print the crash instead, the test fails on what it then misses
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t"); e.printStackTrace() }
        }
    }

    /**
     * Starts the app as a user who has finished the onboarding before. The new-terms popup, due on each fresh start,
     * is put off as a user would ("Annuller"), so it does not come up over the screens a test opens next.
     */
    fun startOnboarded(postponeTerms: Boolean = true): MainActivity {
        prefs.edit().putBoolean("OnBoardingFlowFinishedKey", true).commit()
        return start().also { main ->
            if (postponeTerms && prefs.getLong("TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS", 0) == 0L) postponeTerms(main)
        }
    }

    /** Waits for the new-terms popup (due on a fresh start, over the front page or the onboarding) and puts it off. */
    fun postponeTerms(main: MainActivity) {
        check(waitFor(main, TERMS_POPUP, 20)) { "the new-terms popup did not show: ${texts(main)}" }
        pressText(main, "Annuller")
        check(AppHost.runUntil(5) { if (texts(main).none { it.contains(TERMS_POPUP) }) true else null } == true)
    }

    const val TERMS_POPUP = "Nye vilkår og betingelser"

    fun openProfileTab(main: MainActivity) {
        main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation).selectedItemId = R.id.menu_item_profile
        settle()
    }

    /** Logs in through the profile tab's login screen. */
    fun logIn(main: MainActivity, email: String = "test@example.com", password: String = "hemmelig1") {
        openProfileTab(main)
        AppHost.tap(main.findViewById(R.id.menuItemLogIn)); settle()
        main.findViewById<dk.evnelia.symero.app.views.edittext.MTEmailInputEditText>(R.id.loginFieldEmail).setText(email)
        main.findViewById<EditText>(R.id.loginFieldPassword).setText(password)
        press(main.findViewById(R.id.loginButton))
        settle(3)
    }

    /** A request to the stand-in server, with the logged-in user's token. */
    fun server(method: String, path: String, body: String? = null): Pair<Int, String> {
        val token = dk.evnelia.symero.FKApplication.getInstance().preferenceManager.authenticationToken?.token
        val c = java.net.URL(AppHost.server + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Auth-Token", it) }
        if (body != null) { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { it.write(body.toByteArray()) } }
        val code = c.responseCode
        return code to ((if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.use { it.readText() } ?: "")
    }

    /** Makes an account on the stand-in server, as a confirmed sign-up leaves it. */
    fun newAccount(email: String, password: String) {
        val c = java.net.URL(AppHost.server + "/api/createuser").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"username":"$email","password":"$password"}""".toByteArray()) }
        check(c.responseCode < 300) { "createuser: ${c.responseCode}" }
    }

    fun openMenu(main: MainActivity, id: Int) {
        openProfileTab(main)
        AppHost.tap(main.findViewById(id))
        settle(3)
    }

    fun settle(seconds: Long = 2) { AppHost.runUntil(seconds) { null } }

    /** The most contrast (WCAG ratio) between the pixels drawn in [bounds] (window coordinates) of [main] and the commonest colour among them. */
    fun contrast(main: Activity, bounds: android.graphics.Rect): Double {
        val bitmap = AppHost.drawn(main.window.decorView)
        val pixels = (bounds.left until bounds.right).flatMap { x -> (bounds.top until bounds.bottom).map { y -> bitmap.getPixel(x, y) } }
        fun luminance(c: Int) = listOf(android.graphics.Color.red(c), android.graphics.Color.green(c), android.graphics.Color.blue(c))
            .map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        val background = luminance(pixels.groupingBy { it }.eachCount().maxBy { it.value }.key)
        return pixels.maxOf { val l = luminance(it); (maxOf(l, background) + 0.05) / (minOf(l, background) + 0.05) }
    }

    /** The texts shown, in the activity and in its dialogs. */
    fun texts(main: Activity): List<String> = roots(main).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() } +
        semantics(main).flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }.filter { it.isNotBlank() }

    /** Waits until [text] is shown (whole text or part of one). */
    fun waitFor(main: Activity, text: String, seconds: Long = 10): Boolean =
        AppHost.runUntil(seconds) { if (texts(main).any { it.contains(text) }) true else null } ?: false

    /** The topmost fragment MainActivity shows. */
    inline fun <reified T : Fragment> fragment(main: MainActivity): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    private fun roots(main: Activity): List<View> {
        val out = mutableListOf<View>()
        val views = mutableListOf<View>()
        views += main.window.decorView
        // dialogs live in windows of their own
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { d -> d.window?.decorView?.let { views += it } }
        while (views.isNotEmpty()) {
            val v = views.removeAt(0)
            if (!v.isShown) continue
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) views += v.getChildAt(i)
        }
        return out
    }

    fun semantics(main: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        val roots = roots(main).filterIsInstance<ViewRootForTest>().toMutableList()
        for (r in roots) {
            val todo = mutableListOf(r.semanticsOwner.unmergedRootSemanticsNode)
            while (todo.isNotEmpty()) { val n = todo.removeAt(0); out += n; todo += n.children }
        }
        return out
    }

    private fun SemanticsNode.allTexts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            children.flatMap { it.allTexts() }

    /** Taps the innermost clickable Compose node or View that shows [text]. */
    fun tap(main: Activity, text: String) {
        val node = semantics(main).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().any { t -> t.contains(text) } }
            .minByOrNull { it.allTexts().size }
        if (node != null) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            val shown = roots(main).filterIsInstance<TextView>().lastOrNull { it.text.toString().contains(text) }
                ?: error("nothing shows \"$text\": ${texts(main)}")
            var v: View? = shown
            while (v != null && !v.isClickable) v = v.parent as? View
            if (v != null) v.performClick() else press(shown)
        }
        settle(1)
    }

    /** Presses the view that shows [text] (touch-driven buttons). */
    fun pressText(main: Activity, text: String) =
        press(roots(main).filterIsInstance<TextView>().lastOrNull { it.text.toString() == text } ?: error("nothing shows \"$text\": ${texts(main)}"))

    /** A finger down and up on [view], for views that act on touches (ViewService) rather than clicks. */
    fun press(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle(1)
    }

    /** Taps the [index]th Compose checkbox on screen. */
    fun tapCheckbox(main: Activity, index: Int) {
        val boxes = semantics(main).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        boxes[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle(1)
    }

    /** The states of the Compose checkboxes on screen, in order. */
    fun checkboxes(main: Activity): List<Boolean> =
        semantics(main).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.map { it == androidx.compose.ui.state.ToggleableState.On }

    /** Types [text] as a keyboard does into the view that has the focus (the field a tap has put it in). */
    fun typeIntoFocus(main: Activity, text: String) {
        val field = roots(main).lastOrNull { it.isFocused } ?: error("no view has the focus")
        val input = field.onCreateInputConnection(android.view.inputmethod.EditorInfo()) ?: error("$field takes no typing")
        input.commitText(text, 1)
        settle(1)
    }

    /** Touches the Compose checkbox in the row of the text [label], at the checkbox's middle. */
    fun touchCheckboxBeside(main: MainActivity, label: String) {
        dk.evnelia.symero.catalogs.CatalogsSteps.layoutCompose(main) // bounds as last drawn
        val roots = roots(main).filterIsInstance<ViewRootForTest>()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val (root, nodes) = roots.map { it to all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { (_, ns) -> ns.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true } }
            ?: error("no \"$label\": ${texts(main)}")
        val y = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }.boundsInRoot.center.y
        val box = nodes.filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .minByOrNull { Math.abs(it.boundsInRoot.center.y - y) } ?: error("no checkbox beside \"$label\"")
        val c = box.boundsInRoot.center
        dk.evnelia.symero.catalogs.CatalogsSteps.touchAt(root.view, c.x, c.y)
    }

    /** Types [value] into the [index]th text field on screen (Compose text field or EditText). */
    fun type(main: Activity, index: Int, value: String) {
        val fields = semantics(main).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        if (fields.isNotEmpty()) {
            fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        } else {
            roots(main).filterIsInstance<EditText>()[index].setText(value)
        }
        settle(1)
    }
}
