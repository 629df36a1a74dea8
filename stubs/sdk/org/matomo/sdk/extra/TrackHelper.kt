// Stand-in for the Matomo Android SDK's fluent helper (org.matomo.sdk.extra.TrackHelper).
package org.matomo.sdk.extra

import org.matomo.sdk.Tracker

class TrackHelper private constructor() {
    fun event(category: String, action: String): EventBuilder = EventBuilder(category, action)

    class EventBuilder internal constructor(private val category: String, private val action: String) {
        private var name: String? = null
        private var value: Float? = null

        fun name(name: String?): EventBuilder = apply { this.name = name }

        fun value(value: Float?): EventBuilder = apply { this.value = value }

        // Matomo hands Tracker.track a built TrackMe; this stub hands it a Tracker.Event.
        fun with(tracker: Tracker) {
            tracker.track(Tracker.Event(category, action, name, value))
        }
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
