// Stand-in for the Localytics SDK (com.localytics.androidx.Localytics): keeps the values it is given, sends nothing.
package com.localytics.androidx

import android.app.Application
import android.util.Log

object Localytics {
    private const val TAG = "Localytics"

    enum class ProfileScope { APPLICATION, ORGANIZATION }

    private var loggingEnabled = false
    private var uploadingPaused = false
    private var customerId: String? = null
    private var customerEmail: String? = null
    private val profileAttributes = HashMap<String, Any?>()

    private fun log(message: String) {
        if (loggingEnabled) Log.d(TAG, message)
    }

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    @JvmStatic
    fun autoIntegrate(application: Application) = log("autoIntegrate(${application.packageName})")

    @JvmStatic
    fun pauseDataUploading(pause: Boolean) {
        uploadingPaused = pause
    }

    /**
     * No push registration happens here, unlike the real SDK.
     */
    @JvmStatic
    fun registerPush() = log("registerPush()")

    /**
     * The event is only logged, and only with logging enabled; the real SDK records it for upload.
     */
    @JvmStatic
    fun tagEvent(eventName: String, attributes: Map<String, String?>?) = log("tagEvent($eventName, $attributes)")

    @JvmStatic
    fun triggerInAppMessage(triggerName: String) = log("triggerInAppMessage($triggerName)")

    @JvmStatic
    fun setProfileAttribute(name: String, value: String?, scope: ProfileScope) {
        profileAttributes["$scope:$name"] = value
    }

    @JvmStatic
    fun setProfileAttribute(name: String, value: Long, scope: ProfileScope) {
        profileAttributes["$scope:$name"] = value
    }

    @JvmStatic
    fun setProfileAttribute(name: String, values: Array<String>, scope: ProfileScope) {
        profileAttributes["$scope:$name"] = values.toMutableSet()
    }

    @JvmStatic
    fun addProfileAttributesToSet(name: String, values: Array<String>, scope: ProfileScope) {
        @Suppress("UNCHECKED_CAST")
        val set = profileAttributes.getOrPut("$scope:$name") { HashSet<String>() } as? MutableSet<String> ?: HashSet()
        set.addAll(values)
        profileAttributes["$scope:$name"] = set
    }

    @JvmStatic
    fun removeProfileAttributesFromSet(name: String, values: Array<String>, scope: ProfileScope) {
        @Suppress("UNCHECKED_CAST")
        (profileAttributes["$scope:$name"] as? MutableSet<String>)?.removeAll(values.toSet())
    }

    @JvmStatic
    fun setCustomerId(id: String?) {
        customerId = id
    }

    @JvmStatic
    fun setCustomerEmail(email: String?) {
        customerEmail = email
    }

    /** Push payloads sent by Localytics carry its "ll" key; those are claimed (and shown by Localytics), others are not. */
    @JvmStatic
    fun handleFirebaseMessage(data: Map<String, String>): Boolean = data.containsKey("ll").also { if (it) log("handleFirebaseMessage($data)") }
}
