package dk.evnelia.symero.catalogs

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.mvp.advert.legacy.FullScreenImageActivity
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentFlowFragment
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentFromSearchNotLoggedInFragment
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui.AddAdvertToListDialog
import dk.evnelia.symero.core.CoreSteps
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 6: the advert dialog's actions, on offers tapped in Madhuset's catalogue (cat2: a5 without links, a6 with a shop link). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdvertDialogActionsTest {
    private val listSync = "shopping-list-enable-network-communication"

    @After
    fun clearFlags() = LDClient.serve(listSync, null)

    private fun openMadhusetCatalogue(main: MainActivity) = CatalogsSteps.clickId(main, R.id.customersCatalogImageView, 1)

    private fun tap(dialog: androidx.fragment.app.Fragment, id: Int) = AppHost.tap(dialog.requireView().findViewById(id))

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `a logged-out user shares an offer, sees its image full screen and is asked to log in for an offer agent`() {
        val main = CatalogsSteps.startFrontPage()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        openMadhusetCatalogue(main)
        val dialog = CatalogsSteps.tapOffer(main, 0)
        // The dialog's window is transparent over the dimmed page: its texts and buttons stand on the layout's white panel.
        val window = dialog.dialog!!.window!!.decorView
        val drawn = AppHost.drawn(window)
        val panel = IntArray(2).also { dialog.requireView().findViewById<View>(R.id.advertCustomerName).getLocationInWindow(it) }
        assertEquals(android.graphics.Color.WHITE, drawn.getPixel(panel[0] - 2, panel[1] - 2))
        // a5 has no shop link, so no "buy online" button.
        assertFalse(CatalogsSteps.texts(dialog.requireView()).contains("Køb online"))

        tap(dialog, R.id.advertShare)
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://minetilbud.dk/tilbudsaviser/madhuset/1", share.getStringExtra(Intent.EXTRA_TEXT))

        tap(dialog, R.id.advertImageView)
        val fullScreen = started.nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, fullScreen.component?.className)
        val image = Robolectric.buildActivity(FullScreenImageActivity::class.java, fullScreen).setup().get()
        assertTrue(image.findViewById<View>(R.id.offer_image).isShown)
        assertEquals("the full-screen image is as wide as the screen", image.window.decorView.width, image.findViewById<View>(R.id.offer_image).width)
        AppHost.tap(image.findViewById(R.id.close_image_btn))
        assertTrue(image.isFinishing)

        tap(dialog, R.id.advertCreateOfferAgent)
        CatalogsSteps.waitFor<OfferAgentFromSearchNotLoggedInFragment>(main)
        assertTrue(AppHost.visibleTexts(main).contains("Log ind"))
    }

    @Test
    fun `a logged-in user buys an offer in the in-app browser, adds it to a list and creates an offer agent from it`() {
        LDClient.serve(listSync, true)
        val main = CatalogsSteps.startFrontPage()
        CoreSteps.logIn()
        openMadhusetCatalogue(main)

        // a6's shop link: the button carries the shop's link text and opens the link in the browser.
        var dialog = CatalogsSteps.tapOffer(main, 1)
        assertTrue(CatalogsSteps.texts(dialog.requireView()).contains("Gå til Madhuset"))
        tap(dialog, R.id.advertBuyOnlineContainer)
        val browser = CatalogsSteps.waitFor<BrowserFragment>(main)
        val web = CatalogsSteps.views<WebView>(browser.requireView()).first()
        val url = AppHost.runUntil { shadowOf(web).lastLoadedUrl }!!
        assertTrue(url, url.startsWith("https://minetilbud.dk/shop/madhuset/skyr"))
        main.onBackPressedDispatcher.onBackPressed()

        // Add to list: the dialog lists the user's lists (synced from the server, as the lists tab does); a tap on one adds the offer.
        val repository = syncedLists(main)
        dialog = CatalogsSteps.tapOffer(main, 1)
        tap(dialog, R.id.advertAddToList)
        val lists = CatalogsSteps.waitFor<AddAdvertToListDialog>(main)
        addsToIndkoeb(lists, repository)
        lists.requireView().findViewById<View>(R.id.dialogToolbarCloseButton).performClick()

        // A logged-in user goes straight to a new offer agent for the offer's category.
        dialog = CatalogsSteps.tapOffer(main, 1)
        tap(dialog, R.id.advertCreateOfferAgent)
        CatalogsSteps.waitFor<EditOfferAgentFlowFragment>(main)
        assertNotNull(AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Mejeri") } })
    }

    @Test
    fun `the add-to-list dialog keeps its offer when the device turns, and a tap on a list adds it`() {
        LDClient.serve(listSync, true)
        val main = CatalogsSteps.startFrontPage()
        CoreSteps.logIn()
        openMadhusetCatalogue(main)
        val repository = syncedLists(main)
        tap(CatalogsSteps.tapOffer(main, 1), R.id.advertAddToList)
        CatalogsSteps.waitFor<AddAdvertToListDialog>(main)

        val turned = AppHost.turn()
        addsToIndkoeb(CatalogsSteps.waitFor<AddAdvertToListDialog>(turned), repository)
    }

    /** The user's lists synced from the server, as the lists tab does, until the server's list "Indkøb" is there. */
    private fun syncedLists(main: MainActivity): ShoppingListRepository {
        val repository = CoreSteps.shoppingLists(main)
        AppHost.call { repository.syncShoppingLists() }
        AppHost.runUntil { repository.getShoppingListsObservable().value?.takeIf { lists -> lists.any { it.name == "Indkøb" } } }
        return repository
    }

    /** A tap on the add-to-list dialog's row "Indkøb" adds the offer a6 to that list. */
    private fun addsToIndkoeb(lists: AddAdvertToListDialog, repository: ShoppingListRepository) {
        val recycler = lists.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.addAdvertsToListRecyclerView)
        // The rows arrive with the lists' sync; the list lays itself out again for them.
        val row = AppHost.runUntil {
            recycler.requestLayout()
            (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { "Indkøb" in CatalogsSteps.texts(it) && it.hasOnClickListeners() && it.isClickable }
        } ?: error("the user's list is not offered")
        row.performClick()
        assertNotNull(AppHost.runUntil(10) { AppHost.call { repository.getShoppingListEntriesContainingAdvertWithId("a6") }?.takeIf { it.isNotEmpty() } })
    }
}
