/*
 * Walks the create-user screens of MainActivity by typing and tapping through ProfileSteps: the
 * e-mail and terms step, the shop-category step, the consent step, and the receipt or error step
 * that follows. open resets a top-level selection state, starts an onboarded app, opens the
 * create-user menu item and waits for the terms label. throughSteps and toCategories carry a test
 * on from there. Each step change is awaited by a visible text, and the current texts serve as the
 * failure message, so a stuck screen shows what it holds.
 */
package dk.evnelia.symero.profile

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.MainActivity
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment
import dk.evnelia.symero.profile.ProfileSteps.fragment
import dk.evnelia.symero.profile.ProfileSteps.server
import dk.evnelia.symero.profile.ProfileSteps.settle
import dk.evnelia.symero.profile.ProfileSteps.tap
import dk.evnelia.symero.profile.ProfileSteps.tapCheckbox
import dk.evnelia.symero.profile.ProfileSteps.texts
import dk.evnelia.symero.profile.ProfileSteps.type
import dk.evnelia.symero.profile.ProfileSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateUserTest {
    /**
     * The terms checkbox is found by this label.
     */
    private val TERMS_LABEL = "Jeg accepterer handelsbetingelserne"

    private fun open(): MainActivity {
        // A top-level state, kept by the JVM from an earlier test's app: a new process starts with no category ticked.
        dk.evnelia.symero.app.pages.create_profile.allCategoriesSelectedState = false
        val main = ProfileSteps.startOnboarded()
        ProfileSteps.openMenu(main, R.id.menuItemCreateUser)
        assertTrue(waitFor(main, "Jeg accepterer handelsbetingelserne"))
        return main
    }

    /** E-mail and terms, then a shop category, on to the consent step, whose checkbox is ticked. */
    private fun throughSteps(main: MainActivity, email: String) {
        type(main, 0, email)
        // Without this tick, next shows the terms message and stays on the e-mail step, as one of
        // the tests below checks.
        ProfileSteps.touchCheckboxBeside(main, TERMS_LABEL)
        tap(main, "Næste")
        settle(2)
        // The category step's heading marks that the e-mail step was accepted.
        assertTrue(texts(main).toString(), waitFor(main, "Tilbud fra butikker"))
        ProfileSteps.touchCheckboxBeside(main, "Alle kategorier")
        tap(main, "Næste")
        assertTrue(texts(main).toString(), waitFor(main, "Læs og accepter betingelserne."))
        tapCheckbox(main, 0)
    }

    /** The most contrast (WCAG ratio) between the drawn pixels of the Compose text [text] and the commonest colour behind it. */
    private fun contrast(main: MainActivity, text: String): Double {
        dk.evnelia.symero.catalogs.CatalogsSteps.layoutCompose(main) // bounds as drawn
        // Takes the first semantics node that has a text entry equal to text; first throws if
        // there is none.
        val node = ProfileSteps.semantics(main).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        val b = node.boundsInWindow
        // The float bounds are cut to whole pixels for the rectangle that ProfileSteps.contrast
        // measures.
        return ProfileSteps.contrast(main, android.graphics.Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a new user goes through e-mail, shops and consent to the receipt, and the account exists on the server`() {
        val main = open()
        // 4.5 is the WCAG AA minimum contrast ratio for text of normal size.
        assertTrue(contrast(main, TERMS_LABEL) > 4.5) // the terms label reads against the page behind it
        throughSteps(main, "opret@example.com")
        tap(main, "Opret")
        assertTrue(texts(main).toString(), waitFor(main, "Tjek din e-mail for at bekræfte din profil."))
        // Creating the same e-mail again is refused with 409, which shows that the flow made the
        // account on the server.
        assertTrue(server("POST", "/api/createuser", """{"username":"opret@example.com","password":"x1234567"}""").first == 409)
    }

    @Test
    fun `an e-mail that already has a profile ends on the error step, whose button starts over`() {
        val main = open()
        // This is the seeded test user's e-mail, so the server refuses to create it.
        throughSteps(main, "test@example.com")
        tap(main, "Opret")
        assertTrue(texts(main).toString(), waitFor(main, "Profilen kunne ikke oprettes."))
        // The error step's button brings back the first step, with its terms label.
        tap(main, "Prøv igen")
        assertTrue(waitFor(main, "Jeg accepterer handelsbetingelserne"))
    }

    @Test
    fun `next with the terms unticked shows the terms message and stays on the e-mail step`() {
        val main = open()
        type(main, 0, "vilkaar@example.com")
        tap(main, "Næste")
        // A shorter wait of three seconds is enough for this message.
        assertTrue(texts(main).toString(), waitFor(main, "Du skal acceptere handelsbetingelserne", 3))
        // The category heading must be absent, which shows that the flow did not move on.
        assertFalse(texts(main).contains("Tilbud fra butikker"))
    }

    /** The e-mail step done, on to the shop categories, whose checkboxes are all categories, Dagligvarer, Byggemarked. */
    private fun toCategories(main: MainActivity) {
        type(main, 0, "kategori@example.com")
        ProfileSteps.touchCheckboxBeside(main, TERMS_LABEL)
        tap(main, "Næste")
        assertTrue(texts(main).toString(), waitFor(main, "Tilbud fra butikker"))
    }

    @Test
    fun `ticking all categories after a single one shows the single one unticked, as it is saved`() {
        val main = open()
        toCategories(main)
        // Ticking index 1 and then index 0 leaves only the all-categories box ticked: true, false,
        // false.
        tapCheckbox(main, 1)
        tapCheckbox(main, 0)
        assertEquals(listOf(true, false, false), ProfileSteps.checkboxes(main))
    }

    @Test
    fun `unticking one of two ticked categories leaves next going on to the consent step`() {
        val main = open()
        toCategories(main)
        // Ticking 1 and 2 and then unticking 1 leaves only 2 ticked, which is enough for next to
        // go on.
        tapCheckbox(main, 1)
        tapCheckbox(main, 2)
        tapCheckbox(main, 1)
        tap(main, "Næste")
        assertTrue(texts(main).toString(), waitFor(main, "Læs og accepter betingelserne."))
    }

    @Test
    fun `a malformed e-mail shows the server's message, back from a later step returns to the first, and back from the first leaves the flow`() {
        val main = open()
        type(main, 0, "ikke-en-mail")
        // The error appears after typing alone, before any tap on next.
        assertTrue(texts(main).toString(), waitFor(main, "Ugyldig e-mail", 3))
        type(main, 0, "tilbage@example.com")
        ProfileSteps.touchCheckboxBeside(main, TERMS_LABEL)
        tap(main, "Næste")
        assertTrue(waitFor(main, "Tilbud fra butikker"))
        // The first back goes from the category step to the e-mail step; the second leaves the
        // flow, so no CreateUserFragment is found.
        main.onBackPressed(); settle(1)
        assertTrue(waitFor(main, "Jeg accepterer handelsbetingelserne"))
        main.onBackPressed(); settle(1)
        assertNull(fragment<CreateUserFragment>(main))
        assertFalse(texts(main).contains("Jeg accepterer handelsbetingelserne"))
    }
}
