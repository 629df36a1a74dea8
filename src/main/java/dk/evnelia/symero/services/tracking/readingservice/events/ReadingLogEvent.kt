/*
 * Lists the fields a reading log entry carries and keeps its timestamp as text, which it parses
 * back into a Date on demand. All parsing and formatting go through one companion formatter,
 * locked on each use because SimpleDateFormat holds mutable state.
 */
package dk.evnelia.symero.services.tracking.readingservice.events

import io.realm.RealmModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface ReadingLogEvent: RealmModel {

    var applicationVersion: String?
    var operationSystemVersion: String?
    var deviceId: String?
    var latitude: Double?
    var longitude: Double?
    var postalCode: Int?
    var userAgent: String?
    var dateTime: String?

    val date : Date?
        get() {
            return try {
                // A null dateTime becomes an empty string, which fails to parse, so date prints
                // the stack trace and returns null.
                synchronized(dateFormat) { dateFormat.parse(dateTime ?: "") }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    companion object {

        val dateFormat: SimpleDateFormat
                = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale("da_DK"))

        val date: String
            get() = synchronized(dateFormat) { dateFormat.format(Date(System.currentTimeMillis())) }
    }
}
