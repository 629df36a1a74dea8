/*
 * Drives the app under Robolectric through favourite shops: hearts on front-page shop cards, the
 * favourites row, the "Favoritter" sorting option, logging out and the favourites editor. Each
 * test starts the front page through CatalogsSteps and logs in through CoreSteps or ProfileSteps
 * where it needs a user. It then acts on views and polls with AppHost.runUntil until the screen,
 * the app's favoritesRepository or the server reaches the expected state. Favourites are checked
 * by shop id: a logged-in tap on Byggeland's heart is expected to add c3, and a profile login is
 * expected to bring in c1. The one test that adds a server favourite removes it again at its end.
 */
package dk.evnelia.symero.catalogs

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.core.CoreSteps
import dk.evnelia.symero.profile.ProfileSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 2: favourite shops from the front page and in the favourites editor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FavoritesTest {
    @Test
    fun `a logged-out user tapping a shop's heart is asked to log in, and no favourite is added`() {
        val main = CatalogsSteps.startFrontPage()
        // Tapped with no user logged in, so the heart should open the login prompt instead of
        // saving anything.
        CatalogsSteps.tapHeart(main, "Byggeland")
        // Polls up to five seconds for the login dialog fragment; a null result fails the test.
        assertNotNull(AppHost.runUntil(5) { CatalogsSteps.fragment<LoginToSyncFavoritesDialogFragment>(main) })
        // c3 is the id that the next test expects a logged-in tap on Byggeland to add, so it must
        // stay unset here.
        assertFalse(CoreSteps.app.favoritesRepository.isCustomerFavorite("c3"))
    }

    @Test
    fun `a logged-in user's heart adds the shop to the favourites row and the server, and favourites sorting puts it first`() {
        val main = CatalogsSteps.startFrontPage()
        CoreSteps.logIn()
        val vm = CatalogsSteps.frontPage(main)
        vm.requestData(true)
        // Read with the app's current token, which the front page may renew meanwhile.
        val path = "/api/profiles/${CoreSteps.profileId()}/favorites"
        // The server's favourite Billigkøb joins the favourites row.
        fun shown(name: String) = CatalogsSteps.texts(main.findViewById(R.id.customersRecyclerview)).count { it == name }
        // Two hits mean Billigkøb shows both in the favourites row and in the shop list below it.
        assertNotNull(AppHost.runUntil { shown("Billigkøb").takeIf { it == 2 } })
        AppHost.runUntil(2) { null }
        CatalogsSteps.tapHeart(main, "Byggeland")
        // Polls the server's favourites for up to eight seconds until the JSON holds "c3";
        // runCatching turns a failed request, such as one made while the token is being renewed,
        // into another try rather than a test failure.
        assertNotNull(AppHost.runUntil(8) { runCatching { CoreSteps.serverGet(path) }.getOrNull()?.takeIf { "\"c3\"" in it } })
        assertTrue(CoreSteps.app.favoritesRepository.isCustomerFavorite("c3"))
        // Byggeland then also counts twice: its own card in the list plus its new place in the
        // favourites row.
        assertNotNull(AppHost.runUntil { shown("Byggeland").takeIf { it == 2 } })

        // The sorting option "Favoritter" puts the favourites first.
        CatalogsSteps.openFilter(main)
        AppHost.tapText(main, "Favoritter")
        // The default order is Billigkøb, Madhuset, Byggeland; with the two favourites moved first
        // it becomes Billigkøb, Byggeland, Madhuset.
        assertNotNull(AppHost.runUntil { CatalogsSteps.shopsWithCatalogs(main).takeIf { it == listOf("Billigkøb", "Byggeland", "Madhuset") } })

        // Leaves the server's favourites as they were for the other tests of this run.
        AppHost.call { CoreSteps.app.favoritesRepository.removeFavorite("c3") }
    }

    @Test
    fun `a logged-in user who leaves the app and comes back still sees the favourites row`() {
        CatalogsSteps.startFrontPage()
        CoreSteps.logIn()
        // A returning logged-in user: the server's favourite Billigkøb shows in the favourites row and in the list.
        val main = AppHost.start()
        fun shown() = CatalogsSteps.texts(main.findViewById(R.id.customersRecyclerview)).count { it == "Billigkøb" }
        assertNotNull(AppHost.runUntil { shown().takeIf { it == 2 } })
        // Taken before leaving, so the wait below can tell when the token has been renewed.
        val token = CoreSteps.app.preferenceManager.authenticationToken!!.token
        AppHost.leaveAndComeBack()
        // At resume the app renews its token while the front page syncs the favourites.
        AppHost.runUntil { CoreSteps.app.preferenceManager.authenticationToken?.token?.takeIf { it != token } }
        // Three more seconds with nothing to wait for let the favourites sync that runs alongside
        // the renewal finish before counting.
        AppHost.runUntil(3) { null }
        // Exactly two: after the sync the row must neither lose Billigkøb nor show it an extra
        // time.
        assertEquals(2, shown())
    }

    @Test
    fun `a user who logs out on the profile tab finds no favourites in the profile's favourites editor`() {
        val main = CatalogsSteps.startFrontPage()
        ProfileSteps.logIn(main)
        // Waits until the profile login has filled the local favourites with c1, so the logout
        // below has something to clear.
        assertNotNull(AppHost.runUntil { CoreSteps.app.favoritesRepository.isCustomerFavorite("c1").takeIf { it } })
        ProfileSteps.openMenu(main, R.id.menuItemLogOut)
        // The OK label is read from resources, so it matches the text the dialog shows.
        ProfileSteps.pressText(main, main.getString(R.string.shared_dialog_button_ok))
        AppHost.tap(main.findViewById(R.id.menuItemFavorites))
        val editor = CatalogsSteps.waitFor<FavoritesFragment>(main)
        // Waits up to ten seconds for the editor's empty-state text.
        assertNotNull(AppHost.runUntil(10) { CatalogsSteps.texts(editor.requireView()).takeIf { "Du har ingen favoritter endnu" in it } })
        // The local repository must drop c1 too, not only the editor's list.
        assertFalse(CoreSteps.app.favoritesRepository.isCustomerFavorite("c1"))
    }

    @Test
    fun `the favourites editor from the front page lists every shop and filters them by the start of the name`() {
        val main = CatalogsSteps.startFrontPage()
        // The "Tilføj" link beside the favourites row opens the editor.
        CatalogsSteps.click(main, "Tilføj")
        val editor = CatalogsSteps.waitFor<FavoritesFragment>(main)
        // Madhuset appearing marks the editor's list as loaded.
        AppHost.runUntil { CatalogsSteps.texts(editor.requireView()).takeIf { it.contains("Madhuset") } }
        assertTrue(CatalogsSteps.texts(editor.requireView()).containsAll(listOf("Billigkøb", "Byggeland", "Madhuset")))
        // Typing "b": Billigkøb and Byggeland start with it despite their capital B, while
        // Madhuset does not.
        editor.requireView().findViewById<MTFloatingTextField>(R.id.favoritesSettingsSearchBar).getTextField()!!.setText("b")
        // Waits for the filter to take effect before reading the list once.
        AppHost.runUntil { CatalogsSteps.texts(editor.requireView()).takeIf { !it.contains("Madhuset") } }
        val shown = CatalogsSteps.texts(editor.requireView())
        assertTrue(shown.containsAll(listOf("Billigkøb", "Byggeland")))
        assertFalse(shown.contains("Madhuset"))
    }
}
