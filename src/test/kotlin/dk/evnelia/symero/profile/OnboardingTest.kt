package dk.evnelia.symero.profile

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowFragment
import dk.evnelia.symero.app.pages.onboarding.OnboardingStep
import dk.evnelia.symero.app.pages.onboarding.OnboardingStepManager
import dk.evnelia.symero.profile.ProfileSteps.fragment
import dk.evnelia.symero.profile.ProfileSteps.prefs
import dk.evnelia.symero.profile.ProfileSteps.tap
import dk.evnelia.symero.profile.ProfileSteps.tapCheckbox
import dk.evnelia.symero.profile.ProfileSteps.texts
import dk.evnelia.symero.profile.ProfileSteps.waitFor
import dk.evnelia.symero.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun `the first start shows the consent step, whose choices reach the server and which does not show again`() {
        val main = ProfileSteps.start()
        ProfileSteps.postponeTerms(main) // the new-terms popup comes over the onboarding on a first start
        assertTrue(texts(main).toString(), waitFor(main, "Statistik"))
        assertNotNull(fragment<OnboardingFlowFragment>(main))
        // The consent posts are counted before acting, so only posts caused by this test satisfy
        // the wait below.
        val before = StandInServer.posted("consent").size
        tapCheckbox(main, 0) // statistics
        tapCheckbox(main, 2) // electronic marketing
        tap(main, "Færdig")
        assertTrue(AppHost.runUntil(5) { if (StandInServer.posted("consent").size > before) true else null } == true)
        val sent = StandInServer.posted("consent").last()
        // Boxes 0 and 2 were ticked and box 1 left alone, so the body must carry true, false and
        // true for the three flags.
        assertTrue(sent, sent.contains("\"statisticalAnalysisChecked\":true") && sent.contains("\"personalisedMarketingChecked\":false") &&
            sent.contains("\"electronicMarketingChecked\":true"))
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check.
        assertTrue(prefs.getBoolean("staticsAnalysisConsentKey", false))
        assertFalse(prefs.getBoolean("personalMarketConsentKey", true))
        assertTrue(waitFor(main, "Notifikationer"))
        tap(main, "Ikke nu")
        // The block never yields a value, so this just runs the app for 3 seconds.
        AppHost.runUntil(3) { null }
        assertNull(fragment<OnboardingFlowFragment>(main))
        assertTrue(prefs.getBoolean("OnBoardingFlowFinishedKey", false))
        assertFalse(texts(main).contains("Statistik"))
        // A fresh start must not bring the flow back once its finished flag is stored.
        val again = AppHost.start()
        assertNull(fragment<OnboardingFlowFragment>(again))
    }

    private fun step(name: String, available: Boolean = true) = OnboardingStep(name = name, isAvailable = available, layout = {}, onReordered = {})

    @Test
    fun `the step manager shows the available steps in order, skips suppressed ones and then ends`() {
        val manager = OnboardingStepManager()
        var over = 0
        manager.onOver = { over++ }
        listOf(step("consent"), step("notification"), step("create_user", available = false)).forEach(manager::addStep)
        // create_user is not available, so only two of the three steps count.
        assertEquals(2, manager.availableStepCount)
        // The first call moves from no step to consent.
        manager.next()
        assertEquals("consent", manager.currentStep.value?.name)
        assertTrue(manager.isCurrentStep("consent"))
        // notification is suppressed while consent is current, so the next call finds no step left
        // and calls onOver exactly once.
        manager.suppressStep("notification")
        manager.next()
        assertEquals(1, over)
    }
}
