/*
 * Switches on automatic app event logging in the Facebook SDK.
 */
package dk.evnelia.symero.services.tracking.facebook

import com.facebook.FacebookSdk

class FacebookTrackingHelper {
  companion object {
    fun optIn() {
      FacebookSdk.setAutoLogAppEventsEnabled(true)
    }
  }
}
