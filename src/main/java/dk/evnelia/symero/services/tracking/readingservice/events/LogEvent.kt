/*
 * Defines a Realm-model event contract with an optional date string; its companion holds one
 * shared millisecond-precision formatter and renders the current time with it.
 */
package dk.evnelia.symero.services.tracking.readingservice.events

import io.realm.RealmModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface LogEvent: RealmModel {

    val date: String?

    companion object {
        val statisticsEventDateFormat: SimpleDateFormat
                = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale("da_DK"))

        // Recomputed on each read and never cached, so every access gives a new timestamp.
        val date: String
            get() = statisticsEventDateFormat.format(Date(System.currentTimeMillis()))
    }
}
