package dk.evnelia.symero.network

import dk.evnelia.symero.CloudLoggerTableEntry
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerLocation
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent
import dk.evnelia.symero.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hero-banner carousel and its click logging, the cloud logger and the statistics endpoint. */
@RunWith(RobolectricTestRunner::class)
class BannersAndLoggingTest {
    /**
     * Set by start before every test, so no test may read it earlier.
     */
    private lateinit var app: FKApplication

    @Before
    fun start() {
        app = NetworkSteps.startApp()
    }

    @Test
    fun `the carousel shows the banners of its location and logs a click`() {
        // The preferences, carousel service and click-logging service come from the Hilt component
        // by these binding names; built throws if there is neither a field of that name plus
        // Provider nor a method of that name.
        val model = NewHeroBannerCarouselViewModel(app, NetworkSteps.built("providePrefs"),
            NetworkSteps.built("carouselAPIService"), NetworkSteps.built("carouselLoggingAPIService"), app.userRepository)
        // Records the link that the view model passes to its open callback, so the click can be
        // checked without a screen.
        var opened = ""
        model.init(NewHeroBannerLocation.MainScreen, { opened = it })
        // The images load in the background, so the test polls until the list has entries.
        assertTrue(NetworkSteps.waitFor { model.images.isNotEmpty() })
        // b3 is for NejTak+ members only; the rest come in their sort order
        assertEquals(listOf("b2", "b1"), model.images.map { it.bannerId })

        // The second image, b1, is made the current banner before its link and id are passed to
        // the click handler.
        model.currentBanner = model.images[1]
        model.onHeroClickedInternal(model.images[1].link, "b1")
        assertEquals("https://minetilbud.dk/tilbudsaviser/byggeland", opened)
        // The click is matched on a posted body that holds both quoted strings.
        assertTrue(NetworkSteps.waitFor { StandInServer.posted("carousel-click").any { "\"b1\"" in it && "\"C\"" in it } })
    }

    @Test
    fun `cloud logger entries and page-view statistics reach their endpoints`() {
        // As CloudLoggerServiceV2 posts each queue's stored messages
        app.legacyDataService.postToCloudLogger(
            listOf(CloudLoggerTableEntry(null, 0, """{"event":"netværksfejl"}""", CloudLoggerTableEntry.QUEUE_ERROR)),
            CloudLoggerTableEntry.QUEUE_ERROR
        )
        assertTrue(NetworkSteps.waitFor { StandInServer.posted("cloudlogger").any { "netværksfejl" in it } })

        // This call hands back its response directly, so the statistics body is checked at once
        // with no polling.
        val response = app.statisticsApi.postEvents(listOf(StatisticsViewAdvertPageEvent("s1", "side-7", "læsning-3")))
        assertTrue(response.isSuccessful)
        assertTrue(StandInServer.posted("statistics").any { "side-7" in it })
    }
}
