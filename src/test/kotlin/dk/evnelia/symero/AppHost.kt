package dk.evnelia.symero

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.deeplink.DeepLinkActivity
import dk.evnelia.symero.splash.SplashActivity
import dk.evnelia.symero.stubs.server.StandInServer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Runs the app in Robolectric as a user starts it: the launcher opens SplashActivity, which hands over to MainActivity. */
object AppHost {
    /** The stand-in server, started once per sandbox; the app reaches it through the "symero.server" setting. */
    val server: String by lazy { "http://127.0.0.1:${StandInServer.start(0)}" }

    /**
     * A watchdog, one per JVM (each Robolectric sandbox loads this object anew, so its state is kept in system
     * properties): when no test thread has gone round [runUntil] for 5 min, it prints every thread's stack, so that a
     * hung run shows where it hangs.
     */
    init {
        synchronized(System.getProperties()) {
            if (System.getProperty(LAST_TURN) == null) {
                System.setProperty(LAST_TURN, System.currentTimeMillis().toString())
                Thread {
                    while (true) {
                        Thread.sleep(30_000)
                        if (System.currentTimeMillis() - (System.getProperty(LAST_TURN) ?: continue).toLong() < 300_000) continue
                        System.err.println("AppHost: no progress for 5 min; threads:")
                        Thread.getAllStackTraces().forEach { (t, stack) -> System.err.println("$t\n  " + stack.joinToString("\n  ")) }
                        System.setProperty(LAST_TURN, System.currentTimeMillis().toString())
                    }
                }.apply { isDaemon = true }.start()
            }
        }
    }

    private const val LAST_TURN = "apphost.lastTurn"

    /** Lets the main looper and the app's background work run until [done] gives a value or [seconds] pass. */
    fun <T> runUntil(seconds: Long = 20, done: () -> T?): T? {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            System.setProperty(LAST_TURN, System.currentTimeMillis().toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            composeDispatch()
            done()?.let { return it }
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Runs [block] on the main thread as the app's own coroutines run, while the main looper goes on, and returns what it
     * gives; unlike runBlocking, work that the app hands back to the main thread is not held up.
     */
    fun <T> call(seconds: Long = 60, block: suspend CoroutineScope.() -> T): T {
        // Called from inside another call's block, the looper is busy running that block: wait in place.
        if (calling) return runBlocking(block = block)
        calling = true
        try {
            val job = CoroutineScope(Dispatchers.Main.immediate).async(block = block)
            runUntil(seconds) { job.isCompleted.takeIf { it } } ?: error("no answer within $seconds s")
            return runBlocking { job.await() }
        } finally {
            calling = false
        }
    }

    private var calling = false

    /**
     * Runs what waits on Compose's main-thread dispatcher. AndroidUiDispatcher.Main is made once per JVM; when Robolectric
     * clears the main looper between tests, a dispatch it had posted is dropped while its "scheduled" flags stay set, so
     * in the later tests of the JVM nothing posted to it would run and nothing would recompose.
     */
    private fun composeDispatch() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun flag(name: String) = ui.javaClass.getDeclaredField(name).apply { isAccessible = true }.getBoolean(ui)
        if (!flag("scheduledTrampolineDispatch") && !flag("scheduledFrameDispatch")) return
        val callback = ui.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Choreographer.FrameCallback
        callback.doFrame(System.nanoTime())
    }

    /** Starts the app from the launcher and returns MainActivity once the splash screen has handed over. */
    fun start(): MainActivity {
        // Set on each start: a test class run in another Robolectric sandbox has its own server.
        System.setProperty("symero.server", server)
        val app = RuntimeEnvironment.getApplication()
        if (app !== started) StandInServer.reset() // each test's app meets the seed data
        started = app
        online()
        networkAvailable() // the app registered its callbacks at its start; on a device the system answers at once
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val next = runUntil { shadowOf(splash).nextStartedActivity } ?: error("SplashActivity did not start MainActivity")
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        networkAvailable()
        runUntil(3) { null }
        return main.get()
    }

    private var started: android.app.Application? = null

    /**
     * Sends the registered network callbacks onAvailable, as the system does when a callback is registered while a
     * network is up (Robolectric sends none), so the app's connectivity state reads online as on a device.
     */
    fun networkAvailable() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** The running MainActivity, once [start] has handed over to it. */
    private lateinit var main: ActivityController<MainActivity>

    /** The user leaves the app (home button) and comes back to it: MainActivity pauses and stops, then restarts and resumes. */
    fun leaveAndComeBack() {
        main.pause().stop()
        runUntil(1) { null }
        main.restart().start().resume()
        runUntil(3) { null }
    }

    /** The device turns: MainActivity is destroyed and made again from its saved state, as on a configuration change. */
    fun turn(): MainActivity {
        main.recreate()
        runUntil(3) { null }
        return main.get()
    }

    /** The device is on Wi-Fi with internet, as the app's connection checks expect. */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** Opens [link] as another app would, through DeepLinkActivity, which hands it to the running MainActivity. */
    fun open(link: String) {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        val next = runUntil(5) { shadowOf(deepLink).nextStartedActivity } ?: error("DeepLinkActivity did not route $link")
        check(next.component?.className == MainActivity::class.java.name) { "$link went to ${next.component}" }
        main.newIntent(next)
        runUntil(3) { null }
    }

    /** The texts a user sees on [activity]: shown TextViews and Compose texts. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewRootForTest) compose(v.semanticsOwner.unmergedRootSemanticsNode, out)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun compose(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.children.forEach { compose(it, out) }
    }

    /**
     * Taps the middle of [view] as a finger would: scrolled into sight first, then a touch down and up sent to its window
     * (an activity's or a dialog's), so the tap goes to whatever the window shows there. A view that is not shown, has no
     * size or lies outside its window fails the test, as a user could not tap it.
     */
    fun tap(view: View) {
        check(view.isShown && view.width > 0 && view.height > 0) { "$view is not shown or has no size (${view.width}x${view.height})" }
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "$view lies outside its window at ($x, $y)" }
        val now = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        runUntil(2) { null }
    }

    /** Taps the last shown TextView (an activity's or an open dialog's) whose text is [text], as [tap] does. */
    fun tapText(activity: Activity, text: String) {
        val roots = listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        val views = mutableListOf<TextView>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.toString() == text) views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        tap(views.lastOrNull() ?: error("no shown text '$text' in ${visibleTexts(activity)}"))
    }

    /** [view] drawn once, as the screen shows it. */
    fun drawn(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Where [view] lies in its window. */
    fun bounds(view: View): android.graphics.Rect =
        IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** Writes a PNG of what [activity] shows. */
    fun screenshot(activity: Activity, file: File): File {
        val bitmap = drawn(activity.window.decorView)
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
