// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly.sdk.android.LDClient / LDConfig): no network; every flag answers its default unless a value is served with LDClient.serve.
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext

class LDConfig private constructor(val mobileKey: String?) {
    class Builder(@Suppress("UNUSED_PARAMETER") autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey: String? = null

        fun mobileKey(mobileKey: String): Builder = apply { this.mobileKey = mobileKey }

        fun build(): LDConfig = LDConfig(mobileKey)
    }
}

class LDClient private constructor(val config: LDConfig, context: LDContext) {
    @Volatile
    var context: LDContext = context
        private set

    /** Each variation is the value served for the flag (see [serve]), else the caller's default. */
    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean = served[flagKey] as? Boolean ?: defaultValue

    fun intVariation(flagKey: String, defaultValue: Int): Int = served[flagKey] as? Int ?: defaultValue

    fun stringVariation(flagKey: String, defaultValue: String?): String? = defaultValue

    fun identify(context: LDContext) {
        this.context = context
    }

    fun isInitialized(): Boolean = true

    companion object {
        @Volatile
        private var instance: LDClient? = null

        /** Flag values the LaunchDarkly project serves (none unless set, as with no network). */
        private val served = java.util.concurrent.ConcurrentHashMap<String, Any>()

        /** Sets (or with null clears) the value the LaunchDarkly project serves for [flagKey]. */
        @JvmStatic
        fun serve(flagKey: String, value: Any?) {
            if (value == null) served.remove(flagKey) else served[flagKey] = value
        }

        /** Returns at once (no waiting for flags, no network). */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient =
            LDClient(config, context).also { instance = it }

        @JvmStatic
        fun get(): LDClient = instance ?: throw IllegalStateException("LDClient.get() was called before init()!")
    }
}
