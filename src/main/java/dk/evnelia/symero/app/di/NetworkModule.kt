package dk.evnelia.symero.app.di

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.data.app.AppInfo

/**
 *  @return the stored authentication token from [PreferenceManager]. If none is stored then fallback to the API key resource.
 */
fun getAuthenticationApiHeader(
    preferenceManager: PreferenceManager,
    appInfo: AppInfo
): String {
    // Only null triggers the fallback, whether the token object or its token is null. An empty
    // token string is returned as is.
    return preferenceManager.authenticationToken?.token
        ?: appInfo.application.getString(R.string.fkd_api_key)
}
