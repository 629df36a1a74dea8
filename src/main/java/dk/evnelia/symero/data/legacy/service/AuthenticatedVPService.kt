/*
 * Wraps the authentication endpoints of MinetilbudAPIService. Login, token renewal, profile
 * creation and password change return an AuthenticationToken. Apart from logout and
 * requestNewPassword, each method calls the API in the caller's coroutine context. Logout is the
 * only blocking call.
 */
package dk.evnelia.symero.data.legacy.service

import dk.evnelia.symero.commons.IoScope
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.evnelia.symero.data.api.models.UserLogin
import dk.evnelia.symero.networking.MinetilbudAPIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticatedVPService @Inject constructor(
    @IoScope private val ioScope: CoroutineScope,
    internal val minetilbudAPI: MinetilbudAPIService,
) {

    suspend fun authenticate(username: String, password: String): AuthenticationToken =
        minetilbudAPI.postAuthentication(
            LoginData(username, password),
        )

    fun logout() {
        // The calling thread blocks until getLogout returns. The request runs in ioScope's
        // context, so it uses that scope's dispatcher and job; if that job is cancelled, the call
        // throws instead.
        runBlocking {
            withContext(ioScope.coroutineContext) {
                minetilbudAPI.getLogout()
            }
        }
    }

    suspend fun renewAuthenticationTokenSus(): AuthenticationToken =
        minetilbudAPI.getReNewAuthenticationToken()

    suspend fun requestNewPassword(userLogin: UserLogin) {
        withContext(Dispatchers.IO) {
            minetilbudAPI.requestNewPassword(userLogin)
        }
    }

    suspend fun createProfile(userLogin: UserLogin): AuthenticationToken =
        minetilbudAPI.createUser(userLogin)

    suspend fun changePassword(oldPassword: String, newPassword: String): AuthenticationToken =
        minetilbudAPI.changePassword(
            ChangePasswordData(
                data = HashMap<String, String>(2).apply {
                    this["oldPassword"] = oldPassword
                    this["newPassword"] = newPassword
                },
            ),
        )
}
