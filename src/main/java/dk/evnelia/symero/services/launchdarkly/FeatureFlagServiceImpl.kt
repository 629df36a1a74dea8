/*
 * Implements feature flags on the LaunchDarkly Android SDK. init builds the SDK config once and
 * calls updateProfile. updateProfile fetches the profile, builds a context keyed by the device id
 * with ip and email attributes, and starts the client. isInitialized is set only after that. Flag
 * reads return the caller's default until then. updateEmail rebuilds the context and re-identifies
 * the client, so it relies on ldUser and ldClient already being set by updateProfile.
 */
package dk.evnelia.symero.services.launchdarkly

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.launchdarkly.sdk.ContextBuilder
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dk.evnelia.symero.commons.LaunchDarklyInitializationListener
import dk.evnelia.symero.commons.NetworkUtil
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.services.terms.TermsService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagServiceImpl @Inject constructor(
    private val appInfo: AppInfo,
    private val profileApi: ProfileApi,
    private val termsService: TermsService
) : FeatureFlagService {
    companion object {
        private const val DEFAULT_IP_ADDRESS = "255.255.255.255"
        /**
         * Passed to LDClient.init as the number of seconds it may wait for flags before returning.
         */
        private const val INIT_BLOCK_TIME_SECONDS = 5
        private var mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
    }

    private lateinit var ldUser: LDContext
    private lateinit var ldClient: LDClient
    private lateinit var ldConfig: LDConfig

    /**
     * Guards the flag reads, because the lateinit client would throw if it were used before
     * updateProfile assigned it.
     */
    private var isInitialized = false

    override suspend fun init(listener: LaunchDarklyInitializationListener) {
        // Repeat calls skip setup but still notify the listener, so every caller gets its ready
        // callback.
        if (isInitialized) {
            listener.onLaunchDarklyReady()
            return
        }

        mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY"

        ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
            .mobileKey(mobileKey)
            .build()

        // ldConfig must already be built at this point, because updateProfile passes it to
        // LDClient.init.
        updateProfile()

        isInitialized = true
        listener.onLaunchDarklyReady()
    }

    override suspend fun updateProfile() {
        val profile = profileApi.getProfile()

        // The result is DEFAULT_IP_ADDRESS whether NetworkUtil returns the given default or
        // returns null.
        val ipAddress = NetworkUtil.getIpAddress(
            appInfo.application,
            DEFAULT_IP_ADDRESS
        ) ?: DEFAULT_IP_ADDRESS

        val userBuilder = LDContext.builder(
            appInfo.deviceId
        ).set(FeatureFlagService.UserAttr.ATTR_IP_ADDRESS.value, ipAddress)

        // The ip and email set here are also set outside this block, so only the deviceId
        // attribute depends on the new terms being accepted.
        if (termsService.isNewVersionAccepted) {
            userBuilder.set(FeatureFlagService.UserAttr.ATTR_DEVICE_ID.value, appInfo.deviceId)
            userBuilder.set(FeatureFlagService.UserAttr.ATTR_IP_ADDRESS.value, ipAddress)
            userBuilder.set(FeatureFlagService.UserAttr.ATTR_EMAIL_ADDRESS.value, profile?.email ?: "")
        }

        // A missing profile or email gives an empty string, not a missing attribute.
        userBuilder.set(
            FeatureFlagService.UserAttr.ATTR_EMAIL_ADDRESS.value,
            profile?.email ?: ""
        )

        ldUser = userBuilder.build()

        // Each call passes the newly built context to LDClient.init and keeps the returned client.
        ldClient = LDClient.init(
            appInfo.application as Application,
            ldConfig,
            ldUser,
            INIT_BLOCK_TIME_SECONDS
        )
    }

    override fun isFeatureFlagEnabled(
        featureFlag: FeatureFlagService.FeatureFlag,
        defaultValue: Boolean
    ): Boolean {
        // A read before init finishes is recorded in Crashlytics as a non-fatal exception, and the
        // default is returned.
        if (!isInitialized) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("LD is not initialized"))
            return defaultValue
        }

        return ldClient.boolVariation(
            featureFlag.value,
            defaultValue
        )
    }

    override fun getFeatureFlagValue(
        featureFlag: FeatureFlagService.FeatureFlag,
        defaultValue: Int
    ): Int {
        // Unlike the boolean read, an early integer read returns the default without logging
        // anything.
        return if (isInitialized) {
            ldClient.intVariation(featureFlag.value, defaultValue)
        } else {
            defaultValue
        }
    }

    override fun updateEmail(email: String) {
        commitUserChange(
            updateUser()
                .set(
                    FeatureFlagService.UserAttr.ATTR_EMAIL_ADDRESS.value,
                    email
                )
        )
    }

    private fun commitUserChange(userBuilder: ContextBuilder) {
        ldUser = userBuilder.build()
        ldClient.identify(ldUser)
    }

    /**
     * Starts from the current key only, so ip and deviceId are not carried over. After
     * updateEmail, the context holds just the key and the new email.
     */
    private fun updateUser(): ContextBuilder {
        return LDContext.builder(ldUser.key)
    }
}
