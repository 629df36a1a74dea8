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

/** Jobs 6 and 7: an offer's hot-spot in the reader opens the advert dialog; the inspiration carousel opens the in-app browser. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdvertAndBrowserTest {
    @Test
    fun `tapping an offer's hot-spot on a catalogue page opens the advert dialog with its details`() {
        val main = CatalogsSteps.startFrontPage()
        CatalogsSteps.clickId(main, R.id.customersCatalogImageView, 1)
        val reader = CatalogsSteps.waitFor<AdvertCatalogReaderFragment>(main)
        val pager = AppHost.runUntil { reader.requireView().findViewById<CustomViewPager>(R.id.catalogReaderViewPager).takeIf { it.adapter != null } }!!
        val page = AppHost.runUntil { CatalogsSteps.views<PageView>(pager).firstOrNull { it.isShown && it.width > 0 } }!!
        val advert = (pager.adapter as dk.evnelia.symero.app.pages.reader.fullscreen.PageAdapter).let { (it.getPage(0) as Page).adverts.first() }
        val x = page.width * (advert.percentTopLeftX + advert.percentBottomRightX) / 2
        val y = page.height * (advert.percentTopLeftY + advert.percentBottomRightY) / 2
        val t = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
        val dialog = CatalogsSteps.waitFor<AdvertDialogFragment>(main)
        assertNotNull(AppHost.runUntil { CatalogsSteps.texts(dialog.requireView()).takeIf { it.contains(advert.title) } })
    }

    @Test
    fun `an inspiration page from the front page's carousel opens in the in-app browser with the campaign mark`() {
        val main = CatalogsSteps.startFrontPage()
        CatalogsSteps.click(main, "Ugens kaffetilbud")
        val browser = CatalogsSteps.waitFor<BrowserFragment>(main)
        val web = CatalogsSteps.views<WebView>(browser.requireView()).first()
        val url = AppHost.runUntil { shadowOf(web).lastLoadedUrl }!!
        assertTrue(url, url.startsWith("https://minetilbud.dk/inspiration/kaffe?"))
        assertTrue(url, url.contains("utm_campaign="))
    }
}
