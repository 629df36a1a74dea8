/*
 * Builds the HTTP header maps that API requests send. Each public method creates a new typed
 * ApiMainHeaders subclass and fills it from a private base map. That base map is rebuilt on every
 * call: it reads the device's ANDROID_ID and a User-Agent string made from package info, device
 * model, OS release and screen size. The authenticated variant also adds a token read from
 * PreferenceManager, and nothing is cached between calls.
 */
package dk.evnelia.symero.commons.networking

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.ScreenUtil

class ApiHeadersProvider(val context: Context, val preferenceManager: PreferenceManager) {

    /**
     * Returns a new map on each call, so a caller can change it without affecting later results.
     */
    fun getDefaultHeaders(): DefaultHeaders {
        val headers: DefaultHeaders = DefaultHeaders()
        headers.putAll(getDefaultBasicHeaders())
        return headers
    }

    /**
     * Image requests carry only the language and User-Agent headers, with no JSON content type,
     * device id or API keys.
     */
    fun getImageHeaders(): DefaultHeaders {
        val headers: DefaultHeaders = DefaultHeaders()
        headers.putAll(_getImageHeaders())
        return headers
    }

    fun getAuthenticatedHeaders(): AuthenticatedHeaders {
        val headers = AuthenticatedHeaders()
        headers.putAll(getDefaultBasicHeaders())
        headers[AUTH_TOKEN] = getAuthenticationApiHeader(preferenceManager)
        headers[API_AUTHORIZATION] = "YOUR_API_AUTHORIZATION"
        headers[OCP_APIM_SUBSCRIPTION_KEY] = "YOUR_SUBSCRIPTION_KEY"
        // The basic headers are copied again last, so for any key found in both sets the basic
        // value wins; Auth-Token and API-Authorization are not in the basic map, so they remain.
        headers.putAll(getDefaultBasicHeaders())
        return headers
    }

    fun getHeroBannerHeaders(): HeroBannerHeaders {
        val headers: HeroBannerHeaders = HeroBannerHeaders()
        headers.putAll(getDefaultBasicHeaders())
        headers[OCP_APIM_SUBSCRIPTION_KEY] = "YOUR_SUBSCRIPTION_KEY"
        return headers
    }

    /**
     * Built fresh each time, so User-Agent and DeviceId reflect the current package info and
     * secure settings.
     */
    private fun getDefaultBasicHeaders(): Map<String, String> {
        return mapOf(
            ACCEPT_LANGUAGE to "*",
            HEADER_ACCEPT to "application/json",
            CONTENT_TYPE to "application/json",
            USER_AGENT to buildCustomerUserAgentPart(context),
            API_AUTHENTICATION to "YOUR_API_AUTHENTICATION",
            OCP_APIM_SUBSCRIPTION_KEY to "YOUR_SUBSCRIPTION_KEY",
            DEVICE_ID to Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
    }

    private fun _getImageHeaders(): Map<String, String> {
        return mapOf(
            ACCEPT_LANGUAGE to "*",
            USER_AGENT to buildCustomerUserAgentPart(context)
        )
    }

    /**
     * Produces a string such as "FKDApp/Android 2.1 (com.example.app; <model>; Android 14; <screen
     * size>)". If getPackageInfo throws NameNotFoundException, nothing has been appended yet, so
     * an empty string is returned.
     */
    private fun buildCustomerUserAgentPart(appContext: Context): String {
        val builder = StringBuilder()
        val packageManager = appContext.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
            builder.append("FKDApp/Android ")

            builder.append(packageInfo.versionName)
            builder.append(" ")
            builder.append("(")
            builder.append(appContext.packageName)
            builder.append("; ")
            builder.append(Build.MODEL)
            builder.append("; Android ")
            builder.append(Build.VERSION.RELEASE)
            builder.append("; ")
            builder.append(ScreenUtil.getScreenSize(appContext))
            builder.append(")")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return builder.toString()
    }

    /**
     * Uses the stored token only when both the authentication object and its token field are
     * non-null; otherwise the default literal is returned.
     */
    private fun getAuthenticationApiHeader(preferenceManager: PreferenceManager): String {
        val authenticationToken = preferenceManager.authenticationToken

        var token = "YOUR_DEFAULT_AUTH_TOKEN"
        authenticationToken?.let {
            val authToken = it.token
            authToken?.let {
                token = it
            }
        }
        return token
    }

    /**
     * HashMap keys are case-sensitive, so "content-type" and "Content-Type" would be stored as
     * separate entries.
     */
    companion object {
        private const val CONTENT_TYPE = "content-type"
        private const val HEADER_ACCEPT = "Accept"
        private const val USER_AGENT = "User-Agent"
        private const val API_AUTHENTICATION = "API-Authentication"
        private const val AUTH_TOKEN = "Auth-Token"
        private const val API_AUTHORIZATION = "API-Authorization"
        private const val OCP_APIM_SUBSCRIPTION_KEY = "ocp-apim-subscription-key"
        private const val ACCEPT_LANGUAGE = "Accept-Language"
        private const val DEVICE_ID = "DeviceId"
    }
}
