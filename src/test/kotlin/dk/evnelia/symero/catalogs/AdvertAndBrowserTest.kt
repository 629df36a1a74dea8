/*
 * Robolectric tests on a 360×640 dp xhdpi screen start at the front page and follow two routes
 * into the in-app browser: a carousel card, and the profile tab's "Mine fordele". Each route waits
 * for the BrowserFragment, takes its first WebView and polls the shadow's last loaded URL, since
 * that URL may still be null when the fragment appears.
 */
package dk.evnelia.symero.catalogs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.webkit.WebView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogFragment
import dk.evnelia.symero.app.pages.reader.fullscreen.CustomViewPager
import dk.evnelia.symero.app.pages.reader.fullscreen.PageView
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment
import dk.evnelia.symero.commons.models.Page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7: the inspiration carousel opens the in-app browser (the advert dialog's jobs: AdvertDialogActionsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdvertAndBrowserTest {
    @Test
    fun `an inspiration page from the front page's carousel opens in the in-app browser with the campaign mark`() {
        val main = CatalogsSteps.startFrontPage()
        // The carousel's pages are cards side by side, as wide as the list is laid out for and no lower than wide.
        val cards = listOf("Ugens kaffetilbud", "Frugt til hverdag").map { text ->
            CatalogsSteps.views<android.widget.TextView>(main.window.decorView).first { it.isShown && it.text.toString() == text }
        }
        // Each card must be exactly this dimension wide and at least as tall as it is wide.
        val width = main.resources.getDimensionPixelSize(R.dimen.customers_carousel_page_item_width)
        cards.forEach { assertEquals(width, it.width); assertTrue("${it.height} px high", it.height >= width) }
        fun left(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }[0]
        // Left edges are in window coordinates. With 300 px cards and the first card at 16, the
        // second must start at 316 or later and end within the window, which is 720 px wide at 360
        // dp xhdpi.
        assertTrue(left(cards[1]) >= left(cards[0]) + width && left(cards[1]) + width <= main.window.decorView.width)
        AppHost.tap(cards[1])
        val browser = CatalogsSteps.waitFor<BrowserFragment>(main)
        val web = CatalogsSteps.views<WebView>(browser.requireView()).first()
        // runUntil repeats until the shadow reports a loaded URL; the !! fails if none arrives.
        val url = AppHost.runUntil { shadowOf(web).lastLoadedUrl }!!
        assertTrue(url, url.startsWith("https://minetilbud.dk/inspiration/frugt?"))
        // The URL must keep the inspiration path and carry a utm_campaign query parameter.
        assertTrue(url, url.contains("utm_campaign="))
    }

    @Test
    fun `my benefits from the profile tab opens in the in-app browser with its title`() {
        val main = CatalogsSteps.startFrontPage()
        dk.evnelia.symero.core.CoreSteps.logIn()
        CatalogsSteps.click(main, "Profil")
        CatalogsSteps.click(main, "Mine fordele")
        val browser = CatalogsSteps.waitFor<BrowserFragment>(main)
        val web = CatalogsSteps.views<WebView>(browser.requireView()).first()
        // The loaded URL must equal the my_benefits_url string resource exactly, and the screen
        // must show the "Mine fordele" title.
        assertEquals(main.getString(R.string.my_benefits_url), AppHost.runUntil { shadowOf(web).lastLoadedUrl })
        assertTrue(AppHost.visibleTexts(main).contains("Mine fordele"))
    }
}
