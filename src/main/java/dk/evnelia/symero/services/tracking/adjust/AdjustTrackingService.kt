/*
 * Starts the Adjust SDK once, but only when a feature flag allows it, and reports a few fixed
 * events through it. The companion holds a shared instance and the initialized flag that stops
 * start from configuring the SDK twice. Each public track method passes a fixed event token to
 * track. track checks the same flag again on every call, so no events are sent while the flag is
 * off.
 */
package dk.evnelia.symero.services.tracking.adjust

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.services.ServiceConfiguration
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService.FeatureFlag
import dk.evnelia.symero.services.tracking.cloudlogger.Log

class AdjustTrackingService {
    val featureFlagService: FeatureFlagService = FKApplication.instance.featureFlagService

    companion object {
        /**
         * Set only after the flag check passes. A start call made while the flag is off leaves it
         * false, so a later call can still start the SDK.
         */
        var initialized = false

        var instance = AdjustTrackingService()
    }

    fun start(context: Context?) {
        if (initialized)
            return

        if (!featureFlagService.isFeatureFlagEnabled(FeatureFlag.FF_ADJUST_SDK_ENABLED))
            return

        initialized = true

        val appToken = context?.getString(R.string.adjust_sdk_token)

        // Builds in production report to Adjust's production environment, and all other builds use
        // the sandbox.
        val environment = if (ServiceConfiguration.isInProduction()) {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        } else {
            AdjustConfig.ENVIRONMENT_SANDBOX
        }

        val config = AdjustConfig(context, appToken, environment)

        config.setOnEventTrackingSucceededListener { Log.d("Adjust SDK", "event success") }
        config.setOnEventTrackingFailedListener { Log.d("Adjust SDK", "event failure") }

        Adjust.onCreate(config)
    }

    fun trackCatalogView() {
        this.track("ipyv1t")
    }

    fun trackProfileCreated() {
        this.track("rngvr2")
    }

    fun trackConsentOK() {
        this.track("qg4hfj")
    }

    /**
     * Partner parameters are copied onto the event one entry at a time. A null map, the default
     * used by every caller here, sends the bare token.
     */
    private fun track(eventToken: String, parameters: HashMap<String, String>? =  null) {
        if (!featureFlagService.isFeatureFlagEnabled(FeatureFlag.FF_ADJUST_SDK_ENABLED))
            return

        val event = AdjustEvent(eventToken)
        parameters?.forEach {
            event.addPartnerParameter(it.key, it.value)
        }
        Adjust.trackEvent(event)
    }
}
