/*
 * Checks how the shell's bottom navigation switches, resets and hides screens. Each test starts
 * the shell through ShellSteps and reads the top fragment, the selected item id and view
 * visibility. Deep links opened through AppHost push screens onto a tab, so tapping that tab again
 * can be checked to pop back to the same root instance. Back behaviour is tested from a non-first
 * tab's root and then from the first tab. The last test drives MainActivityViewModel directly and
 * checks that the toolbar and navigation follow it.
 */
package dk.evnelia.symero.shell

import android.view.View
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.app.pages.customers.ui.CustomersFragment
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment
import dk.evnelia.symero.app.pages.profile.ui.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    @Test
    fun `each tab shows its screen, and the same tab again pops back to its root`() {
        val main = ShellSteps.start()
        ShellSteps.tapTab(main, R.id.menu_item_profile)
        assertTrue(ShellSteps.top(main) is ProfileFragment)
        ShellSteps.tapTab(main, R.id.menu_item_shoppinglists)
        assertEquals(R.id.menu_item_shoppinglists, ShellSteps.navigation(main).selectedItemId)
        val listsRoot = ShellSteps.top(main)
        ShellSteps.tapTab(main, R.id.menu_item_offeragent)
        // The offer agent tab must show a fragment other than the lists tab's root, proving the
        // switch replaced the top screen.
        assertFalse(ShellSteps.top(main) === listsRoot)

        ShellSteps.tapTab(main, R.id.menu_item_customers)
        // The customers tab's root instance is kept so it can be compared by identity after the
        // pop.
        val root = ShellSteps.waitFor<CustomersFragment>(main)
        // The favourites link pushes a screen on top of the customers root, which gives the later
        // reselect something to pop.
        AppHost.open("minetilbud://pushmessage/favorites")
        ShellSteps.waitFor<FavoritesFragment>(main)
        ShellSteps.tapTab(main, R.id.menu_item_customers)
        // The lambda yields non-null only once the very same root instance is back on top, so the
        // wait ends as soon as the pop is done.
        AppHost.runUntil(3) { ShellSteps.top(main).takeIf { it === root } }
        assertSame(root, ShellSteps.top(main))
        // Popping must remove the favourites screen from the fragment manager, not just cover it.
        assertTrue(main.supportFragmentManager.fragments.none { it is FavoritesFragment && it.isAdded })
    }

    @Test
    fun `Back from a tab's root goes to the first tab, and from the first tab closes the app`() {
        val main = ShellSteps.start()
        ShellSteps.tapTab(main, R.id.menu_item_profile)
        main.onBackPressed()
        // The lambda always yields null, so this only lets queued work run up to the bound of 3.
        AppHost.runUntil(3) { null }
        assertEquals(R.id.menu_item_customers, ShellSteps.navigation(main).selectedItemId)
        assertTrue(ShellSteps.top(main) is CustomersFragment)
        // The first Back only switches to the customers tab; the activity must stay open.
        assertFalse(main.isFinishing)

        // From the first tab's root, a second Back finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun `the bottom navigation hides for the catalogue reader and returns after Back`() {
        val main = ShellSteps.start()
        val navigation = ShellSteps.navigation(main)
        assertEquals(View.VISIBLE, navigation.visibility)
        AppHost.open("minetilbud://pushmessage/advertcatalog?id=cat1")
        ShellSteps.waitFor<CatalogFragmentInterface>(main)
        // The wait ends as soon as the navigation is no longer VISIBLE; isShown then also checks
        // the view is really off screen.
        AppHost.runUntil(3) { navigation.takeIf { it.visibility != View.VISIBLE } }
        assertFalse(navigation.isShown)

        main.onBackPressed()
        // After Back closes the reader, the wait runs until visibility is VISIBLE again.
        AppHost.runUntil(3) { navigation.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(navigation.isShown)
    }

    @Test
    fun `the toolbar and navigation bar follow what the screens ask the view model for`() {
        val main = ShellSteps.start()
        // ViewModelProvider with the activity as owner returns the activity-scoped instance, the
        // same one the screens use.
        val viewModel = androidx.lifecycle.ViewModelProvider(main)[dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel::class.java]
        AppHost.call {
            viewModel.setToolBarVisibility(false, true)
            viewModel.setNavigationBarVisibility(false)
        }
        // With a null-only lambda this just lets the LiveData updates reach the views before they
        // are checked.
        AppHost.runUntil(2) { null }
        assertFalse(main.findViewById<View>(R.id.toolbar).isShown)
        assertFalse(ShellSteps.navigation(main).isShown)
        // Setting both back to visible shows that the hidden state was not permanent.
        AppHost.call {
            viewModel.setToolBarVisibility(true, true)
            viewModel.setNavigationBarVisibility(true)
        }
        AppHost.runUntil(2) { null }
        assertTrue(main.findViewById<View>(R.id.toolbar).isShown)
        assertTrue(ShellSteps.navigation(main).isShown)
    }
}
