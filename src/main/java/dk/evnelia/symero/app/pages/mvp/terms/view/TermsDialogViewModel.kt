/*
 * Backs a terms popup by reading the popup terms text and newest version lazily from TermsService,
 * tracking the dialog's display, and on acceptance sending the terms with the device id to the
 * server. After the server call, the version is stored locally and tracking is opted in, all in
 * one async block. Postponing only stores the current time.
 */
package dk.evnelia.symero.app.pages.mvp.terms.view

import dk.evnelia.feature_new_terms_popup.models.AcceptTerms
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.networking.MigratedFKService
import dk.evnelia.symero.services.terms.TermsService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import javax.inject.Inject

class TermsDialogViewModel @Inject constructor(
        private val migratedFKService: MigratedFKService,
        private val appInfo: AppInfo,
        private val termsService: TermsService,
        private val preferenceManager: PreferenceManager
) : BaseViewModel() {
    /**
     * Lazy, so getTerms runs once on first read and the same text is shown and sent.
     */
    val terms: String by lazy { termsService.getTerms(TermsService.TermsContext.POPUP) }

    /**
     * Computed once, so the request and the local record carry the same version string.
     */
    private val termsVersion: String by lazy { termsService.getNewestVersion().toString() }

    fun sendTrackingEvents() {
        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_TERMS_AND_CONDITIONS_DIALOG, null)
        // Reads the newest version afresh rather than using the cached termsVersion.
        CloudServiceHelperV2.getInstance()
                .logDoTermsStart(termsService.getNewestVersion().toString(), termsService.latestAcceptedVersion)
    }

    /** [onDone] runs once the request has returned (or failed), so the dialog stays open, and its scope alive, until then. */
    fun onTermsAccepted(onDone: () -> Unit) {
        // If either string is empty, nothing is sent and onDone runs at once.
        if (termsVersion.isNotEmpty() && terms.isNotEmpty()) {
            val termsBundle = AcceptTerms(text = terms, version = termsVersion, deviceId = appInfo.deviceId)

            // Steps run in order, so if the server call throws, the local version is not stored
            // and tracking is not opted in.
            runAsync(onFailure = { onDone() }, onSuccess = { onDone() }) {
                migratedFKService.acceptTermsAndConditions(termsBundle)
                termsService.acceptTermsAndConditionsVersion(termsVersion)
                TrackingService.getInstance().optIn()
            }
        } else {
            onDone()
        }
    }

    fun onTermsPostponed() {
        // Stores the current time in milliseconds under the postponed-terms key.
        preferenceManager.putLong(preferenceManager.TERMS_AND_CONDITIONS_POSTPHONED_TIMESTAMP_MS, System.currentTimeMillis())
    }
}
