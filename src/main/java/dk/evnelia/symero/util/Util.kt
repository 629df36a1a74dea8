/*
 * Shared helpers: a Danish locale and a formatter that writes a Date as a UTC timestamp string.
 */
package dk.evnelia.symero.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Util {
    @JvmField
    val LOCALE_DK: Locale = Locale("da", "DK")

    /** The profile API's lastModified form: UTC, e.g. "2024-05-01T12:30:00Z". */
    @JvmStatic
    fun parseDateForLastModified(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)
}
