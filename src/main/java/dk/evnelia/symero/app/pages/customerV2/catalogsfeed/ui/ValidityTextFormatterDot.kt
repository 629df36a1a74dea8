/*
 * Reformats a UTC timestamp string as a day.month label without leading zeros, using two shared
 * formatters.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ValidityTextFormatterDot {
    private val sdf = SimpleDateFormat("d.M")
    private val sdfParse = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("da_DK"))

    fun format(dateText: String) : String {
        // The Z is matched literally, so UTC is set before every parse.
        sdfParse.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdfParse.parse(dateText)
        return sdf.format(date)
    }
}
