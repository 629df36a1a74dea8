/*
 * Answers feature flag queries for the app, preferring DebugMenu overrides and otherwise asking
 * LaunchDarkly. The constructor builds a LaunchDarkly config and a context keyed by the device's
 * ANDROID_ID with an "ip" attribute, then starts the client, waiting up to
 * INIT_BLOCK_TIME_SECONDS. Client, config and context live in the companion object, so all
 * instances share them and each construction replaces them.
 */
package dk.evnelia.feature_debug_menu

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDConfig.Builder.AutoEnvAttributes
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.commons.NetworkUtil
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagManager @Inject constructor(
    @ApplicationContext appContext: Context
): FeatureFlagManagerInterface {

    init {
        mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
        ldConfig = LDConfig.Builder(AutoEnvAttributes.Enabled)
            .mobileKey(mobileKey)
            .build()

        ldUser = LDContext.builder(
            Settings.Secure.getString(
                appContext.contentResolver, Settings.Secure.ANDROID_ID
            )
        )
            .set(
                "ip", NetworkUtil.getIpAddress(appContext, DEFAULT_IP_ADDRESS)
                    ?: DEFAULT_IP_ADDRESS
            )
            .build()

        ldClient = LDClient.init(
            appContext as Application, ldConfig!!,
            ldUser!!,
            INIT_BLOCK_TIME_SECONDS
        )

    }

    override fun isFeatureFlagEnabled(
        featureFlag: FeatureFlag,
        defaultValue: Boolean): Boolean {
        // The override check must come first, because getOverriddenFeatureFlagValue returns false
        // both for Disabled and for no override.
        return if (DebugMenu.isFeatureFlagOverridden(featureFlag)) {
            DebugMenu.getOverriddenFeatureFlagValue(featureFlag)
        } else {
            // A null client falls back to defaultValue.
            ldClient?.boolVariation(featureFlag.value, defaultValue)?: defaultValue
        }
    }

    /**
     * Integer values bypass DebugMenu, whose overrides hold only on or off states.
     */
    fun getFeatureFlagValue(
        featureFlag: FeatureFlag,
        defaultValue: Int): Int {
        return ldClient?.intVariation(featureFlag.value, defaultValue)?: defaultValue
    }

    companion object {
        private const val DEFAULT_IP_ADDRESS = "255.255.255.255"
        private const val INIT_BLOCK_TIME_SECONDS = 5
        private var mobileKey: String = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
        private var ldConfig: LDConfig? = null
        private var ldClient: LDClient? = null
        private var ldUser: LDContext? = null
    }
}
