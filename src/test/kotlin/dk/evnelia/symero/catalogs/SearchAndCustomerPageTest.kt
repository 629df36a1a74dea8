/*
 * Robolectric tests that drive the catalogues front page into search results, a shop's customer
 * page, its product feed, the in-shop search and the shop's stores. Each test starts the front
 * page through CatalogsSteps and acts through views, Compose text taps or view models. It then
 * polls with AppHost.runUntil until the awaited state appears, because loading does not finish
 * within the triggering call. The helpers search, openFeedShop and openStores do the shared
 * navigation and return the fragment or view model they reach, so tests can assert on its state.
 * Rotation tests call AppHost.turn and look up the fragment again in the activity it returns.
 */
package dk.evnelia.symero.catalogs

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsSeeAllFragment
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel
import dk.evnelia.symero.app.pages.searchresults.ui.SearchResultsFragment
import dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsFragment
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresFragment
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

/** Jobs 3 and 4: search results with their filter panel, and a shop's customer page with its stores. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchAndCustomerPageTest {
    /**
     * Types the query into the customers page's floating text field and fires the keyboard's
     * search action, as a user pressing search would. It returns the MainSearchViewModel that
     * belongs to the SearchResultsFragment that opens, so callers read the same results the screen
     * shows.
     */
    private fun search(main: MainActivity, query: String): MainSearchViewModel {
        val field = CatalogsSteps.customers(main).requireView().findViewById<MTFloatingTextField>(R.id.mtFloatingTextField)
        // The text field is taken as non-null; the !! fails the test at once if the floating field
        // has no inner text view.
        field.getTextField()!!.setText(query)
        field.getTextField()!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // ViewModelProvider on the fragment hands back the fragment's existing instance, so the
        // test watches the live results rather than a fresh, empty model.
        return ViewModelProvider(CatalogsSteps.waitFor<SearchResultsFragment>(main))[MainSearchViewModel::class.java]
    }

    @Test
    fun `search results narrow to favourite shops and to a chosen category, and widen again when the filters are lifted`() {
        val main = CatalogsSteps.startFrontPage()
        // The seed user's one favourite is Billigkøb; Madhuset also sells coffee.
        CoreSteps.logIn()
        val vm = search(main, "kaffe")
        // all is the first non-zero result count; the !! fails the test if no result arrives
        // before runUntil gives up.
        val all = AppHost.runUntil { vm.results.value.size.takeIf { it > 0 } }!!
        assertTrue(AppHost.visibleTexts(main).any { it.contains("Kaffe", true) })

        // The favourites filter must shrink the list without emptying it: comparing with all
        // catches both an ignored filter and a filter that removes everything.
        vm.onFavoritesClicked(true)
        assertNotNull(AppHost.runUntil { vm.results.value.takeIf { it.isNotEmpty() && it.size < all } })
        vm.onFavoritesClicked(false)
        // Lifting the filter must restore exactly the unfiltered count, not merely some non-empty
        // list.
        assertNotNull(AppHost.runUntil { vm.results.value.takeIf { it.size == all } })

        // Choosing one category turns "all categories" off; lifting it turns "all" back on.
        val category = AppHost.runUntil { vm.categories.keys.firstOrNull() }!!
        // Any category will do, so the first key is taken once categories have loaded.
        vm.onCategoryOptionClicked(category, true)
        assertFalse(vm.isAllCategoriesSelected.value)
        vm.onCategoryOptionClicked(category, false)
        assertTrue(vm.isAllCategoriesSelected.value)
        // With the category lifted the results must widen back to the full count.
        assertNotNull(AppHost.runUntil { vm.results.value.takeIf { it.size == all } })
    }

    @Test
    fun `search results keep their query and offers when the device turns`() {
        val main = CatalogsSteps.startFrontPage()
        val vm = search(main, "kaffe")
        assertNotNull(AppHost.runUntil { vm.results.value.takeIf { it.isNotEmpty() } })
        // turn recreates the activity and returns the new one; the old main and its fragment are
        // not used after this line.
        val turned = AppHost.turn()
        val results = CatalogsSteps.waitFor<SearchResultsFragment>(turned)
        // The recreated results page must still show the query as its toolbar title.
        assertEquals("kaffe", results.toolbarTitle)
        val texts = AppHost.runUntil { AppHost.visibleTexts(turned).takeIf { t -> t.any { it.contains("Kaffe", true) } } }!!
        // Only the coffee offers, not every offer as an empty search would list.
        assertFalse(texts.toString(), texts.any { it.contains("Boremaskine") })
    }

    @Test
    fun `a shop's customer page lists each of its catalogues once and its products`() {
        val main = CatalogsSteps.startFrontPage()
        CatalogsSteps.click(main, "Billigkøb")
        val page = CatalogsSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main)
        // takeIf makes the lambda non-null only once loading has ended. The result is not checked,
        // so a page that never finishes loading fails at the following assertions instead.
        AppHost.runUntil { page.viewModel.isLoading.not().takeIf { it } }
        // Sorting makes the order irrelevant, while comparing the whole list makes a duplicated or
        // missing catalogue fail.
        assertEquals(listOf("cat1", "cat4"), page.viewModel.catalogs.map { it.id }.sorted())
        val texts = AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Produkter og tilbud") } }!!
        assertTrue(texts.contains("Søg i Billigkøb"))
    }

    /** Serves Madhuset's catalogue as its product feed, refreshes the front page and opens Madhuset's page. */
    private fun openFeedShop(main: MainActivity): CustomerCatalogsFeedFragmentNew {
        // The catalogue is turned into a feed before the refresh, so the reloaded front page and
        // Madhuset's page both pick up the feed type.
        CatalogsSteps.serverCatalog("cat2").apply { addProperty("catalogType", "feed"); addProperty("isFeed", true) }
        CatalogsSteps.customers(main).onRefresh()
        // The lambda never returns a value, so this only runs the app for runUntil's whole limit
        // and lets the refresh settle.
        AppHost.runUntil(2) { null }
        CatalogsSteps.click(main, "Madhuset")
        val page = CatalogsSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main)
        // Exactly three feed groups are expected; any other count fails with "no feed groups".
        AppHost.runUntil { page.viewModel.feedItemGroups.size.takeIf { it == 3 } } ?: error("no feed groups")
        // Lays out the Compose content so its texts can be found and tapped.
        CatalogsSteps.layoutCompose(main)
        return page
    }

    @Test
    fun `a feed group's see-all opens the group's page with its products`() {
        val main = CatalogsSteps.startFrontPage()
        openFeedShop(main)
        CatalogsSteps.tapComposeText(main, "Se alle")
        CatalogsSteps.waitFor<CustomerCatalogsSeeAllFragment>(main)
        CatalogsSteps.layoutCompose(main)
        // On timeout, the error message lists every visible text, to show what the page held
        // instead.
        val texts = AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Kaffe 500 g") } } ?: error("${AppHost.visibleTexts(main)}")
        assertTrue(texts.contains("Kaffe og te"))
        // A product outside the chosen group must not appear on the group's page.
        assertFalse(texts.contains("Skyr 1 kg"))
    }

    @Test
    fun `a feed group's see-all page keeps its title and products when the device turns`() {
        val main = CatalogsSteps.startFrontPage()
        openFeedShop(main)
        CatalogsSteps.tapComposeText(main, "Se alle")
        CatalogsSteps.waitFor<CustomerCatalogsSeeAllFragment>(main)
        val turned = AppHost.turn()
        // After turning, the see-all page must keep the group's name as its toolbar title.
        assertEquals("Kaffe og te", CatalogsSteps.waitFor<CustomerCatalogsSeeAllFragment>(turned).toolbarTitle)
        CatalogsSteps.layoutCompose(turned)
        val texts = AppHost.runUntil { AppHost.visibleTexts(turned).takeIf { it.contains("Kaffe 500 g") } } ?: error("${AppHost.visibleTexts(turned)}")
        assertTrue(texts.contains("Kaffe og te"))
    }

    @Test
    fun `the category pop-up lists the feed's groups and closes when one is chosen`() {
        val main = CatalogsSteps.startFrontPage()
        val page = openFeedShop(main)
        CatalogsSteps.tapComposeText(main, "Vælg kategori")
        CatalogsSteps.layoutCompose(main)
        // The pop-up's visibility flag lives on the fragment, not the view model.
        assertTrue(page.isPopUpVisible.value)
        val texts = AppHost.visibleTexts(main)
        // Each group name must show exactly twice while the pop-up is open. The message argument
        // names the group that failed.
        listOf("Kaffe og te", "Mejeri", "Frugt og grønt").forEach { assertEquals(it, 2, texts.count { t -> t == it }) }
        // last = true taps the later of the matching texts.
        CatalogsSteps.tapComposeText(main, "Frugt og grønt", last = true)
        // The pop-up must close within runUntil(5) of the choice.
        assertNotNull(AppHost.runUntil(5) { page.isPopUpVisible.value.not().takeIf { it } })
    }

    @Test
    fun `search in the shop suggests offers as the user types and lists the shop's matching offers`() {
        val main = CatalogsSteps.startFrontPage()
        CatalogsSteps.click(main, "Billigkøb")
        val page = CatalogsSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main)
        AppHost.runUntil { page.viewModel.isLoading.not().takeIf { it } }
        // Typing without submitting asks only for suggestions.
        CatalogsSteps.typeCompose(main, "kaf")
        assertNotNull(AppHost.runUntil(5) { page.viewModel.isSearchSuggestionsVisible.value.takeIf { it } })
        CatalogsSteps.layoutCompose(main)
        assertTrue(AppHost.visibleTexts(main).contains("Kaffe 400 g"))

        // Submitting the full word switches from suggestions to search results.
        CatalogsSteps.typeCompose(main, "kaffe", submit = true)
        assertNotNull(AppHost.runUntil(5) { page.viewModel.searchResultsVisible.value.takeIf { it } })
        // Only Billigkøb's coffee, not Madhuset's.
        assertEquals(listOf("Kaffe 400 g"), page.viewModel.searchResult.map { it.title })
        assertFalse(AppHost.visibleTexts(main).contains("Bananer"))
    }

    @Test
    fun `the customer page's menu lists the shop's stores, and a store shows its opening hours and a route in the maps app`() {
        val main = CatalogsSteps.startFrontPage()
        val stores = openStores(main, "Billigkøb")
        // Waits for the store list, then checks the header's store count and both stores' names
        // and address lines.
        val texts = AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Billigkøb Vesterbro") } }!!
        assertTrue(texts.containsAll(listOf("Billigkøb (2 butikker)", "Billigkøb Aarhus C", "Vesterbrogade 50", "1620 København V")))
        // On screen, top to bottom: each row gives the store's name, then its address and city.
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        // Keeps only shown, non-blank text views, ordered by their vertical position on screen.
        val rows = CatalogsSteps.views<android.widget.TextView>(stores.requireView()).filter { it.isShown && it.text.isNotBlank() }.sortedBy { top(it) }.map { it.text.toString() }
        val row = rows.indexOf("Billigkøb Vesterbro")
        // The three texts starting at the store's name must be its name, street and city, in that
        // order.
        assertEquals(rows.toString(), listOf("Billigkøb Vesterbro", "Vesterbrogade 50", "1620 København V"), rows.drop(row).take(3))

        AppHost.tapText(main, "Billigkøb Vesterbro")
        val details = CatalogsSteps.waitFor<StoreDetailsFragment>(main)
        val shown = AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Vis rute") } }!!
        // Every day's hours and the store's comment; Sunday has its own hours.
        assertTrue(shown.containsAll(listOf("Mandag", "Søndag", "8-20", "Bager åbner kl. 6")))
        // Six days share 7-22, and Sunday's 8-20 is checked above.
        assertEquals(6, shown.count { it == "7-22" })
        // On screen, top to bottom: the store's name above its address, and the days from Monday to Sunday.
        val byTop = CatalogsSteps.views<android.widget.TextView>(details.requireView()).filter { it.isShown && it.text.isNotBlank() }.sortedBy { top(it) }.map { it.text.toString() }
        assertTrue(byTop.toString(), byTop.indexOf("Billigkøb Vesterbro") < byTop.indexOf("Vesterbrogade 50"))
        val days = listOf("Mandag", "Tirsdag", "Onsdag", "Torsdag", "Fredag", "Lørdag", "Søndag")
        // Filtering the screen-ordered texts down to day names checks the Monday-to-Sunday order,
        // and also that no day is missing or repeated.
        assertEquals(days, byTop.filter { it in days })

        CatalogsSteps.touch(details.requireView().findViewById(R.id.customerStoreShowRoute))
        // The shadow application records the intent the app fired, so the test can read it without
        // leaving the app.
        val route = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, route.action)
        assertEquals("geo", route.data!!.scheme)
        // startsWith accepts anything the app adds after the coordinates.
        assertTrue(route.data.toString(), route.data.toString().startsWith("geo:55.6716,12.5526"))
    }

    @Test
    fun `the stores tab of a shop with one store counts it once in its header`() {
        val main = CatalogsSteps.startFrontPage()
        openStores(main, "Madhuset")
        val texts = AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Madhuset Trøjborg") } }
        // With one store, the header uses the singular "butik".
        assertTrue(texts.toString(), texts!!.contains("Madhuset (1 butik)"))
    }

    @Test
    fun `a favourite shop's stores page shows its Favorit button readable, and a tap takes the shop off the favourites`() {
        val main = CatalogsSteps.startFrontPage()
        CoreSteps.logIn()
        // Waits until logging in has made c1 a favourite, so the stores page opens with the button
        // in its favourite state.
        AppHost.runUntil { CoreSteps.app.favoritesRepository.isCustomerFavorite("c1").takeIf { it } }
        openStores(main, "Billigkøb")
        // Waits until the label is both shown and laid out with a width, because its bounds are
        // measured next.
        val label = AppHost.runUntil { main.findViewById<android.widget.TextView>(R.id.customerFavoriteButtonText)?.takeIf { it.isShown && it.width > 0 } }!!
        AppHost.runUntil(2) { null }
        // Requires the label's text to contrast with its background by a ratio above 4.5.
        assertTrue(ProfileSteps.contrast(main, AppHost.bounds(label)) > 4.5)

        AppHost.tap(label)
        val path = "/api/profiles/${CoreSteps.profileId()}/favorites"
        // runCatching turns a failed request into null, so polling goes on. The quoted id keeps,
        // for example, "c10" from counting as c1.
        assertNotNull(AppHost.runUntil(8) { runCatching { CoreSteps.serverGet(path) }.getOrNull()?.takeIf { "\"c1\"" !in it } })
        // The label's colour must turn grey once the shop is no longer a favourite.
        assertNotNull(AppHost.runUntil { label.currentTextColor.takeIf { it == main.getColor(R.color.grey) } })
        // Leaves the server's favourites as they were for the other tests of this run.
        AppHost.call { CoreSteps.app.favoritesRepository.addFavorite("c1") }
    }

    /** Opens [shop]'s customer page from the front page and its stores tab through the toolbar's menu button. */
    private fun openStores(main: dk.evnelia.symero.app.pages.MainActivity, shop: String): CustomerStoresFragment {
        AppHost.tapText(main, shop)
        val page = CatalogsSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main)
        // Waits until the customer page has loaded before its toolbar menu is opened.
        AppHost.runUntil { page.viewModel.isLoading.not().takeIf { it } }
        // Lets the page settle for runUntil's whole limit before the toolbar's right button is
        // tapped.
        AppHost.runUntil(2) { null }
        AppHost.tap(main.findViewById(R.id.right_button))
        // The stores entry is a Compose text in the menu, so it is tapped by its label.
        CatalogsSteps.tapComposeText(main, "Butikker")
        return CatalogsSteps.waitFor<CustomerStoresFragment>(main)
    }
}
