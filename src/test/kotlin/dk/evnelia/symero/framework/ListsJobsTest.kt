/*
 * Exercises the app's list screens through real views on a fixed 360 by 640 dp screen, so that
 * touch coordinates and view positions are repeatable. The tests cover front page rows built from
 * the server's catalogues, pull to refresh, creating and opening shopping lists, the one-letter
 * name error, and drag to reorder. Tests start through FrameworkSteps or CatalogsSteps, act with
 * taps, typed text and synthetic drags, and wait with AppHost.runUntil between steps. The private
 * helpers open the create form from the shopping lists tab, create a list and wait until the form
 * has closed, and read list names from the overview adapter instead of from the screen.
 */
package dk.evnelia.symero.framework

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListModel
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText
import dk.evnelia.symero.app.views.toolbar.MTToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's lists: the front page's rows, pull to refresh, and the shopping lists with their name input and drag to reorder. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ListsJobsTest {

    @Test
    fun `the front page shows the server's catalogues as data-bound rows`() {
        val main = FrameworkSteps.startOnboarded()
        val list = main.findViewById<RecyclerView>(R.id.customersRecyclerview)
        // The front page list is fed by the app's data-binding BaseAdapter.
        assertTrue(list.adapter is BaseAdapter)
        // Waits until Byggeland is visible; if it never shows, the texts on screen at that point
        // are checked, so the failure message lists them.
        val texts = AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Byggeland") } } ?: AppHost.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Billigkøb", "Madhuset", "Byggeland")))
    }

    @Test
    fun `each pull of the front page shows the server's changes and ends the spinner`() {
        // Starts on the front page, with the catalogue server data that the loop below edits.
        val main = dk.evnelia.symero.catalogs.CatalogsSteps.startFrontPage()
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        val list = main.findViewById<View>(R.id.customersRecyclerview)
        // The shop is renamed on the server; one pull of the list shows the new name, each time.
        for (name in listOf("Billigkøb Plus", "Billigkøb Ekstra")) {
            // Renames shop c1 in the server's data, so the next fetch returns the new name.
            dk.evnelia.symero.catalogs.CatalogsSteps.serverCustomer("c1").addProperty("name", name)
            // The list's position in the window: the drag starts 20 px below its top edge, in the
            // middle of its width, and pulls down half its height.
            val at = IntArray(2).also { list.getLocationInWindow(it) }
            FrameworkSteps.drag(main, at[0] + list.width / 2f, at[1] + 20f, at[1] + 20f + list.height / 2f)
            // The drag by itself has started the refresh.
            assertTrue(swipe.isRefreshing)
            // Robolectric ends the spinner's animation without the frame's View.onAnimationEnd, through which the spinner
            // calls its listener on a device: that call is made here.
            val spinner = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(swipe)
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
            // takeIf turns a refreshing true into null so polling goes on; false comes back once
            // the spinner has ended.
            assertEquals(false, AppHost.runUntil(10) { swipe.isRefreshing.takeIf { !it } })
            // Waits up to 5 for the new name; the assert below prints the texts on screen if it
            // never appears.
            val texts = AppHost.runUntil(5) { AppHost.visibleTexts(main).takeIf { it.contains(name) } }
            assertTrue(AppHost.visibleTexts(main).toString(), texts != null)
        }
    }

    @Test
    fun `a new shopping list is named in the text input and shows in the lists`() {
        val main = FrameworkSteps.startOnboarded()
        // Returns only once the form has closed and the name is shown.
        createList(main, "Weekend")
        assertTrue(AppHost.visibleTexts(main).contains("Weekend"))
        // Its row opens it.
        val title = FrameworkSteps.shown(main.findViewById(R.id.shoppingListsOverviewRecyclerView), TextView::class.java)
            .first { it.text == "Weekend" }
        AppHost.tap(title)
        AppHost.runUntil(3) { null }
        // The opened list's toolbar title is its name.
        assertEquals("Weekend", main.findViewById<MTToolbar>(R.id.toolbar).findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun `a list name of one letter is refused with the form's error message`() {
        val main = FrameworkSteps.startOnboarded()
        val input = openCreateList(main)
        val error = main.findViewById<View>(R.id.createShoppingListErrorMessageView)
        // One letter is below the two-character minimum.
        input.inputField.setText("a")
        AppHost.tap(main.findViewById(R.id.createShoppingListConfirmBtn))
        // The error is shown and the input stays shown, so the form was not closed.
        assertTrue(error.isShown)
        assertTrue(input.isShown)
        // Typing again clears the error.
        input.inputField.setText("ab")
        // Gives the form a moment to react to the new text before checking.
        AppHost.runUntil(1) { null }
        assertFalse(error.isShown)
    }

    @Test
    fun `dragging a shopping list below another keeps the new order`() {
        val main = FrameworkSteps.startOnboarded()
        createList(main, "Alfa")
        createList(main, "Beta")
        // Lists made by other tests may stand around them.
        val ours = setOf("Alfa", "Beta")
        // The order of the two lists among all lists before the drag.
        val before = listNames(main).filter { it in ours }
        assertEquals(2, before.size)
        // In edit mode each list shows its handle; the first list is held by it and drawn below the second.
        AppHost.tap(FrameworkSteps.shown(main.window.decorView, TextView::class.java).first { it.text == main.getString(R.string.pages_lists_edit_button_text_disabled) })
        val recycler = main.findViewById<RecyclerView>(R.id.shoppingListsOverviewRecyclerView)
        // Finds the row, among those now laid out in the recycler, that shows the given name.
        fun row(name: String) = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { r -> FrameworkSteps.shown(r, TextView::class.java).any { it.text == name } }
        val handle = row(before[0]).findViewById<View>(R.id.shoppinglistsItemMoveIcon)
        val target = row(before[1])
        val from = IntArray(2).also { handle.getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        // Drags from the centre of the handle to the bottom edge of the second row, which drops
        // the first list below it.
        FrameworkSteps.drag(main, from[0] + handle.width / 2f, from[1] + handle.height / 2f, to[1] + target.height.toFloat())
        AppHost.runUntil(2) { null }
        // Away and back: the lists are read again from the store.
        FrameworkSteps.openTab(main, R.id.menu_item_customers)
        FrameworkSteps.openTab(main, R.id.menu_item_shoppinglists)
        // The two have swapped places: if they stood as Alfa, Beta, they now stand as Beta, Alfa.
        assertEquals(before.reversed(), listNames(main).filter { it in ours })
    }

    /**
     * Names come from the adapter's items, so lists scrolled out of view still count; the !!
     * expects every list to have a name.
     */
    private fun listNames(main: MainActivity): List<String> {
        val adapter = main.findViewById<RecyclerView>(R.id.shoppingListsOverviewRecyclerView).adapter as BaseAdapter
        return adapter.getItems().filterIsInstance<ShoppingListModel>().map { it.shoppingList.name!! }
    }

    private fun openCreateList(main: MainActivity): MTTextInputEditText {
        FrameworkSteps.openTab(main, R.id.menu_item_shoppinglists)
        AppHost.tap(main.findViewById(R.id.shoppinglistsCreateButton))
        // Polls until the form's input exists; the !! fails the test if it never appears.
        return AppHost.runUntil(5) { main.findViewById<MTTextInputEditText>(R.id.createShoppingListEmailField) }!!
    }

    private fun createList(main: MainActivity, name: String) {
        val input = openCreateList(main)
        input.inputField.setText(name)
        AppHost.tap(main.findViewById(R.id.createShoppingListConfirmBtn))
        // Waits until the new name is on screen and the form's input has left the view tree.
        AppHost.runUntil(5) { AppHost.visibleTexts(main).takeIf { name in it && main.findViewById<View>(R.id.createShoppingListEmailField) == null } }
        // Passes when the input is either gone or hidden.
        assertFalse(main.findViewById<View?>(R.id.createShoppingListEmailField)?.isShown == true)
    }
}
