package dk.evnelia.symero.core

import dk.evnelia.symero.AppHost
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.core.CoreSteps.app
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService.FeatureFlag
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.adjust.AdjustTrackingService
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Tracker
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    @Test
    fun `a favourite added by a logged-in user is tracked to Matomo with the shop's name`() {
        CoreSteps.start()
        CoreSteps.logIn()
        val shop = app.customersWithCatalogsRepository.getCustomers().first { !app.favoritesRepository.isCustomerFavorite(it.id) }
        AppHost.call { app.favoritesRepository.addFavorite(shop.id) }
        assertTrue(matomo().trackedEvents.any { it.action == "favorite_add" && it.name == shop.name })
        AppHost.call { app.favoritesRepository.removeFavorite(shop.id) }
        assertTrue(matomo().trackedEvents.any { it.action == "favorite_remove" && it.name == shop.name })
    }

    /** The Matomo tracker TrackingService sends to. */
    private fun matomo(): Tracker {
        val service = TrackingService::class.java.getDeclaredField("matomoTrackingService").apply { isAccessible = true }
            .get(TrackingService.instance)
        return MatomoTrackingService::class.java.getDeclaredField("matomoTracker").apply { isAccessible = true }.get(service) as Tracker
    }
}
