package dk.evnelia.symero.profile

import android.graphics.Rect
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import dk.evnelia.symero.AppHost
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment
import dk.evnelia.symero.app.views.edittext.MTEmailInputEditText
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A getter, so each use reads the application instance of the running test.
     */
    private val app get() = FKApplication.getInstance()

    @Test
    fun `the profile tab shows the logged-out menu, the account menu after login, and after logout its confirmation and the logged-out menu`() {
        val main = ProfileSteps.startOnboarded()
        ProfileSteps.openProfileTab(main)
        assertTrue(texts(main).containsAll(listOf("Opret profil", "Log ind", "Samtykke")))
        assertFalse(texts(main).contains("Log ud"))
        logIn(main)
        ProfileSteps.openProfileTab(main)
        assertTrue(texts(main).containsAll(listOf("Rediger profil", "Slet profil", "Skift adgangskode", "Log ud", "test@example.com")))
        assertFalse(texts(main).contains("Opret profil"))
        // The token is kept before logout so the test can ask the server afterwards whether that
        // session still works.
        val token = app.preferenceManager.authenticationToken!!.token
        openMenu(main, R.id.menuItemLogOut)
        assertFalse(app.userRepository.isLoggedIn)
        assertTrue(texts(main).toString(), waitFor(main, "Du er nu logget ud"))
        // A raw request is used because ProfileSteps.server sends the token stored now, and after
        // logout that token is gone.
        val c = java.net.URL(dk.evnelia.symero.AppHost.server + "/api/profile").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Auth-Token", token)
        assertEquals(401, c.responseCode) // the server ended the session
        // The confirmation's OK is pressed by touch; after that the menu must be back in its
        // logged-out form.
        ProfileSteps.pressText(main, main.getString(R.string.shared_dialog_button_ok))
        assertTrue(texts(main).contains("Log ind"))
        assertFalse(texts(main).contains("test@example.com"))
    }

    @Test
    fun `a kept session the server no longer knows shows the logged-out menu on the next start`() {
        // A token kept from an earlier session that has since ended (the server knows it no more), renewed within a day,
        // so the start checks it by fetching the profile, which the server refuses.
        ProfileSteps.prefs.edit().putString("AuthenticationToken", """{"token":"ended-session-token"}""")
            .putLong("LAST_AUTHENTICATION_TOKEN_SYNC_MS", System.currentTimeMillis()).commit()
        // The app starts only after the prefs are written, so the start reads the stored token.
        val main = ProfileSteps.startOnboarded()
        ProfileSteps.openProfileTab(main)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Opret profil", "Log ind")))
        assertFalse(texts(main).contains("Log ud"))
        // The menu and the repository must both show that nobody is logged in.
        assertFalse(app.userRepository.isLoggedIn)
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
        // The default e-mail with a wrong password; the login fragment must still be the topmost
        // shown.
        logIn(main, password = "forkert99")
        assertFalse(app.userRepository.isLoggedIn)
        assertNotNull(fragment<LoginFragment>(main))
    }

    @Test
    fun `an invalid e-mail is not sent to the server`() {
        val main = ProfileSteps.startOnboarded()
        // Only app state is checked here: the user is still logged out and the login fragment is
        // still shown.
        logIn(main, email = "ikke-en-mail")
        assertFalse(app.userRepository.isLoggedIn)
        assertNotNull(fragment<LoginFragment>(main))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a refused e-mail is marked on its field and its typed text still reads against the field`() {
        val main = ProfileSteps.startOnboarded()
        openMenu(main, R.id.menuItemLogIn)
        val email = main.findViewById<MTEmailInputEditText>(R.id.loginFieldEmail)
        // The tap gives the field focus, which typeIntoFocus needs to find it.
        AppHost.tap(email)
        ProfileSteps.typeIntoFocus(main, "ikke-en-mail")
        AppHost.tap(main.findViewById(R.id.loginButton))
        // Waits up to 5 seconds for the error circle inside the e-mail field to be shown.
        assertTrue(AppHost.runUntil(5) { if (email.findViewById<View>(R.id.textInputErrorCircle).isShown) true else null } == true)
        // the typed text's band: its line, across the field's middle (clear of the rounded ends)
        val field = email.inputField
        // Example: a field at window position (40, 300) with left padding 16, height 56 and text
        // size 20. It gives a band from x 56 to 56 plus the first line's width, and from y 318 to
        // 338.
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        val left = at[0] + field.compoundPaddingLeft
        val middle = at[1] + field.height / 2
        val band = Rect(left, middle - field.textSize.toInt() / 2, left + field.layout.getLineWidth(0).toInt(), middle + field.textSize.toInt() / 2)
        // Every pixel in the band is compared with the band's commonest colour. The strongest
        // contrast must exceed 3, so the typed text stays readable on the field in its error
        // state.
        assertTrue(ProfileSteps.contrast(main, band) > 3)
    }

    @Test
    fun `the login password is typed as dots`() {
        val main = ProfileSteps.startOnboarded()
        openMenu(main, R.id.menuItemLogIn)
        val field = main.findViewById<EditText>(R.id.loginFieldPassword)
        AppHost.tap(field)
        ProfileSteps.typeIntoFocus(main, "hemmelig1")
        // The field keeps the typed password, but its laid-out text, which is what gets drawn,
        // must not contain it.
        assertEquals("hemmelig1", field.text.toString())
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertFalse(field.layout.text.toString().contains("hemmelig"))
    }

    @Test
    fun `change password sets the new password on the server`() {
        val main = ProfileSteps.startOnboarded()
        // A fresh account, so changing its password leaves the default account untouched for the
        // other tests.
        ProfileSteps.newAccount("skift@example.com", "gammel11")
        logIn(main, "skift@example.com", "gammel11")
        openMenu(main, R.id.menuItemChangePassword)
        // Fields in screen order: the current password, then the new one twice.
        type(main, 0, "gammel11"); type(main, 1, "ny123456"); type(main, 2, "ny123456")
        tap(main, "Skift adgangskode")
        settle(3)
        // The change is proven by a token request with the new password being answered 200.
        assertEquals(200, server("POST", "/api/token", """{"userName":"skift@example.com","password":"ny123456"}""").first)
    }

    @Test
    fun `the profile menu scrolls down to the terms, the user's e-mail and the version`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main)
        ProfileSteps.openProfileTab(main)
        for (id in listOf(R.id.profileEmailTextView, R.id.buttonUpdateApp)) {
            val v = main.findViewById<android.view.View>(id)
            // With immediate set to true, the scroll parent brings the view in without animation;
            // settle then lets layout run. The view must then be fully visible, its visible rect
            // as tall as the view and its height above zero.
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true); settle(1)
            val shown = android.graphics.Rect()
            assertTrue("$v: ${v.height} px", v.getGlobalVisibleRect(shown) && v.height > 0 && shown.height() == v.height)
        }
        assertTrue(texts(main).containsAll(listOf("test@example.com", "Version ${app.appInfo.appVersionName}")))
        dk.evnelia.symero.AppHost.tapText(main, "Vilkår og betingelser")
        // The terms entry starts another activity, whose data must be the terms_url string.
        assertEquals(main.getString(R.string.terms_url), org.robolectric.Shadows.shadowOf(main).nextStartedActivity?.data.toString())
    }

    /** Picks [text] from the address-lookup list [listId] once the lookup has filled it. */
    private fun pick(main: dk.evnelia.symero.app.pages.MainActivity, listId: Int, text: String) {
        val list = main.findViewById<android.view.ViewGroup>(listId)
        // Collects every TextView under a view, depth first, since suggestion rows may nest their
        // text.
        fun items(v: android.view.View): List<android.widget.TextView> = when (v) {
            is android.widget.TextView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { items(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The lookup fills the list asynchronously, so this polls up to 5 seconds for a shown item
        // with exactly this text. On timeout the error lists what was there.
        val item = dk.evnelia.symero.AppHost.runUntil(5) { items(list).firstOrNull { it.isShown && it.text.toString() == text } }
            ?: error("no \"$text\" in the lookup list: ${items(list).map { it.text }}")
        dk.evnelia.symero.AppHost.tap(item)
        settle(2)
    }

    @Test
    fun `edit profile saves the name and the street, house number, floor and side picked from the address lookup`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main)
        openMenu(main, R.id.menuItemEditProfile)
        fun field(id: Int) = main.findViewById<dk.evnelia.symero.app.views.edittext.MTTextInputEditText>(id)
        field(R.id.editProfileFieldFirstName).setText("Rikke")
        // Typing part of a street name starts the lookup, and the full name is then picked from
        // its suggestions.
        field(R.id.editProfileFieldStreetName).setText("Store")
        pick(main, R.id.editProfileFieldStreetNameSuggestions, "Store Torv")
        // Each later pick is preceded by focusing its own field, as a user moving to it would do.
        field(R.id.editProfileFieldHouseNumber).inputField.requestFocus()
        pick(main, R.id.editProfileFieldHouseNumberSuggestions, "3")
        field(R.id.editProfileFieldFloor).inputField.requestFocus()
        pick(main, R.id.editProfileFieldFloorSuggestions, "st")
        field(R.id.editProfileFieldDoor).inputField.requestFocus()
        pick(main, R.id.editProfileFieldDoorSuggestions, "tv")
        // The submit button reacts to touches, so it is pressed rather than clicked.
        ProfileSteps.press(main.findViewById(R.id.editProfileSubmitButton))
        settle(3)
        val saved = com.google.gson.JsonParser.parseString(server("GET", "/api/profiles/1").second).asJsonObject
        assertEquals("Rikke", saved.get("firstname").asString)
        val address = saved.getAsJsonObject("address")
        // Pairs the four picked values, in order, with the address keys the server saved.
        assertEquals(listOf("Store Torv", "3", "st", "tv"), listOf("street", "houseNumber", "floor", "side").map { address.get(it).asString })
    }

    @Test
    fun `edit profile saves a changed name without the address being picked again`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main)
        openMenu(main, R.id.menuItemEditProfile)
        settle(2) // the address lookups of the profile's own address
        main.findViewById<dk.evnelia.symero.app.views.edittext.MTTextInputEditText>(R.id.editProfileFieldFirstName).setText("Rikke")
        ProfileSteps.press(main.findViewById(R.id.editProfileSubmitButton))
        settle(3)
        val saved = com.google.gson.JsonParser.parseString(server("GET", "/api/profiles/1").second).asJsonObject
        assertEquals("Rikke", saved.get("firstname").asString)
    }

    @Test
    fun `a second save with a wrong zip code shows the error message again`() {
        val main = ProfileSteps.startOnboarded()
        logIn(main)
        openMenu(main, R.id.menuItemEditProfile)
        // A two-digit zip code makes the save fail.
        main.findViewById<dk.evnelia.symero.app.views.edittext.MTTextInputEditText>(R.id.editProfileFieldZipCode).setText("12")
        val message = main.findViewById<View>(R.id.editProfileErrorMessageView)
        // Saving twice checks that the message shows again on the second try, with height, and not
        // only on the first.
        for (save in 1..2) {
            ProfileSteps.press(main.findViewById(R.id.editProfileSubmitButton))
            settle(2)
            assertTrue("save $save: ${message.visibility} ${message.height}", message.isShown && message.height > 0)
        }
    }

    @Test
    fun `the consents editor sends the changed consents`() {
        val main = ProfileSteps.startOnboarded()
        openMenu(main, R.id.menuItemConsents)
        assertTrue(waitFor(main, "Statistik"))
        val before = StandInServer.posted("consent").size
        // The statistics box's state is read first, so the test expects its inverse whatever it
        // was before.
        val statistics = ProfileSteps.checkboxes(main)[0]
        tapCheckbox(main, 0)
        tap(main, "Gem")
        settle(3)
        val posted = StandInServer.posted("consent")
        assertTrue(posted.size > before)
        assertTrue(posted.last(), posted.last().contains("\"statisticalAnalysisChecked\":${!statistics}"))
        // The default is the old state, so a key that was never written fails the check.
        assertEquals(!statistics, ProfileSteps.prefs.getBoolean("staticsAnalysisConsentKey", statistics))
    }

    @Test
    fun `delete profile removes the account from the server`() {
        val main = ProfileSteps.startOnboarded()
        // A fresh account, since deleting the default one would break the other tests.
        ProfileSteps.newAccount("slet@example.com", "slet1234")
        logIn(main, "slet@example.com", "slet1234")
        openMenu(main, R.id.menuItemDeleteProfile)
        tap(main, "Slet min profil")
        settle(3)
        assertTrue(texts(main).contains("Din profil er slettet."))
        // Once the account is deleted, a token request with the same credentials is answered 403.
        assertEquals(403, server("POST", "/api/token", """{"userName":"slet@example.com","password":"slet1234"}""").first)
    }
}
