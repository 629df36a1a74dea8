/*
 * Records the user's three onboarding consent choices by posting them, with the device's Android
 * ID and a user-agent part, to the consent backend, then storing them locally through
 * ConsentManager. The "consentSavedToBackendKey" preference ends true only when the post and all
 * three local setters succeed. Any exception on either step resets it to false and is rethrown to
 * the caller.
 */
package dk.evnelia.symero.domain.usecases

import android.content.Context
import android.provider.Settings

import dagger.hilt.android.qualifiers.ApplicationContext

import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.RequestHeader
import dk.evnelia.symero.data.api.models.consent_api.OnBoardingConsentRequest
import dk.evnelia.symero.data.consent.ConsentAPIService
import dk.evnelia.symero.data.consent.ConsentManager

import javax.inject.Inject

class AcceptConsentUseCase @Inject constructor(
    private val prefsInterface: PrefsInterface,
    private val consentManager: ConsentManager,
    private val consentAPIService: ConsentAPIService,
    @ApplicationContext private val context: Context,
) {
    suspend operator fun invoke(
        staticsAnalysisConsent: Boolean,
        personalMarketConsent: Boolean,
        electronicMarketingConsent: Boolean,
    ) {
        // ANDROID_ID can be null; the !! inside the try turns that into an exception that takes
        // the failure path below.
        val androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        try {
            val onBoardingConsentRequest: OnBoardingConsentRequest =
                OnBoardingConsentRequest(
                    androidId!!,
                    RequestHeader(context).buildCustomerUserAgentPart(),
                    staticsAnalysisConsent,
                    personalMarketConsent,
                    electronicMarketingConsent)
            // Local consent state is written only after this call returns, so a failed post leaves
            // ConsentManager untouched.
            consentAPIService.postConsent(onBoardingConsentRequest)
        } catch (e: Exception) {
            // Mark the consent as not stored on the backend before propagating the failure
            prefsInterface.putBoolean("consentSavedToBackendKey", false)
            throw e
        }

        try {
            // The flag is set before the setters run, so if any setter throws, the catch below
            // turns it back to false.
            prefsInterface.putBoolean("consentSavedToBackendKey", true)
            consentManager.setStatisticsConsentAccepted(staticsAnalysisConsent)
            consentManager.setMarketingConsentAccepted(personalMarketConsent)
            consentManager.setElectronicMarketingConsentAccepted(electronicMarketingConsent)
        } catch (e: Exception) {
            prefsInterface.putBoolean("consentSavedToBackendKey", false)
            throw e
        }
    }
}
