package dk.evnelia.symero.catalogs

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.reader.fullscreen.CustomViewPager
import dk.evnelia.symero.app.pages.reader.fullscreen.DoublePageAdapter
import dk.evnelia.symero.app.pages.reader.fullscreen.PageView
import dk.evnelia.symero.app.pages.reader.fullscreen.SinglePageAdapter
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment
import dk.evnelia.symero.commons.models.EmptyPage
import dk.evnelia.symero.commons.models.Page
import dk.evnelia.symero.core.CoreSteps
import dk.evnelia.symero.data.api.models.LastPage
import dk.evnelia.symero.util.ImageScaleUrlBuilder
import android.webkit.WebView
import dk.evnelia.symero.app.pages.aviou.AviouFragment
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 5: the catalogue reader, opened from a shop's catalogue on the front page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReaderTest {
    /** Taps Madhuset's only catalogue (cat2, two pages) on the front page and waits for its pages. */
    private fun openMadhusetCatalogue(main: MainActivity): CustomViewPager {
        CatalogsSteps.clickId(main, R.id.customersCatalogImageView, 1)
        return pager(main)
    }

    private fun pager(main: MainActivity): CustomViewPager {
        val reader = CatalogsSteps.waitFor<AdvertCatalogReaderFragment>(main)
        return AppHost.runUntil { reader.requireView().findViewById<CustomViewPager>(R.id.catalogReaderViewPager).takeIf { it.adapter != null } }
            ?: error("the reader shows no pages")
    }

    @Test
    fun `a catalogue opens at its first page, pages on to the last page and is marked read`() {
        val main = CatalogsSteps.startFrontPage()
        val pager = openMadhusetCatalogue(main)
        // Two pages and the last page.
        assertTrue(AppHost.visibleTexts(main).containsAll(listOf("Madhuset", "1 / 3")))
        assertNotNull(AppHost.runUntil(5) { CoreSteps.app.readAdvertCatalogsRepository.isAdvertCatalogRead("cat2").takeIf { it } })
        // The first page's image is drawn, not the page's grey placeholder: once faded in, the page's middle keeps a colour
        // of its own from one drawing to the next.
        val page = AppHost.runUntil { CatalogsSteps.views<PageView>(pager).firstOrNull { it.isShown && it.width > 0 } }!!
        fun middle() = AppHost.drawn(page).getPixel(page.width / 2, page.height / 2)
        val placeholder = main.getColor(R.color.grey_light)
        var last = placeholder
        assertNotNull("the page shows its placeholder", AppHost.runUntil(10) { middle().let { now -> now.takeIf { it == last && it != placeholder }.also { last = now } } })

        pager.setCurrentItem(1, false)
        assertNotNull(AppHost.runUntil(5) { AppHost.visibleTexts(main).takeIf { it.contains("2 / 3") } })
        // Single mode: one item a page, then the last page.
        val adapter = pager.adapter as SinglePageAdapter
        assertEquals(3, adapter.count)
        assertTrue(adapter.getPage(0) is Page)
        assertTrue(adapter.getPage(2) is LastPage)
        pager.setCurrentItem(2, false)
        AppHost.runUntil(3) { null }
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun `the last page recommends the other catalogues by category and shows the favourite shops with their unread counts`() {
        val main = CatalogsSteps.startFrontPage()
        CoreSteps.logIn()
        openMadhusetCatalogue(main).setCurrentItem(2, false)
        AppHost.runUntil(2) { null }
        CatalogsSteps.layoutCompose(main)
        val texts = AppHost.runUntil { AppHost.visibleTexts(main).takeIf { it.contains("Dine favoritter") && it.contains("Billigkøb") } }
            ?: error("no favourites on the last page: ${AppHost.visibleTexts(main)}")
        assertTrue(texts.containsAll(listOf("Anbefalede aviser", "Dagligvarer", "Byggemarked")))
        // Billigkøb, the seed user's favourite, has two unread catalogues.
        assertEquals("2", texts[texts.indexOf("Billigkøb") - 1])
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `the grid overview opens from the toolbar, lists the pages, and tapping one closes the grid at that page`() {
        val main = CatalogsSteps.startFrontPage()
        val pager = openMadhusetCatalogue(main)
        AppHost.tap(main.findViewById(R.id.right_button))
        val grid = main.findViewById<AdvertCatalogGridView>(R.id.advertCatalogGridView)
        assertTrue(grid.isShown)
        assertEquals(3, grid.adapter!!.itemCount) // a leading empty cell and the two pages
        // Once a page's image has loaded (and faded in), it covers the page's loading text: hiding the text changes no
        // pixel of the cell.
        val cell = grid.findViewHolderForAdapterPosition(1)!!.itemView
        val image = cell.findViewById<com.facebook.drawee.view.SimpleDraweeView>(R.id.advert_grid_item_image)
        fun pixels() = AppHost.drawn(cell)
        val loading = cell.findViewById<android.view.View>(R.id.loading_text)
        fun covered() = pixels().let { shown -> loading.visibility = android.view.View.INVISIBLE; shown.sameAs(pixels()).also { loading.visibility = android.view.View.VISIBLE } }
        assertNotNull("the loading text shows beside the page", AppHost.runUntil { covered().takeIf { it } })
        // The image fits its cell: none of it is cut off at the cell's sides.
        val frame = image.parent as android.view.View
        assertTrue("a ${image.width} px image in a ${frame.width} px cell", image.left >= 0 && image.right <= frame.width)
        AppHost.tap(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        AppHost.runUntil(2) { null }
        assertFalse(grid.isShown)
        assertEquals(1, pager.currentItem)
        assertTrue(AppHost.visibleTexts(main).contains("2 / 3"))
    }

    @Test
    fun `an Aviou catalogue opens in the Aviou screen with the shop's catalogue page`() {
        val main = openAviou()
        showsByggelandsPage(main)
    }

    @Test
    fun `an Aviou catalogue keeps its page and shop name when the device turns`() {
        openAviou()
        showsByggelandsPage(AppHost.turn())
    }

    private fun openAviou(): MainActivity {
        val main = CatalogsSteps.startFrontPage()
        // Byggeland's catalogue cat3 is served as an Aviou catalogue.
        CatalogsSteps.serverCatalog("cat3").addProperty("catalogType", "aviou")
        // Its cover lies under the round filter button: a user swipes the page up first.
        CatalogsSteps.fingers(main.window.decorView, listOf(android.graphics.PointF(100f, 900f)), listOf(android.graphics.PointF(100f, 400f)))
        CatalogsSteps.clickId(main, R.id.customersCatalogImageView, 2)
        CatalogsSteps.waitFor<AviouFragment>(main)
        return main
    }

    private fun showsByggelandsPage(main: MainActivity) {
        val aviou = CatalogsSteps.waitFor<AviouFragment>(main)
        assertEquals("https://minetilbud.dk/tilbudsaviser/byggeland", shadowOf(aviou.requireView() as WebView).lastLoadedUrl)
        assertTrue(AppHost.visibleTexts(main).contains("Byggeland"))
    }

    @Test
    fun `in landscape the reader shows spreads, the first page alone and the last page kept with an odd count`() {
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land")
        val main = CatalogsSteps.startFrontPage()
        // Billigkøb's catalogue cat1 has three pages; a push message's link opens it in the reader.
        AppHost.open("minetilbud://pushmessage/advertcatalog?id=cat1")
        val adapter = pager(main).adapter as DoublePageAdapter
        // Empty page + 3 pages + last page = 5 entries, so 3 spreads: [empty, 1], [2, 3], [last].
        assertEquals(3, adapter.count)
        assertTrue(adapter.getPage(0) is EmptyPage)
        assertTrue(adapter.getPage(1) is Page)
        assertTrue(adapter.getPage(4) is LastPage)
        assertEquals("1", adapter.getPageString(0).substringBefore(" "))
        assertEquals("2/3", adapter.getPageString(1).substringBefore(" "))
    }

    @Test
    fun `in landscape, tapping a page in the grid opens the spread that holds it, numbered out of the same total as in portrait`() {
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land")
        val main = CatalogsSteps.startFrontPage()
        // Billigkøb's catalogue cat1: three pages and the last page, shown as [empty, 1], [2, 3], [last].
        AppHost.open("minetilbud://pushmessage/advertcatalog?id=cat1")
        val pager = pager(main)
        AppHost.tap(main.findViewById(R.id.right_button))
        val grid = main.findViewById<AdvertCatalogGridView>(R.id.advertCatalogGridView)
        assertTrue(grid.isShown)
        // Cell 3 is the third page.
        AppHost.tap(AppHost.runUntil { grid.findViewHolderForAdapterPosition(3)?.itemView }!!)
        AppHost.runUntil(2) { null }
        assertFalse(grid.isShown)
        assertEquals(1, pager.currentItem)
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("2/3 / 4"))
    }

    @Test
    fun `after a pinch zoom, a double tap zooms back out and the pages swipe again`() {
        val main = CatalogsSteps.startFrontPage()
        val pager = openMadhusetCatalogue(main)
        fun inWindow(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }
        // The first page's zoom view, the one in the pager's sight.
        val zoom = AppHost.runUntil { CatalogsSteps.views<dk.evnelia.symero.app.pages.reader.fullscreen.ZoomView>(pager).firstOrNull { it.isShown && inWindow(it)[0] == inWindow(pager)[0] } }!!
        val x = inWindow(zoom)[0] + zoom.width / 2f
        val y = inWindow(zoom)[1] + zoom.height / 2f
        fun p(dx: Float, dy: Float) = android.graphics.PointF(x + dx, y + dy)
        // Two fingers spread apart, then close a little, and lift: the page stays zoomed about 2.43 times, a scale whose way
        // back by a double tap ends a float's step below 1.
        CatalogsSteps.fingers(zoom, listOf(p(0f, -150f), p(0f, 150f)), listOf(p(0f, -550f), p(0f, 550f)), listOf(p(0f, -462f), p(0f, 462f)))
        AppHost.runUntil(1) { null }
        assertTrue("${zoom.scale}", zoom.scale > 1.5f)
        // A double tap zooms back out.
        CatalogsSteps.fingers(zoom, listOf(p(0f, 0f)), listOf(p(0f, 0f)), steps = 1)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        CatalogsSteps.fingers(zoom, listOf(p(0f, 0f)), listOf(p(0f, 0f)), steps = 1)
        AppHost.runUntil(1) { null }
        assertEquals(1f, zoom.scale, 0.001f)
        // A swipe to the left turns to the next page.
        CatalogsSteps.fingers(zoom, listOf(p(zoom.width * 0.4f, 0f)), listOf(p(-zoom.width * 0.4f, 0f)))
        assertNotNull(AppHost.runUntil(5) { AppHost.visibleTexts(main).takeIf { it.contains("2 / 3") } })
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun `page images are asked for in the first size bucket at or above the wanted width, without the template and query`() {
        assertEquals("https://img.example/p1.jpg?w=480", ImageScaleUrlBuilder.getFixedSizeUrl("https://img.example/p1.jpg{w}?x=1", 480))
        assertEquals("https://img.example/p1.jpg?w=1536", ImageScaleUrlBuilder.getFixedSizeUrl("https://img.example/p1.jpg", 5000))
        assertEquals("https://img.example/p1.jpg?w=150&encoder=freeimage&progressive=true",
            ImageScaleUrlBuilder.getFixedSizeUrl("https://img.example/p1.jpg", 100, true))
    }
}
