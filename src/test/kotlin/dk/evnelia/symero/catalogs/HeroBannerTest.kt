/*
 * Checks the hero banner carousel on the front page: which banners it loads and what a tap on a
 * banner does. Both tests read the carousel's images from NewHeroBannerCarouselViewModel, scoped
 * to the front page fragment, and poll with AppHost.runUntil until it has images. The second test
 * turns on the banner feature flag through LDClient, and clearFlag resets it after every test, so
 * a value set in one test does not carry into the next. A tap is checked twice: by the click event
 * the test server received and by the view intent the app started for the banner's link.
 */
package dk.evnelia.symero.catalogs

import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.core.CoreSteps
import dk.evnelia.symero.stubs.server.StandInServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 8: the front page's hero banner carousel and its audience filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HeroBannerTest {
    @Test
    fun `the front page's carousel loads the main-screen banners for a phone and leaves out those for plus members only`() {
        val main = CatalogsSteps.startFrontPage()
        val carousel = ViewModelProvider(CatalogsSteps.customers(main))[NewHeroBannerCarouselViewModel::class.java]
        // Waits until the carousel has any banner ids at all.
        assertNotNull(AppHost.runUntil { carousel.images.map { it.bannerId }.takeIf { it.isNotEmpty() } })
        // b3 targets NejTak+ members only; b2 (logged-in users) and b1 (all) stay, each with its mobile image.
        assertEquals(listOf("b2", "b1"), carousel.images.map { it.bannerId })
        // Each kept banner uses its image ending in -mobile.png, the one meant for a phone.
        assertTrue(carousel.images.all { it.imageUrl.endsWith("-mobile.png") })
    }

    @After
    fun clearFlag() = LDClient.serve(BANNERS_FLAG, null)

    @Test
    fun `a logged-in user back on the front page from Profil sees the carousel in its banner slot, and a tap logs the click and opens the banner's link`() {
        // Set before the front page starts, so the carousel already sees the flag on when it first
        // loads.
        LDClient.serve(BANNERS_FLAG, true)
        CatalogsSteps.startFrontPage()
        CoreSteps.logIn()
        // A returning logged-in user, who visits Profil and comes back to the (reused) front page.
        val main = AppHost.start()
        AppHost.tap(main.findViewById(R.id.menu_item_profile))
        AppHost.tap(main.findViewById(R.id.menu_item_customers))
        val carousel = ViewModelProvider(CatalogsSteps.customers(main))[NewHeroBannerCarouselViewModel::class.java]
        assertNotNull(AppHost.runUntil { carousel.images.takeIf { it.isNotEmpty() } })
        // For a logged-in user the carousel is expected to start with b2.
        assertEquals("b2", carousel.images.first().bannerId)
        val slot = AppHost.runUntil {
            // Lays out the Compose content on each try, since the slot's size is checked right
            // after.
            CatalogsSteps.layoutCompose(main)
            // The slot is the first Compose root view with a height, inside a shown composeOverlay
            // in the shop list.
            CatalogsSteps.all(main.findViewById(R.id.customersRecyclerview)).filter { it.id == R.id.composeOverlay && it.isShown }
                .flatMap { CatalogsSteps.all(it) }.firstOrNull { it is ViewRootForTest && it.height > 0 }
        } ?: error("the banner slot stays empty")

        // The carousel turns its pages by itself; a tap while a page slides only stops it, so the user taps again.
        val click = AppHost.runUntil(15) {
            CatalogsSteps.touchAt(slot, slot.width / 2f, slot.height / 2f)
            StandInServer.posted("carousel-click").firstOrNull { "\"a\":\"C\"" in it }
        } ?: error("no click logged")
        // The click's "b" field names the banner that was on screen at the tap, which need not be
        // the first one.
        val banner = carousel.images.first { "\"b\":\"${it.bannerId}\"" in click }
        // Robolectric's record of the next activity the app asked to start, here the one opened by
        // the banner tap.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(banner.link, opened.dataString)
    }

    private companion object {
        /**
         * The flag key, shared by the second test and clearFlag.
         */
        const val BANNERS_FLAG = "customers-hero-banner-enabled"
    }
}
