package dk.evnelia.symero.catalogs

import androidx.lifecycle.ViewModelProvider
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
        assertNotNull(AppHost.runUntil { carousel.images.map { it.bannerId }.takeIf { it.isNotEmpty() } })
        // b3 targets NejTak+ members only; b2 (logged-in users) and b1 (all) stay, each with its mobile image.
        assertEquals(listOf("b2", "b1"), carousel.images.map { it.bannerId })
        assertTrue(carousel.images.all { it.imageUrl.endsWith("-mobile.png") })
    }
}
