/*
 * Keeps the app's debug overrides for feature flags, persists them as JSON in shared preferences,
 * and opens DebugActivity when the device is shaken. init seeds default overrides into
 * featureFlagOverrides. register then stores the application context, replaces those defaults with
 * any saved overrides and attaches an accelerometer listener. save and the private load both read
 * preferences through that context, so register must run before save. Callers check
 * isFeatureFlagOverridden before reading getOverriddenFeatureFlagValue.
 */
package dk.evnelia.feature_debug_menu

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import dk.evnelia.symero.commons.featureflag.FeatureFlag
import dk.evnelia.symero.commons.featureflag.VirtualFeatureFlag
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.json.JSONObject
import kotlin.math.sqrt

object DebugMenu {

    /**
     * Key of the single JSON string holding all overrides, inside the preferences file named by
     * sharePrefKey.
     */
    private const val PrefFeatures: String = "PrefFeatures"
    private const val sharePrefKey = "FeatureFlagOverride"
    /**
     * Read by the shake listener: while true, shakes start no further DebugActivity.
     */
    var isActivityShown = false
    private var isRergistered: Boolean = false
    /**
     * Set only by register; save and loadMap throw UninitializedPropertyAccessException if called
     * before it.
     */
    private lateinit var appContext: Context

    // Smoothed change in acceleration; the debug menu opens when it goes above 12.
    internal var acceleration: Float = 10F
    /**
     * Magnitude of the latest accelerometer reading; starting at Earth gravity makes the first
     * delta near zero for a device at rest.
     */
    internal var currentAcceleration = SensorManager.GRAVITY_EARTH
    internal var lastAcceleration = SensorManager.GRAVITY_EARTH

    /**
     * One shared store: init fills defaults, loadSettings may replace them, and save writes it
     * out.
     */
    internal val featureFlagOverrides: Features = Features()
    /**
     * Flags not listed get no entry, so they read as not overridden.
     */
    init {
        featureFlagOverrides.features[FeatureFlag.UseNewHeroBanner] = FeatureFlagOverrideState.Enabled
        featureFlagOverrides.features[FeatureFlag.FeedProductOpenLinkDirectly] = FeatureFlagOverrideState.Enabled
        featureFlagOverrides.features[FeatureFlag.GdprUpgrade] = FeatureFlagOverrideState.Enabled
        featureFlagOverrides.features[FeatureFlag.HeroBannerLastPage] = FeatureFlagOverrideState.Enabled
        featureFlagOverrides.features[FeatureFlag.DiscountLabel] = FeatureFlagOverrideState.NotOverriden
        featureFlagOverrides.features[FeatureFlag.BoostBannerOnCustomerScreen] = FeatureFlagOverrideState.NotOverriden
        featureFlagOverrides.features[FeatureFlag.EventLoggingSendReadingWhenReturningToCustomer] = FeatureFlagOverrideState.NotOverriden
        featureFlagOverrides.features[FeatureFlag.ShowNtpTab] = FeatureFlagOverrideState.NotOverriden
        featureFlagOverrides.features[FeatureFlag.MoveNumbersToEndOfSort] = FeatureFlagOverrideState.NotOverriden


        featureFlagOverrides.virtualFeatures[VirtualFeatureFlag.GdprNudge] = FeatureFlagOverrideState.Enabled
        featureFlagOverrides.virtualFeatures[VirtualFeatureFlag.OnboardingFlow] = FeatureFlagOverrideState.Enabled

    }

    fun isFeatureFlagOverridden(
        featureFlag: FeatureFlag,
    ): Boolean {
        // A flag missing from the map gives null and counts as not overridden.
        val state = featureFlagOverrides.features[featureFlag]
        // True for both Enabled and Disabled.
        return state != null && state != FeatureFlagOverrideState.NotOverriden
    }

