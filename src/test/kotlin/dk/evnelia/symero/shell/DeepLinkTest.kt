/*
 * Opens app links through AppHost and checks where each one lands in the shell: a selected tab, a
 * pushed screen with its arguments, a dialog or a stored favourite. Screen links are checked by
 * waiting for the fragment type and reading its arguments or customer id. Catalogue links go
 * through the catalogueId and back helpers, which read the reader's catalogue id and then close
 * the reader. The last two tests build DeepLinkActivity, SplashActivity and MainActivity by hand
 * in the order a cold start would run. They check that the link reaches MainActivity only after it
 * has passed through the splash screen.
 */
package dk.evnelia.symero.shell

import android.content.Intent
import android.net.Uri
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.pages.searchresults.ui.SearchResultsFragment
import dk.evnelia.symero.deeplink.DeepLinkActivity
import dk.evnelia.symero.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun `tab links select their tab in the bottom navigation`() {
        val main = ShellSteps.start()
        // Links with the pushmessage and inappmessage hosts, and the bare offeragent host, must
        // each select the matching tab.
        AppHost.open("minetilbud://pushmessage/lists")
        assertEquals(R.id.menu_item_shoppinglists, ShellSteps.navigation(main).selectedItemId)
        AppHost.open("minetilbud://offeragent")
        assertEquals(R.id.menu_item_offeragent, ShellSteps.navigation(main).selectedItemId)
        AppHost.open("minetilbud://inappmessage/profile")
        assertEquals(R.id.menu_item_profile, ShellSteps.navigation(main).selectedItemId)
        AppHost.open("minetilbud://pushmessage/customers")
        assertEquals(R.id.menu_item_customers, ShellSteps.navigation(main).selectedItemId)
    }

    @Test
    fun `screen links push their screen with the link's parameters`() {
        val main = ShellSteps.start()
        AppHost.open("minetilbud://pushmessage/search?word=kaffe")
        val search = ShellSteps.waitFor<SearchResultsFragment>(main)
        // The key the word is stored under is not fixed here; any argument equal to "kaffe"
        // passes, and the message prints all arguments.
        assertTrue(search.arguments.toString(), search.arguments?.keySet()?.any { search.arguments?.get(it) == "kaffe" } == true)

        AppHost.open("minetilbud://pushmessage/customer?id=c2")
        assertEquals("c2", ShellSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main).customerId)

        AppHost.open("minetilbud://pushmessage/favorites")
        ShellSteps.waitFor<FavoritesFragment>(main)

        AppHost.open("minetilbud://pushmessage/login")
        ShellSteps.waitFor<LoginFragment>(main)
    }

    @Test
    fun `a logout link logs out only once the user confirms, and a login link is ignored while logged in`() {
        val main = ShellSteps.start()
        dk.evnelia.symero.core.CoreSteps.logIn()
        val users = dk.evnelia.symero.FKApplication.instance.userRepository
        assertTrue(users.isLoggedIn)
        AppHost.open("minetilbud://pushmessage/login")
        // While logged in, the login link must push no LoginFragment.
        assertTrue(main.supportFragmentManager.fragments.none { it is LoginFragment })

        AppHost.open("minetilbud://pushmessage/logout")
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The dialog alone must not log out; the state changes only after the positive button.
        assertTrue(users.isLoggedIn)
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // takeIf turns false into null, so the wait lasts until the user is logged out; the ==
        // true check then fails if the bound ran out.
        assertTrue(AppHost.runUntil(5) { (!users.isLoggedIn).takeIf { it } } == true)
    }

    @Test
    fun `a search link without a word opens no search`() {
        val main = ShellSteps.start()
        AppHost.open("minetilbud://pushmessage/search")
        assertTrue(main.supportFragmentManager.fragments.none { it is SearchResultsFragment })
    }

    /** The catalogue id the open catalogue screen was given. */
    private fun catalogueId(main: MainActivity): String? {
        val reader = ShellSteps.waitFor<CatalogFragmentInterface>(main) as androidx.fragment.app.Fragment
        // Takes the first String argument starting with "cat", matching the catalogue ids used in
        // these links; null when there is none.
        return reader.arguments?.let { args -> args.keySet().map { args.get(it) }.filterIsInstance<String>().firstOrNull { it.startsWith("cat") } }
    }

    private fun back(main: MainActivity) {
        main.onBackPressed()
        // Waits until no catalogue reader is added, so the next link does not see the old reader.
        AppHost.runUntil(3) { main.supportFragmentManager.fragments.none { it is CatalogFragmentInterface && it.isAdded }.takeIf { it } }
    }

    @Test
    fun `catalogue and advert links open the catalogue reader once, by id or by the web page's customer and number`() {
        val main = ShellSteps.start()
        AppHost.open("minetilbud://pushmessage/advertcatalog?id=cat2")
        assertEquals("cat2", catalogueId(main))
        back(main)

        // The web link names the customer by the last part of its address and the catalogue by its number.
        AppHost.open("https://minetilbud.dk/tilbudsaviser/billigkoeb/1")
        val first = catalogueId(main)
        back(main)
        AppHost.open("https://minetilbud.dk/tilbudsaviser/billigkoeb/2")
        val second = catalogueId(main)
        // Numbers 1 and 2 of the same customer must give cat1 and cat4; comparing sets leaves open
        // which number gives which.
        assertEquals(setOf("cat1", "cat4"), setOf(first, second))
        back(main)

        // An advert opens the catalogue it is in, once.
        AppHost.open("minetilbud://pushmessage/advert?id=a8")
        assertEquals("cat3", catalogueId(main))
        // Running further gives a second, duplicate reader time to appear before counting.
        AppHost.runUntil(2) { null }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is CatalogFragmentInterface && it.isAdded })
    }

    @Test
    fun `an add-favourite link adds the shop to the favourites`() {
        ShellSteps.start()
        AppHost.open("minetilbud://pushmessage/addfavorite?id=c3")
        // Waits up to 5 for c3 to show up among the locally stored favourites.
        assertTrue(AppHost.runUntil(5) { dk.evnelia.symero.core.CoreSteps.localFavorites().takeIf { "c3" in it } } != null)
    }

    @Test
    fun `a web link to a customer without a catalogue number opens the customer, an unknown one the customers tab`() {
        val main = ShellSteps.start()
        AppHost.open("https://minetilbud.dk/tilbudsaviser/madhuset")
        // A customer path with no number opens that customer; here "madhuset" resolves to c2.
        assertEquals("c2", ShellSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main).customerId)
        // An unknown customer name, even with a number, falls back to the customers tab.
        AppHost.open("https://minetilbud.dk/tilbudsaviser/findesikke/1")
        assertEquals(R.id.menu_item_customers, ShellSteps.navigation(main).selectedItemId)
    }

    @Test
    fun `a link given before the app has started passes through the splash screen and opens after it`() {
        // Marks the app as not started, so the link has to go through the splash screen.
        SplashActivity.isStarted = false
        // Marks onboarding as finished and stores an accepted terms version before the splash
        // reads them.
        ShellSteps.prefs().edit().putBoolean("OnBoardingFlowFinishedKey", true).putString("TERMS_LATEST_ACCEPT", "1.0").commit()
        // Sets the symero.server property to AppHost.server before any of the activities are
        // built.
        System.setProperty("symero.server", AppHost.server)
        val link = Uri.parse("minetilbud://pushmessage/customer?id=c3")
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val toSplash = shadowOf(deepLink).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()
        // Called without a bound; error fails the test if the splash never starts another
        // activity.
        val toMain = AppHost.runUntil { shadowOf(splash).nextStartedActivity } ?: error("splash did not hand over")
        // The link must be carried unchanged in the intent the splash hands over.
        assertEquals(link, toMain.data)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertEquals("c3", ShellSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main).customerId)
    }

    @Test
    fun `a link opened while the splash screen still shows opens once the app has started`() {
        SplashActivity.isStarted = false
        ShellSteps.prefs().edit().putBoolean("OnBoardingFlowFinishedKey", true).putString("TERMS_LATEST_ACCEPT", "1.0").commit()
        System.setProperty("symero.server", AppHost.server)
        // The launcher intent the splash would get when started from the home screen.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // Created but not yet started, as a splash that the link's screens cover: its hand-over (LiveData) waits until it
        // starts, so it still shows when the link comes, however soon its own start-up work is done.
        Robolectric.buildActivity(SplashActivity::class.java, launcher).create()
        // The link goes straight to MainActivity, which sends it back through the splash.
        val link = Uri.parse("minetilbud://pushmessage/customer?id=c3")
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val toMain = shadowOf(deepLink).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        // Only created, not started; with the splash still showing, MainActivity must finish at
        // once.
        val early = Robolectric.buildActivity(MainActivity::class.java, toMain).create().get()
        assertTrue(early.isFinishing)
        // The link is sent back to the splash screen rather than handled here.
        val toSplash = shadowOf(early).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()
        // Once this splash is set up, its hand-over must carry the link to MainActivity.
        val withLink = AppHost.runUntil { shadowOf(splash).nextStartedActivity }
        assertEquals(link, withLink?.data)
        val main = Robolectric.buildActivity(MainActivity::class.java, withLink).setup().get()
        // The MainActivity that finally gets the link opens customer c3.
        assertEquals("c3", ShellSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main).customerId)
    }
}
