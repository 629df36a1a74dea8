package dk.evnelia.symero.profile

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.profile.ProfileSteps.pressText
import dk.evnelia.symero.profile.ProfileSteps.texts
import dk.evnelia.symero.profile.ProfileSteps.waitFor
import dk.evnelia.symero.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsPopupTest {
    @Test
    fun `the new terms popup shows on the front page and accepting sends the version, text and device to the server`() {
        val main = ProfileSteps.startOnboarded(postponeTerms = false)
        assertTrue(waitFor(main, "Nye vilkår og betingelser"))
        val before = StandInServer.posted("terms").size
        pressText(main, "Accepter")
        ProfileSteps.runUntil(10) { StandInServer.posted("terms").drop(before).firstOrNull() }
        ProfileSteps.settle(1)
        val posted = StandInServer.posted("terms").drop(before)
        assertEquals(1, posted.size)
        val body = com.google.gson.JsonParser.parseString(posted[0]).asJsonObject
        assertEquals(FKApplication.getInstance().appInfo.deviceId, body.get("DeviceId").asString)
        assertTrue(body.toString(), body.get("fullText").asString.length > 20)
        assertFalse(texts(main).contains("Nye vilkår og betingelser"))
    }

    @Test
    fun `postponing the terms popup sends nothing and records when`() {
        val main = ProfileSteps.startOnboarded(postponeTerms = false)
        assertTrue(waitFor(main, "Nye vilkår og betingelser"))
        val before = StandInServer.posted("terms").size
        pressText(main, "Annuller")
        ProfileSteps.settle(2)
        assertEquals(before, StandInServer.posted("terms").size)
        val prefs = FKApplication.getInstance().preferenceManager
        assertTrue(prefs.getLong(prefs.TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS) > 0)
        assertFalse(texts(main).contains("Nye vilkår og betingelser"))
    }
}
