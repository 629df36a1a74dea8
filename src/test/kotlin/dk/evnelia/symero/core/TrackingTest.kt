package dk.evnelia.symero.core

import android.Manifest
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.IActivityHandler
import dk.evnelia.symero.AppHost
import com.launchdarkly.sdk.android.LDClient
import dk.evnelia.symero.core.CoreSteps.app
import dk.evnelia.symero.data.consent.ConsentManager
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService.FeatureFlag
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.adjust.AdjustTrackingService
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Tracker
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val adjustFlag = FeatureFlag.FF_ADJUST_SDK_ENABLED.value

    /** What the Adjust SDK was asked to do: its activity handler's calls ("init", "trackEvent ipyv1t", ...). */
    private val adjustCalls = mutableListOf<String>()
    private lateinit var keptAdjust: AdjustTrackingService
    private var keptAdjustStarted = false
    private var keptMarketingConsent = false

    @Before
    fun recordAdjust() {
        // Adjust's own test hook: the SDK hands its work to this handler instead of sending it.
        AdjustFactory.setActivityHandler(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityHandler::class.java)) { _, method, args ->
            adjustCalls += listOfNotNull(method.name, (args?.firstOrNull() as? AdjustEvent)?.eventToken).joinToString(" ")
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IActivityHandler)
        // The app's Adjust wrapper and TrackingService live for the whole JVM: start from a wrapper that has not started Adjust.
        keptAdjust = AdjustTrackingService.instance
        keptAdjustStarted = AdjustTrackingService.initialized
        AdjustTrackingService.instance = AdjustTrackingService()
        AdjustTrackingService.initialized = false
        keptMarketingConsent = consent().isMarketingConsentAccepted()
    }

    @After
    fun restoreAdjust() {
        LDClient.serve(adjustFlag, null)
        consent().setMarketingConsentAccepted(keptMarketingConsent)
        AdjustTrackingService.instance = keptAdjust
        AdjustTrackingService.initialized = keptAdjustStarted
        AdjustFactory.setActivityHandler(null)
        Adjust::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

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

    @Test
    fun `Adjust starts only with the marketing consent and its flag on, and then tracks catalogue views`() {
        consent().setMarketingConsentAccepted(false)
        LDClient.serve(adjustFlag, true)
        // Granted at install on a device; Adjust refuses to start without it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        CoreSteps.start()
        // The splash screen opted tracking in, but without the marketing consent Adjust stays off.
        assertTrue(TrackingService.instance.trackingAllowed())
        assertEquals(emptyList<String>(), adjustCalls)

        // With the consent (given on the onboarding's consent screen) the next opt-in starts Adjust, unless its flag is off.
        consent().setMarketingConsentAccepted(true)
        LDClient.serve(adjustFlag, null)
        TrackingService.instance.optIn()
        assertEquals(emptyList<String>(), adjustCalls)
        LDClient.serve(adjustFlag, true)
        TrackingService.instance.optIn()
        assertTrue(adjustCalls.toString(), "init" in adjustCalls)

        TrackingService.instance.viewAdvertCatalog(app.customersWithCatalogsRepository.getCustomers().first())
        assertTrue(adjustCalls.toString(), "trackEvent ipyv1t" in adjustCalls)
    }

    /** The consents TrackingService reads (its ConsentManager, held since it was built). */
    private fun consent(): ConsentManager = TrackingService::class.java.getDeclaredField("consentManager")
        .apply { isAccessible = true }.get(TrackingService.instance) as ConsentManager

    /** The Matomo tracker TrackingService sends to. */
    private fun matomo(): Tracker {
        val service = TrackingService::class.java.getDeclaredField("matomoTrackingService").apply { isAccessible = true }
            .get(TrackingService.instance)
        return MatomoTrackingService::class.java.getDeclaredField("matomoTracker").apply { isAccessible = true }.get(service) as Tracker
    }
}
