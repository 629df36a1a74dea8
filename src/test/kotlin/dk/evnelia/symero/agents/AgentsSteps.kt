package dk.evnelia.symero.agents

import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.profile.ProfileSteps

/** Steps of the offer-agent and shopping-list tests: start onboarded, log in, open the two tabs. */
object AgentsSteps {
    fun startLoggedIn(email: String = "test@example.com", password: String = "hemmelig1"): MainActivity =
        start().also { ProfileSteps.logIn(it, email, password) }

    /** Starts onboarded and online: the app's connectivity service reads the network callbacks a device sends. */
    fun start(): MainActivity = ProfileSteps.startOnboarded().also {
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
    fun shot(main: MainActivity, name: String) { dk.evnelia.symero.AppHost.screenshot(main, java.io.File("target-agents2/shots/$name.png")) }
}