    /**
     * True only when the stored state is Enabled; Disabled, NotOverriden and a missing entry all
     * give false, so this cannot tell "forced off" from "no override" on its own.
     */
    fun getOverriddenFeatureFlagValue(featureFlag: FeatureFlag
    ): Boolean {
        return featureFlagOverrides.features[featureFlag] != FeatureFlagOverrideState.NotOverriden &&
                featureFlagOverrides.features[featureFlag] == FeatureFlagOverrideState.Enabled
    }

    fun isVirtualFeatureFlagOverridden(
        featureFlag: VirtualFeatureFlag
    ): Boolean {
        return false
    }

    fun getOverriddenvirtualFeatureFlagValue(featureFlag: VirtualFeatureFlag): Boolean {
        // Same rule as for ordinary flags: only Enabled yields true.
        return featureFlagOverrides.virtualFeatures[featureFlag] != FeatureFlagOverrideState.NotOverriden &&
                featureFlagOverrides.virtualFeatures[featureFlag] == FeatureFlagOverrideState.Enabled
    }

    fun save(){
        saveMap(featureFlagOverrides)
    }
    private fun saveMap(inputMap: Features) {
        val pSharedPref =
            appContext.getSharedPreferences(sharePrefKey, Context.MODE_PRIVATE)
        // Both maps go into one JSON string.
        val string = Json.encodeToString(Features.serializer(), inputMap)
        // The remove and put share one editor, so the new string is what remains; apply writes
        // asynchronously.
        pSharedPref.edit().remove(PrefFeatures).putString(PrefFeatures, string).apply()
    }

    private fun loadMap(): Features {
        val pSharedPref =
            appContext.getSharedPreferences(sharePrefKey, Context.MODE_PRIVATE)
        // With nothing saved the default is "{}", which decodes to a Features with two empty maps
        // because both have defaults.
        val jsonStringFeatureMap = pSharedPref.getString(PrefFeatures, JSONObject().toString()) ?: ""

        return try {
            Json.decodeFromString(
                Features.serializer(),
                jsonStringFeatureMap
            )
        } catch (e: SerializationException) {
            Features()
        }
    }


    /**
     * The context must be stored before loadSettings, because loadMap reads preferences through
     * it.
     */
    fun register(context: Context) {
        appContext = context.applicationContext

        loadSettings()
        listenToShake(context)
        isRergistered = true
    }

    private fun listenToShake(context: Context) {
        val mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val mSensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                event?.let {
                    val x = event.values[0]
                    val y = event.values[1]
                    val z = event.values[2]
                    lastAcceleration = currentAcceleration
                    // At rest this is about 9.81, Earth gravity.
                    currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
                    val delta: Float = currentAcceleration - lastAcceleration
                    // Decays by 0.9 per event and adds the jump: from 10 at rest it falls 9, 8.1,
                    // and so on, while a delta of 3.1 on the next event gives 9 + 3.1 = 12.1 and
                    // opens the menu.
                    acceleration = acceleration * 0.9f + delta

                    if (acceleration > 12) {
                        if (!isActivityShown)
                            // Uses the context passed to register, not the stored application
                            // context.
                            context.startActivity(
                                DebugActivity.getIntent(context)
                            )
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

        mSensorManager.registerListener(
            mSensorListener,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // Same start values as the field initializers, so every register call starts smoothing
        // from rest.
        acceleration = 10f
        currentAcceleration = SensorManager.GRAVITY_EARTH
        lastAcceleration = SensorManager.GRAVITY_EARTH
    }

    private fun loadSettings() {
        val flags = loadMap()
        // Saved data replaces the ordinary flags only if it holds at least one of them; virtual
        // flags are then merged over the defaults instead of cleared.
        if (!flags.features.values.isNullOrEmpty()) {
            featureFlagOverrides.features.clear()
            featureFlagOverrides.features.putAll(flags.features)
            featureFlagOverrides.virtualFeatures.putAll(flags.virtualFeatures)
        }
    }

}
