/*
 * Keeps the user's statistics, electronic-marketing and personal-marketing consents as booleans in
 * PrefsInterface under fixed keys, so each getter reads the stored value and each setter writes it
 * straight through. Push notification consent is not stored but read from the OS at call time.
 */
package dk.evnelia.symero.data.consent

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import dk.evnelia.symero.commons.PrefsInterface

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow

@Singleton // Mark as singleton for single instance
class ConsentManager @Inject constructor(@ApplicationContext private val context: Context, private val prefsInterface : PrefsInterface) {

    val consentsUpdated = MutableStateFlow(false)

    private var isStatisticsConsentAccepted = false
    private var isMarketingConsentAccepted = false
    // Notification consent should be checked against os.

    fun isStatisticsConsentAccepted() : Boolean {
        // Defaults to false when nothing has been stored, so consent counts as not given until a
        // setter runs.
        return prefsInterface.getBoolean("staticsAnalysisConsentKey", false)
    }

    fun setStatisticsConsentAccepted(value: Boolean) {
        isStatisticsConsentAccepted = value
        prefsInterface.putBoolean("staticsAnalysisConsentKey", isStatisticsConsentAccepted)
    }

    fun isElectronicMarketingConsentAccepted() : Boolean {
        return prefsInterface.getBoolean("electronicMarketConsentKey", false)
    }

    /**
     * Stored under its own key, separate from the personal marketing consent below.
     */
    fun setElectronicMarketingConsentAccepted(value: Boolean) {
        prefsInterface.putBoolean("electronicMarketConsentKey", value)
    }

    fun isMarketingConsentAccepted(): Boolean {
        return prefsInterface.getBoolean("personalMarketConsentKey", false)
    }

    fun setMarketingConsentAccepted(value: Boolean) {
        isMarketingConsentAccepted = value
        prefsInterface.putBoolean("personalMarketConsentKey", isMarketingConsentAccepted)
    }

    /**
     * Reflects the system notification setting for this app, so no setter exists for it.
     */
    fun isPushNotificationsEnabled() : Boolean {
        // Check if the device's notifications are enabled
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
