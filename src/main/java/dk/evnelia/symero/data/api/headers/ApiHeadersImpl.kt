/*
 * Builds the header maps attached to API requests, drawing values from AppInfo, PreferenceManager
 * and string resources. Each getter creates a new HashMap on every call, so a caller can merge or
 * change one result without touching another. Default headers carry subscription and
 * authentication keys, a composed User-Agent, the device id and an optional cache-bust token.
 * Authentication headers carry the stored token and the API key.
 */
package dk.evnelia.symero.data.api.headers

import android.content.pm.PackageManager
import android.os.Build
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.ScreenUtil
import dk.evnelia.symero.data.app.AppInfo
import javax.inject.Inject

class ApiHeadersImpl @Inject constructor(private val appInfo: AppInfo, private val preferenceManager: PreferenceManager) :
    ApiHeaders {
    private var apiAcceptKeyName = "Accept"
    private var apiUserAgentKeyName = "User-Agent"
    private var apiDeviceIdKeyName = "DeviceId"
    private var authTokenName = "Auth-Token"
    private var apiAuthName = "API-Authorization"
    private var apiAuthenticationionKeyName = "API-authentication"
    private var apiSubscriptionKeyName = "ocp-apim-subscription-key"
    private val cacheBustTokenName = "X-minetilbud-cache"


    override fun getDefaultApiHeaders(): HashMap<String, String> {
        val metaMap = hashMapOf<String, String>()

        // Big-screen devices send a different subscription key value under the same header name.
        if (appInfo.isBigScreen) {
            metaMap[apiSubscriptionKeyName] = "YOUR_BIG_SCREEN_SUBSCRIPTION_KEY"
        } else {
            metaMap[apiSubscriptionKeyName] = "YOUR_SUBSCRIPTION_KEY"
        }

        metaMap[apiAuthenticationionKeyName] = "YOUR_API_AUTHENTICATION_KEY"

        metaMap[apiAcceptKeyName] = "*/*"
        metaMap[apiUserAgentKeyName] = buildCustomerUserAgentPart(appInfo.appVersionName, appInfo.packagename)
        // A missing device id is sent as an empty value instead of dropping the header.
        metaMap[apiDeviceIdKeyName] = appInfo.deviceId.orEmpty()

        // The cache-bust header is added only when a token is stored in preferences; otherwise it
        // is left out.
        preferenceManager.getString(preferenceManager.CACHE_BUST_TOKEN)?.let {
            metaMap[cacheBustTokenName] = it
        }
        return metaMap
    }

    override fun getAuthenticationApiHeaders(): HashMap<String, String> {
        val metaMap = hashMapOf<String, String>()
        // Auth-Token is left out when no authentication token or token string is stored, while the
        // API key header is always set.
        preferenceManager.authenticationToken?.token?.let {
            metaMap[authTokenName] = it
        }

        val apiKey = appInfo.application.getString(R.string.fkd_api_key)
        metaMap[apiAuthName] = apiKey
        return metaMap
    }

    override fun getGzipEncodingHeaders(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            // This map only labels the request body as gzip; nothing here compresses the data.
            put("Content-Encoding", "gzip")
        }
    }

    /**
     * Build the User-Agent string that is shared between all API requests
     * -> "FKDApp/<version> (<package>; <model>; Android <release>; <screen size>)"
     */
    private fun buildCustomerUserAgentPart(appVersionName: String, packagename: String): String {
        val ua = StringBuilder()
        try {
            ua.append("FKDApp/");
            ua.append(appVersionName);
            ua.append(" ");
            ua.append("(" + packagename + "; ");
            ua.append(Build.MODEL + "; ");
            ua.append("Android " + Build.VERSION.RELEASE + "; ");
            // The screen size is read through the application singleton, not through the injected
            // AppInfo.
            ua.append(ScreenUtil.getScreenSize(FKApplication.instance));
            ua.append(")");
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }

        return ua.toString();
    }
}
