package dk.evnelia.symero.network

import dk.evnelia.symero.AppHost
import dk.evnelia.symero.exceptions.BadCredentialsException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** The rules the app's sign-in rests on: refused passwords, token renewal, and failing calls as the app takes them. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {
    @Test
    fun `a wrong password is refused and leaves the user logged out`() {
        val app = NetworkSteps.startApp()
        try {
            NetworkSteps.logIn(app, password = "forkert")
            fail("a wrong password was accepted")
        } catch (expected: BadCredentialsException) {
        }
        assertFalse(app.userRepository.isLoggedIn)
        assertNull(app.preferenceManager.authenticationToken)
    }

    @Test
    fun `at the start a token last renewed over a day ago is renewed, a newer one is kept`() {
        val app = NetworkSteps.startApp()
        NetworkSteps.logIn(app)
        val first = app.preferenceManager.authenticationToken!!.token
        // The user opens the app again two days later.
        app.preferenceManager.putLong(app.preferenceManager.LAST_AUTHENTICATION_TOKEN_SYNC_MS,
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2))
        AppHost.start()
        val renewed = app.preferenceManager.authenticationToken!!.token
        assertNotEquals(first, renewed)
        assertTrue(app.userRepository.isLoggedIn)
        assertEquals(200, status("/api/profile", renewed))

        // Within a day of the renewal the stored token is kept without asking the server.
        assertTrue(AppHost.call { app.userRepository.syncAuthenticationToken() })
        assertEquals(renewed, app.preferenceManager.authenticationToken!!.token)
    }

    private fun status(path: String, token: String?): Int =
        (URL(AppHost.server + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Auth-Token", token)
            responseCode
        }

    @Test
    fun `refused calls come back as the app expects - false, empty, or the error`() = AppHost.call {
        val app = NetworkSteps.startApp()
        // Not logged in: the server answers 401
        assertFalse(app.userRepository.syncAuthenticationToken(forceRenew = true))
        assertTrue(app.profileApi.getUserSettings().isEmpty())
        assertTrue(app.profileApi.getOffersFromAgent("/api/profiles/1/offeragents/1").isEmpty)

        // A wrong current password: the error reaches the caller and the stored token stays
        NetworkSteps.logIn(app)
        val token = app.preferenceManager.authenticationToken!!.token
        try {
            app.userRepository.changePassword("forkert", "nyt12345")
            fail("a wrong current password was accepted")
        } catch (e: HttpException) {
            assertEquals(403, e.code())
        }
        assertEquals(token, app.preferenceManager.authenticationToken!!.token)
    }
}
