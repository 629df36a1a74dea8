/*
 * Defines what every stored statistics event shares: session, timestamp and group fields, and a
 * text form whose UTF-8 byte count getSizeInBytes returns. The companion formats the current time
 * to the millisecond for new events.
 */
package dk.evnelia.symero.services.tracking.statistics.database.events

import io.realm.RealmModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

interface StatisticsEvent : RealmModel {

    var sessionID: String?

    var dateTime: String?

    var group: String?

    fun getDate(): String?

    fun getDataString():String

    fun getSizeInBytes():Int
    {
        return getDataString().toByteArray().size
    }

    companion object {

        val statisticsEventDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale("da_DK"))

        fun getDate():String
        {
            return statisticsEventDateFormat.format(Date(System.currentTimeMillis()))
        }
    }
}
