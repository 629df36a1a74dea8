/*
 * Reformats a UTC timestamp string as a day/month label without leading zeros, parsing and
 * printing with two shared formatters.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ValidityTextFormatter {
    private val sdf = SimpleDateFormat("d/M")
    private val sdfParse = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("da_DK")).apply {
        // The Z is matched literally, so UTC has to be set here for the parse to read the time as
        // UTC.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun format(dateText: String) : String {
        val date = sdfParse.parse(dateText)
        return sdf.format(date)
    }
}
