/*
 * Starts the app as the launcher would and checks that, once the splash screen hands over, the
 * bottom navigation has the customers tab selected and a CustomersFragment is added to the
 * activity.
 */
package dk.evnelia.symero

import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.evnelia.symero.app.pages.customers.ui.CustomersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun `the launcher opens the splash screen, which hands over to the customers tab`() {
        val main = AppHost.start()
        val navigation = main.findViewById<BottomNavigationView>(R.id.fragmentBottomNavigation)
        assertEquals(R.id.menu_item_customers, navigation.selectedItemId)
        assertTrue(main.supportFragmentManager.fragments.any { it is CustomersFragment && it.isAdded })
    }
}
