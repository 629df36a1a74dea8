/*
 * Keeps the signed-in user's session: the authentication token, the observable login flag and a
 * cached profile, backed by PreferenceManager and ProfileApi. logIn fetches a token, stores it,
 * publishes it on the token state flow and then loads the profile; if no profile comes back,
 * logOut undoes everything. authenticateSus runs the token sync first, sets loggedIn, and then
 * loads the profile, restoring the earlier flag if that fails. Both profile readers return null
 * while loggedIn is false and otherwise fill the observable profile cache from the API on first
 * use.
 */
package dk.evnelia.symero.data.repositories.user

import androidx.databinding.ObservableField
import dk.evnelia.symero.commons.ApplicationScope
import dk.evnelia.symero.commons.IoScope
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.commons.UserType
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.api.models.UserLogin
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.models.ProfileRoot
import dk.evnelia.symero.exceptions.BadCredentialsException
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val profileApi: ProfileApi,
    private val preferenceManager: PreferenceManager,
    private val featureFlagService: FeatureFlagService,
    @ApplicationScope private val appScope: CoroutineScope,
    @IoScope private val ioScope: CoroutineScope,
    private val authenticationTokenStateFlow: AuthenticationTokenStateFlow
): UserRepository {

    /**
     * In-memory copy of the current token, written by logIn and setAuthenticationToken.
     */
    private var authenticationToken: AuthenticationToken? = null

    private var profileRoot: ProfileRoot? = null

    /**
     * Starts false; isLoggedIn reads it, and both profile getters return null until it is true.
     */
    override val loggedIn: ObservableField<Boolean> = ObservableField(false)
    override val zipCode: ObservableField<String> = ObservableField()
    override var profile: ObservableField<Profile?> = ObservableField()

    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * wasLoggedIn is read before loggedIn is forced to true, so a failed profile load restores the
     * prior state. For example, at a cold start the flag goes false, then true, and back to false
     * if getProfileSus throws or returns null.
     */
    override suspend fun authenticateSus(): Boolean {
        val didSyncAuthentication = syncAuthenticationToken()
        val wasLoggedIn = isLoggedIn
        if (!didSyncAuthentication) {
            return false
        } else {
            loggedIn.set(true)
        }

        // getProfileSus returns null unless loggedIn is already true, which is why the flag is set
        // before this call.
        val didGetProfile = try {
            val profile = getProfileSus()
            profile != null
        } catch (e: Exception) {
            false
        }
        if (!didGetProfile) {
            loggedIn.set(wasLoggedIn)
        }
        return didGetProfile
    }

    /**
     * A null token first removes the stored token and is then still passed to
     * putAuthenticationToken and emitted, so flow collectors see the logout.
     */
    private suspend fun setAuthenticationToken(authenticationToken: AuthenticationToken?) {
        if (authenticationToken == null) {
            preferenceManager.removeAuthenticationToken()
        }
        preferenceManager.putAuthenticationToken(authenticationToken)
        authenticationTokenStateFlow.authenticationToken.emit(authenticationToken)
        this.authenticationToken = authenticationToken
    }

    override val isLoggedIn: Boolean
        get() = loggedIn.get() == true

    // Returns the cached profile, loading it from the API when it is not cached yet.
    override val loadedProfile: Profile?
        get() {
            // A plain getter, so profileApi.getProfile runs on the caller's thread, not in a
            // coroutine.
            if (!isLoggedIn){
                return null
            }
            var userProfile = profile.get()
            if (userProfile == null) {
                userProfile = profileApi.getProfile()
                if(userProfile != null) {
                    profile.set(userProfile)
                }
            }
            return userProfile
        }

    /**
     * Runs in the ioScope context. Only non-null API results are cached, so a null reply is
     * retried on the next call.
     */
    override suspend fun getProfileSus(): Profile? = withContext(ioScope.coroutineContext) {
        if (!isLoggedIn){
            return@withContext null
        }
        var userProfile = profile.get()

        if (userProfile != null) {
            return@withContext userProfile
        }

        userProfile = profileApi.getProfileSus()
        if(userProfile != null) {
            profile.set(userProfile)
        }
        userProfile
    }

    /**
     * The API call comes first, so if it throws, the cached profile and the edit log stay
     * unchanged.
     */
    override suspend fun updateProfile(profile: Profile) {
        profileApi.updateProfile(profile)
        CloudServiceHelperV2.getInstance().logEditProfile()
        this.profile.set(profile)
    }

    override suspend fun logOut() {
        // The flag is cleared first, so profile reads during teardown already return null.
        loggedIn.set(false)
        profile.set(null)
        profileRoot = null
        profileApi.logOut()
        setAuthenticationToken(null)
        preferenceManager.removeItem(preferenceManager.USERNAME)
        TrackingService.getInstance().logout()
        TrackingService.getInstance().synchronizeOfferAgent()
        CloudServiceHelperV2.getInstance().logOnLogout()
    }

    override suspend fun logIn(username: String, password: String) {
        val usernameTrimmed = username.trim()

        val fetchedAuthenticationToken: AuthenticationToken = try {
            (profileApi.logIn(username, password))
        } catch (e: Exception) {
            // Only an exception whose message contains "403" becomes BadCredentialsException;
            // anything else is rethrown unchanged.
            throw if (e.message?.contains("403") == true) {
                BadCredentialsException()
            } else {
                e
            }
        }

        authenticationToken = fetchedAuthenticationToken

        preferenceManager.putAuthenticationToken(fetchedAuthenticationToken)
        // The emission is launched on appScope, so logIn does not wait for collectors.
        appScope.launch {
            authenticationTokenStateFlow.authenticationToken.emit(fetchedAuthenticationToken)
        }
        preferenceManager.putString(preferenceManager.USERNAME, usernameTrimmed)
        // Stamps the sync time, so syncAuthenticationToken skips renewal for the next day.
        preferenceManager.putLong(preferenceManager.LAST_AUTHENTICATION_TOKEN_SYNC_MS, System.currentTimeMillis())

        val profile = profileApi.getProfile()

        // A missing profile counts as a failed login, and logOut clears the token and username
        // that were just stored.
        if (profile == null) {
            TrackingService.getInstance().loginFailed()
            logOut()
        } else {
            this.profile.set(profile)
            this.loggedIn.set(true)

            // The first-login flag is written once and stays true afterwards.
            if (!hasLoggedInBefore()) {
                setFirstLoginFlag()
            }
            featureFlagService.updateProfile()
            TrackingService.getInstance().onLogin(profile)
            CloudServiceHelperV2.getInstance().logOnLogin(usernameTrimmed, fetchedAuthenticationToken.consumerId)
        }
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ) {
        val authenticationToken = profileApi.changePassword(currentPassword, newPassword)
        setAuthenticationToken(authenticationToken)
    }

    override suspend fun requestNewPassword(email: String) {
        profileApi.requestNewPassword(UserLogin(email))
    }

    /**
     * Unless forceRenew is set, renewal is skipped within a day of the last sync. If the last sync
     * was 3 hours ago, 3 h < 24 h, so it returns true with no API call. With no stored time the
     * default 0 makes the elapsed time huge, so it renews. The timestamp is updated only after the
     * new token is saved, and any exception or null token returns false.
     */
    override suspend fun syncAuthenticationToken(forceRenew: Boolean): Boolean = withContext(ioScope.coroutineContext) {
        if (!forceRenew) {
            val lastSync = preferenceManager.getLong(preferenceManager.LAST_AUTHENTICATION_TOKEN_SYNC_MS, 0)
            val timeSinceLastSync = System.currentTimeMillis() - lastSync

            if (timeSinceLastSync < AUTHENTICATION_TOKEN_SYNC_DELAY_PERIOD) {
                return@withContext true
            }
        }

        val authToken = try {
            profileApi.renewAuthenticationToken()
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }

        if (authToken == null) {
            return@withContext false
        }

        try {
            setAuthenticationToken(authToken)
            preferenceManager.putLong(preferenceManager.LAST_AUTHENTICATION_TOKEN_SYNC_MS, System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }

        true
    }

    /**
     * Goes through loadedProfile, so it may trigger a blocking fetch. It returns ONLINE when
     * logged out or when there is no profile.
     */
    override val userType: UserType
        get() = if (loadedProfile?.isNejTakPlus() == true) {
            UserType.NEJTAKPLUS
        } else {
            UserType.ONLINE
        }

    /**
     * Returns false when the key was never written.
     */
    override fun hasLoggedInBefore(): Boolean = preferenceManager.getBoolean(
        preferenceManager.FIRST_LOGIN_KEY,
        false
    )

    private fun setFirstLoginFlag() = preferenceManager.putBoolean(
        preferenceManager.FIRST_LOGIN_KEY,
        true
    )

    companion object {
        // One day, which is 86,400,000 ms.
        private val AUTHENTICATION_TOKEN_SYNC_DELAY_PERIOD = TimeUnit.DAYS.toMillis(1)
    }
}
