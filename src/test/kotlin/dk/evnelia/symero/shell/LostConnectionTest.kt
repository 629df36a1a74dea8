/*
 * Fakes network changes through Robolectric's ConnectivityManager shadow and checks whether
 * MainActivity shows a MessageDialogFragment for a lost connection. network() rewrites the active
 * network's capabilities, reports them to every registered callback and pumps AppHost until
 * NetworkAvailablity.isInternetAvailable matches. dialog() and texts() then find the visible
 * dialog and its words. The flag is served per test and cleared afterwards.
 */
package dk.evnelia.symero.shell

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.commons.NetworkAvailablity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class LostConnectionTest {
    private val flag = "connection-lost-dialog-enabled"

    @After
    fun clearFlag() = LDClient.serve(flag, null)

    private fun connectivity(main: MainActivity) = main.getSystemService(ConnectivityManager::class.java)

    /** The device loses (or regains) its network; the system tells every registered callback. */
    private fun network(main: MainActivity, online: Boolean) {
        val cm = connectivity(main)
        // Capabilities left empty stand for offline; only the online case adds Wi-Fi, internet and
        // validated.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        repeat(2) {
            shadowOf(cm).networkCallbacks.forEach {
                // The !! calls assume the shadow reports an active network; a null one would throw
                // here.
                if (online) it.onCapabilitiesChanged(cm.activeNetwork!!, caps) else it.onLost(cm.activeNetwork!!)
            }
            AppHost.runUntil(1) { null }
        }
        // takeIf yields null until the published availability equals online, so the wait lasts up
        // to three seconds.
        AppHost.runUntil(3) { NetworkAvailablity.isInternetAvailable.value.takeIf { it == online } }
    }

    /**
     * Collects, depth first, the text of every TextView under v, button labels included since
     * buttons are TextViews.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only a visible fragment counts, so a dismissed one still held by the manager gives null.
     */
    private fun dialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull { it.isVisible }

    @Test
    fun `with its flag on, a lasting loss of connection shows the dialog, which goes when the connection returns`() {
        LDClient.serve(flag, true)
        val main = ShellSteps.start()
        network(main, true)
        network(main, false)
        // The loss is reported only once it has lasted ten seconds.
        val shown = AppHost.runUntil(15) { dialog(main) }
        assertNotNull(shown)
        val title = main.getString(dk.evnelia.symero.R.string.lost_connection_dialog_title)
        // Looks in the dialog window's decor view and falls back to the fragment's own view when
        // there is no dialog window.
        val root = shown!!.dialog?.window?.decorView ?: shown.requireView()
        assertTrue(texts(root).toString(), title in texts(root))
        network(main, true)
        AppHost.runUntil(5) { main.takeIf { dialog(it) == null } }
        assertNull(dialog(main))
    }

    @Test
    fun `with its flag off, a loss of connection shows no dialog`() {
        val main = ShellSteps.start()
        network(main, true)
        network(main, false)
        // Twelve seconds outlasts the ten-second delay of the first test, so a dialog would have
        // shown by now.
        AppHost.runUntil(12) { dialog(main) }
        assertNull(dialog(main))
        network(main, true)
    }
}
