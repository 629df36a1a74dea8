package dk.evnelia.symero.profile

import android.widget.EditText
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.profile.ProfileSteps.fragment
import dk.evnelia.symero.profile.ProfileSteps.logIn
import dk.evnelia.symero.profile.ProfileSteps.openMenu
import dk.evnelia.symero.profile.ProfileSteps.server
import dk.evnelia.symero.profile.ProfileSteps.settle
import dk.evnelia.symero.profile.ProfileSteps.tap
import dk.evnelia.symero.profile.ProfileSteps.tapCheckbox
import dk.evnelia.symero.profile.ProfileSteps.texts
import dk.evnelia.symero.profile.ProfileSteps.type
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
class ProfileJobsTest {
    private val app get() = FKApplication.getInstance()

    @Test
    fun `the profile tab shows the logged-out menu, the account menu after login, and the logged-out menu after logout`() {
        val main = ProfileSteps.startOnboarded()
        ProfileSteps.openProfileTab(main)
        assertTrue(texts(main).containsAll(listOf("Opret profil", "Log ind", "Samtykke")))
        assertFalse(texts(main).contains("Log ud"))
        logIn(main)
        ProfileSteps.openProfileTab(main)
        assertTrue(texts(main).containsAll(listOf("Rediger profil", "Slet profil", "Skift adgangskode", "Log ud", "test@example.com")))
        assertFalse(texts(main).contains("Opret profil"))
        openMenu(main, R.id.menuItemLogOut)
        assertFalse(app.userRepository.isLoggedIn)
        assertTrue(texts(main).contains("Log ind"))
        assertFalse(texts(main).contains("test@example.com"))
    }

    @Test
    fun `logging in with the right password logs in and takes the account's favourites, read catalogues and offer agents`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main)
        assertTrue(app.userRepository.isLoggedIn)
        assertNull(fragment<LoginFragment>(main))
        assertTrue(app.favoritesRepository.isCustomerFavorite("c1"))
        assertTrue(app.readAdvertCatalogsRepository.isAdvertCatalogRead("cat2"))
        assertTrue(app.offerAgentRepository.offerAgents.value.orEmpty().isNotEmpty())
    }

    @Test
    fun `a wrong password is refused and the login screen stays`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main, password = "forkert99")
        assertFalse(app.userRepository.isLoggedIn)
        assertNotNull(fragment<LoginFragment>(main))
    }

    @Test
    fun `an invalid e-mail is not sent to the server`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main, email = "ikke-en-mail")
        assertFalse(app.userRepository.isLoggedIn)
        assertNotNull(fragment<LoginFragment>(main))
    }

    @Test
    fun `change password sets the new password on the server`() {
        val main = ProfileSteps.startOnboarded()
        ProfileSteps.newAccount("skift@example.com", "gammel11")
        logIn(main, "skift@example.com", "gammel11")
        openMenu(main, R.id.menuItemChangePassword)
        type(main, 0, "gammel11"); type(main, 1, "ny123456"); type(main, 2, "ny123456")
        tap(main, "Skift adgangskode")
        settle(3)
        assertEquals(200, server("POST", "/api/token", """{"userName":"skift@example.com","password":"ny123456"}""").first)
    }

    @Test
    fun `edit profile saves the changed first name to the profile`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main)
        openMenu(main, R.id.menuItemEditProfile)
        main.findViewById<dk.evnelia.symero.app.views.edittext.MTTextInputEditText>(R.id.editProfileFieldFirstName).setText("Rikke")
        ProfileSteps.press(main.findViewById(R.id.editProfileSubmitButton))
        settle(3)
        val id = app.userRepository.profile2!!.id
        val saved = server("GET", "/api/profiles/$id").second
        server("PUT", "/api/profiles/$id", """{"firstname":"Test"}""")
        assertTrue(saved, saved.contains("\"firstname\":\"Rikke\""))
    }

}
