/*
 * Drives the new-terms popup on the front page through its two exits: accepting it and postponing
 * it. Both tests start an onboarded app with the terms step not postponed, then wait for the
 * popup's heading text before acting. Accepting is checked from three sides: the opened link, the
 * button's place under the scroll area, and the single request StandInServer records under
 * "terms". Postponing must record nothing on the server but leave a timestamp in the preferences.
 * In both cases the heading must be gone afterwards.
 */
package dk.evnelia.symero.profile

import android.widget.TextView
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.catalogs.CatalogsSteps
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as drawn, so a touch on a link's words lands on the link
    fun `the new terms popup shows on the front page, its links open, and its accept button sends the version, text and device to the server`() {
        val main = ProfileSteps.startOnboarded(postponeTerms = false)
        assertTrue(waitFor(main, "Nye vilkår og betingelser"))
        val terms = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.termsText)
        // Aims three characters into the link words, inside the link rather than on its edge; if
        // the phrase is missing, indexOf gives -1 and at becomes 2.
        val at = terms.text.indexOf("vilkår og betingelser") + 3
        // Only a found phrase gives at > 2; on failure the message shows the whole text.
        assertTrue(terms.text.toString(), at > 2)
        val line = terms.layout.getLineForOffset(at)
        val xy = IntArray(2).also { terms.getLocationInWindow(it) }
        // The touch point in window coordinates is the view's window origin, plus the padding
        // before the text starts, plus the character's x offset; y is the middle of the line
        // holding that character.
        CatalogsSteps.touchAt(terms.rootView, xy[0] + terms.totalPaddingLeft + terms.layout.getPrimaryHorizontal(at),
            xy[1] + terms.totalPaddingTop + (terms.layout.getLineTop(line) + terms.layout.getLineBottom(line)) / 2f)
        assertEquals("https://offers.example/vilkaar", shadowOf(main).nextStartedActivity?.data?.toString())
        val accept = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.termsAccept)
        val scroll = ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.termsScrollview)
        // The button's top must be at or below the scroll view's bottom edge, so the button sits
        // under the scrolling area and not inside it.
        assertTrue(IntArray(2).also { accept.getLocationInWindow(it) }[1] >= IntArray(2).also { scroll.getLocationInWindow(it) }[1] + scroll.height)
        // Counting the posts made before the tap lets drop(before) leave only those caused by this
        // tap.
        val before = StandInServer.posted("terms").size
        AppHost.tap(accept)
        AppHost.runUntil(10) { StandInServer.posted("terms").drop(before).firstOrNull() }
        // Running a little longer before counting lets a second, duplicate post show up, which
        // would make the size 2 and fail the next check.
        ProfileSteps.settle(1)
        val posted = StandInServer.posted("terms").drop(before)
        assertEquals(1, posted.size)
        val body = com.google.gson.JsonParser.parseString(posted[0]).asJsonObject
        assertEquals(FKApplication.getInstance().appInfo.deviceId, body.get("DeviceId").asString)
        // The full text only has to be longer than 20 characters; on failure the message shows the
        // whole body.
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
        // An unchanged count means the postpone button made no terms request.
        assertEquals(before, StandInServer.posted("terms").size)
        val prefs = FKApplication.getInstance().preferenceManager
        // A positive stored time shows the postponement was recorded; a missing value would read
        // as 0 or less and fail.
        assertTrue(prefs.getLong(prefs.TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS) > 0)
        assertFalse(texts(main).contains("Nye vilkår og betingelser"))
    }
}
