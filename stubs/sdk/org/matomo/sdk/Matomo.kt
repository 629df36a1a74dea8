// Stand-in for the Matomo Android SDK (org.matomo.sdk: Matomo, Tracker, TrackerBuilder): records events in memory, sends nothing.
package org.matomo.sdk

import android.content.Context

class Matomo private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: Matomo? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Matomo =
            instance ?: Matomo(context.applicationContext ?: context).also { instance = it }
    }
}

class TrackerBuilder(val apiUrl: String, val siteId: Int, val trackerName: String) {
    fun build(matomo: Matomo): Tracker = Tracker(matomo, this)

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int): TrackerBuilder = TrackerBuilder(apiUrl, siteId, "Default Tracker")
    }
}

class Tracker internal constructor(val matomo: Matomo, val builder: TrackerBuilder) {
    data class Event(val category: String, val action: String, val name: String?, val value: Float?)

    private val events = ArrayList<Event>()

    /** Events tracked so far (oldest first). */
    val trackedEvents: List<Event> get() = synchronized(events) { ArrayList(events) }

    var isOptOut: Boolean = false

    fun track(event: Event): Tracker {
        if (!isOptOut) synchronized(events) { events.add(event) }
        return this
    }

    /**
     * Does nothing here; the Matomo SDK's dispatch sends the queued events to the tracking server.
     */
    fun dispatch() {}
}
