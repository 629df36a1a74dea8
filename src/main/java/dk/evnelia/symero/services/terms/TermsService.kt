/*
 * Keeps track of which terms-and-conditions version the user has accepted and compares it with the
 * newest version read from a string resource. Stored versions are kept as strings in preferences,
 * and both sides are compared as Double. Accepting a version saves it and logs it together with
 * the newest version to the cloud logger. Terms text is picked from resources according to the
 * TermsContext.
 */
package dk.evnelia.symero.services.terms

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.data.app.AppInfo
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TermsService @Inject constructor(
    private val appInfo: AppInfo,
    private val preferenceManager: PreferenceManager
) {
    enum class TermsContext {
        POPUP,
        CREATE_PROFILE
    }

    /**
     * Kept only in memory and never saved to preferences.
     */
    var hasBeenShown = false

    val isNewVersionAccepted: Boolean
        get() {
            val acceptedVersion = latestAcceptedVersion
            val newestVersion: Double = getNewestVersion()
            // With no stored acceptance the terms count as not accepted. Example: stored "2.0"
            // against a resource value of 2.1 gives false, and stored "2.1" gives true.
            if (acceptedVersion == null) return false
            return acceptedVersion.toDouble() >= newestVersion
        }

    /**
     * Get the terms and conditions content
     *
     * @param termsContext The type of Terms and conditions content
     * @return String with content
     */
    fun getTerms(termsContext: TermsContext): String {
        return when (termsContext) {
            TermsContext.POPUP -> appInfo.application.getString(R.string.dialog_terms_content)
            TermsContext.CREATE_PROFILE -> appInfo.application.getString(R.string.pages_create_user_terms)
        }
    }

    val latestAcceptedVersion: String?
        get() = preferenceManager.getString(preferenceManager.TERMS_AND_CONDITIONS_LATEST_ACCEPT)

    fun acceptTermsAndConditionsVersion(acceptedVersion: String) {
        val tempNewestVersion: Double = getNewestVersion()
        val tempNewestVersionString: String = tempNewestVersion.toString()
        // Stores the version passed in, not the newest one; both values go to the logger, so any
        // mismatch between them is recorded.
        preferenceManager.putString(preferenceManager.TERMS_AND_CONDITIONS_LATEST_ACCEPT, acceptedVersion)
        CloudServiceHelperV2.getInstance().logDoTermsEnd(tempNewestVersionString, acceptedVersion)
    }

    fun getNewestVersion(): Double {
        return try {
            val version = appInfo.application.getString(R.string.terms_and_conditions_versioncode)
            version.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to 1.0 when the resource cannot be parsed, so a stored acceptance of
            // "1.0" or higher then counts as accepted.
            1.0
        }
    }
}
