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
    private fun step(name: String, available: Boolean = true) = OnboardingStep(name = name, isAvailable = available, layout = {}, onReordered = {})

    @Test
    fun `the step manager shows the available steps in order, skips suppressed ones and then ends`() {
        val manager = OnboardingStepManager()
        var over = 0
        manager.onOver = { over++ }
        listOf(step("consent"), step("notification"), step("create_user", available = false)).forEach(manager::addStep)
        assertEquals(2, manager.availableStepCount)
        manager.next()
        assertEquals("consent", manager.currentStep.value?.name)
        assertTrue(manager.isCurrentStep("consent"))
        manager.suppressStep("notification")
        manager.next()
        assertEquals(1, over)
    }
}
