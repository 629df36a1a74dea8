/*
 * Checks the front page under Robolectric: its shop list and sections, the category filter, the
 * search field with its suggestions, opening a shop's page and the terms dialog. Most tests start
 * through CatalogsSteps.startFrontPage, read texts or views from the activity and poll with
 * AppHost.runUntil until the expected list or fragment appears. The shop order is read with
 * CatalogsSteps.shopsWithCatalogs and compared as a whole list, so both the members and their
 * order count. The terms test starts the activity with AppHost.start after writing one preference,
 * instead of going through startFrontPage.
 */
package dk.evnelia.symero.catalogs

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogFragment
import dk.evnelia.symero.app.pages.searchresults.ui.SearchResultsFragment
import android.view.inputmethod.EditorInfo
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 1: the front page (tab 0) with its shops, sorting, category filter and search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FrontPageTest {
    @Test
    fun `the front page lists the shops with their catalogues, the favourites row and the inspiration carousel`() {
        val main = CatalogsSteps.startFrontPage()
        val texts = AppHost.visibleTexts(main)
        // Section headings, the favourites row's add link, a carousel title and all three shops
        // must be on screen at once.
        assertTrue(texts.containsAll(listOf("Mine favoritter", "Tilføj", "Inspiration", "Ugens kaffetilbud", "Billigkøb", "Madhuset", "Byggeland")))
        // Billigkøb has two catalogues (one coming), so its card counts them instead of giving a date.
        assertTrue(texts.contains("2 aviser"))
        // Prioritised alphabetic order follows each shop's sort order.
        assertEquals(listOf("Billigkøb", "Madhuset", "Byggeland"), CatalogsSteps.shopsWithCatalogs(main))
    }

    @Test
    fun `the category filter keeps only the shops of the chosen category, and a second tap lifts it`() {
        val main = CatalogsSteps.startFrontPage()
        CatalogsSteps.openFilter(main)
        // The switch on the category's row, as a user taps it.
        val row = CatalogsSteps.views<android.widget.TextView>(main.findViewById(R.id.customersFilterRecyclerview)).first { it.isShown && it.text.toString() == "Byggemarked" }.parent as android.view.View
        AppHost.tap(row.findViewById(R.id.filterCategorySwitch))
        // Waits until one shop is left; Byggeland is expected to be the only one in that category.
        AppHost.runUntil { CatalogsSteps.shopsWithCatalogs(main).takeIf { it.size == 1 } }
        assertEquals(listOf("Byggeland"), CatalogsSteps.shopsWithCatalogs(main))
        AppHost.tap(row.findViewById(R.id.filterCategorySwitch))
        // The second tap on the same switch lifts the filter, so all three shops come back.
        AppHost.runUntil { CatalogsSteps.shopsWithCatalogs(main).takeIf { it.size == 3 } }
        assertEquals(3, CatalogsSteps.shopsWithCatalogs(main).size)
        // The button's ✕ closes the panel; neither tap reached the shop card under the button.
        CatalogsSteps.openFilter(main, open = false)
        // CustomerCatalogsFeedFragmentNew is the page a tap on a shop opens, so its absence is how
        // the test checks the card was not hit.
        assertEquals(null, CatalogsSteps.fragment<CustomerCatalogsFeedFragmentNew>(main))
    }

    @Test
    fun `a search from the front page opens the search results for the query`() {
        val main = CatalogsSteps.startFrontPage()
        // The search field lives in the front page fragment's own view, reached through
        // CatalogsSteps.customers.
        val field = CatalogsSteps.customers(main).requireView().findViewById<MTFloatingTextField>(R.id.mtFloatingTextField)
        field.getTextField()!!.setText("kaffe")
        // Sends the keyboard's search action to the text field directly, as pressing the search
        // key would.
        field.getTextField()!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = CatalogsSteps.waitFor<SearchResultsFragment>(main)
        assertNotNull(results)
        // Passes once any visible text contains "Kaffe" in any letter case.
        assertTrue(AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.any { t -> t.contains("Kaffe", true) } } } != null)
    }

    @Test
    fun `the search field suggests offers as the user types, and a suggestion opens its search results`() {
        val main = CatalogsSteps.startFrontPage()
        // The toolbar's search button opens the field.
        AppHost.tap(main.findViewById(R.id.right_button))
        val field = CatalogsSteps.customers(main).requireView().findViewById<MTFloatingTextField>(R.id.mtFloatingTextField)
        // Only the text is set here; no editor action is sent, so any list that appears comes from
        // typing alone.
        field.getTextField()!!.setText("kaf")
        val list = field.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.floatingSearchBarAutoSuggestList)
        // Waits for the first non-empty list of suggestion texts and returns it.
        val shown = AppHost.runUntil { CatalogsSteps.texts(list).takeIf { it.isNotEmpty() } }
        // Exactly these two offers, in this order.
        assertEquals(listOf("Kaffe 400 g", "Kaffe 500 g"), shown)
        // Picks the row container whose only text is "Kaffe 500 g", so the touch goes to the whole
        // row rather than its text view.
        val row = CatalogsSteps.views<android.view.View>(list).first { it.id == R.id.autosuggestWordTextContainer && CatalogsSteps.texts(it) == listOf("Kaffe 500 g") }
        CatalogsSteps.touch(row)
        val results = CatalogsSteps.waitFor<SearchResultsFragment>(main)
        // The view model is looked up with the results fragment as its owner, so it is the
        // instance that fragment uses.
        val vm = androidx.lifecycle.ViewModelProvider(results)[dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel::class.java]
        // Waits until the search for the chosen suggestion has returned results.
        assertNotNull(AppHost.runUntil { vm.results.value.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun `tapping a shop's name opens its customer page`() {
        val main = CatalogsSteps.startFrontPage()
        CatalogsSteps.click(main, "Madhuset")
        val page = CatalogsSteps.waitFor<CustomerCatalogsFeedFragmentNew>(main)
        // Madhuset is expected to carry the id c2.
        assertEquals("c2", page.customerId)
    }

    @Test
    fun `a user who has not accepted the newest terms is shown the terms dialog over the front page`() {
        // Marks onboarding as done in the app's shared preferences, using commit so the value is
        // written before the activity starts; nothing about the terms is written.
        RuntimeEnvironment.getApplication().getSharedPreferences("FKD_PREFS_20150331_2220", Context.MODE_PRIVATE)
            .edit().putBoolean("OnBoardingFlowFinishedKey", true).commit()
        val main = AppHost.start()
        // The terms dialog is expected to open over the front page with no user action.
        assertNotNull(AppHost.runUntil { CatalogsSteps.fragment<TermsDialogFragment>(main) })
    }
}
