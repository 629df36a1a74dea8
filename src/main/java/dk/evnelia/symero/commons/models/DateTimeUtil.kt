/*
 * Turns advert and catalog validity strings into display text and day-level status checks using
 * Joda-Time. Date strings are parsed as UTC and moved into the device time zone by
 * getDateTimeFromUTCDateString or getDateTimeFromStandardStringDate. The text builders combine a
 * short localized weekday from getDayFromDateTime with a day/month string from
 * getStandardDateString inside string-resource templates. Comparisons go through isDayAfter and
 * isDayAfterOrSame, which look only at calendar year, month and day, so time of day never matters.
 * The shared days list is filled once, from the first Context passed in, and reused after that.
 */
package dk.evnelia.symero.commons.models

import android.content.Context
import android.util.Log
import dk.evnelia.symero.commons.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateTimeUtil {

    /**
     * Read by both getDateTimeFromStandardStringDate and getDateObjectFromDateString, so
     * reassigning it changes how every such string is parsed; Z matches numeric offsets such as
     * +0000.
     */
    var DATE_TIME_PATTERN_STANDARD = "yyyy-MM-dd'T'HH:mm:ssZ"

    enum class DateFormat {
        ONLY_DATE_STANDARD,
        ONLY_DATE_LONG
    }

    /**
     * Weekday names at index 0 for Monday through 6 for Sunday; empty until getDayOfWeek first
     * runs, then never refilled.
     */
    var days = ArrayList<String>()

    fun dayOfWeek(context: Context, date: DateTime): String {
        return getDayOfWeek(context, date.dayOfWeek)
    }

    /**
     * Returns 1 for Monday through 7 for Sunday, as Joda-Time numbers days, taken in the device
     * time zone.
     */
    fun getDayNumberOfWeek(): Int {
        val date = DateTime()
        return date.dayOfWeek
    }

    /**
     * Expects Joda's 1..7 day number: day 7 reads days[6], the Sunday string, while 0 or 8 throws
     * IndexOutOfBoundsException. Names keep the language of the first context used, because the
     * list is filled only while empty.
     */
    fun getDayOfWeek(context: Context, day: Int): String {
        if (days.size < 1) {
            days.add(context.getString(R.string.shared_day_monday))
            days.add(context.getString(R.string.shared_day_tuesday))
            days.add(context.getString(R.string.shared_day_wednesday))
            days.add(context.getString(R.string.shared_day_thursday))
            days.add(context.getString(R.string.shared_day_friday))
            days.add(context.getString(R.string.shared_day_saturday))
            days.add(context.getString(R.string.shared_day_sunday))
        }
        return days[day - 1]
    }

    /**
     * SimpleDateFormat formats the current instant in the device's default time zone and locale.
     */
    fun getCurrentUTCDateTime(pattern: String?): String {
        val dateFormat = SimpleDateFormat(pattern)
        return dateFormat.format(Date())
    }

    val currentUTCDateTimeString: String
        get() = currentUTCDateTime.toString()

    /**
     * Returns an empty string when the advert hides its date; otherwise returns the short valid or
     * not-yet-valid text in standard format.
     */
    fun getDateTextFromOrTo(context: Context, advert: AdvertBaseModel): String {
        return if (advert.showDate)
            getDateTextFromOrTo(context,
                    advert.validFrom,
                    advert.validTo,
                    DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)
        else ""
    }

    /**
     * Same as the advert overload, reading the catalog's showDate, validFrom and validTo.
     */
    fun getDateTextFromOrTo(context: Context, catalog: AdvertCatalog): String {
        return if (catalog.showDate)
            getDateTextFromOrTo(context,
                    catalog.validFrom,
                    catalog.validTo,
                    DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)
        else ""
    }

    fun getDateTextFromOrTo(context: Context,
                            validFrom: String,
                            validTo: String): String {
        return getDateTextFromOrTo(context, validFrom, validTo,
                DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)
    }

    /**
     * Always uses the valid-short template with validTo's short weekday and day/month; a parse or
     * resource failure is printed and yields an empty string.
     */
    fun getDateTextValidTo(context: Context, validTo: String?): String {
        var dateText = ""

        try {

            val currentTime = currentUTCDateTime

            val dateTimeTo = getDateTimeFromUTCDateString(validTo)

            val dayFrom = getDayFromDateTime(context, dateTimeTo, true)


            val toPeriod = getStandardDateString(validTo, DateFormat.ONLY_DATE_STANDARD)

            dateText += String.format(context.getString(R.string.shared_item_valid_short), "$dayFrom $toPeriod")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dateText
    }

    fun getDateTextFromOrTo(c: Context,
                            validFrom: String?,
                            validTo: String?,
                            dateFormat: DateFormat?): String {
        var dateText = ""

        try {

            val currentTime = currentUTCDateTime

            val dateTimeFrom = getDateTimeFromUTCDateString(validFrom)
            val dateTimeTo = getDateTimeFromUTCDateString(validTo)

            // From validFrom's own day onward the text names the end date; before that it names
            // the start date with the not-yet-valid template. Example: today is day 10 and
            // validFrom is day 12 of the same month and year, so the else branch runs.
            if (isDayAfterOrSame(currentTime, dateTimeFrom)) {

                val dayFrom = getDayFromDateTime(c, dateTimeTo, true)


                val toPeriod = getStandardDateString(validTo, dateFormat)

                dateText += String.format(c.getString(R.string.shared_item_valid_short), "$dayFrom $toPeriod")

            } else {
                val dayFrom = getDayFromDateTime(c, dateTimeFrom, true)

                val toPeriod = getStandardDateString(validFrom, dateFormat)

                // The leading space is part of the argument, so the template receives a space
                // before the weekday.
                dateText += String.format(c.getString(R.string.shared_item_not_yet_valid_short), " " + dayFrom + " " + toPeriod)

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dateText
    }


    /**
     * For ONLY_DATE_LONG this builds a sentence from long templates with lower-cased short
     * weekdays; any other format yields a plain "from - to" range. Failures are printed and yield
     * an empty string.
     */
    fun getLongDatePeriodText(c: Context,
                              validFrom: String?,
                              validTo: String?,
                              dateFormat: DateFormat): String {
        try {
            if (dateFormat == DateFormat.ONLY_DATE_LONG) {

                val currentTime = currentUTCDateTime

                val dateTimeFrom = getDateTimeFromUTCDateString(validFrom)
                val dateTimeTo = getDateTimeFromUTCDateString(validTo)

                val validMessageFormat = c.getString(R.string.shared_item_valid)
                val notYetValidMessageFormat = c.getString(R.string.shared_item_not_yet_valid)


                val dayTo = getDayFromDateTime(c, dateTimeTo, true).lowercase(Locale.getDefault())
                val toPeriod = getStandardDateString(validTo, dateFormat)

                // The test is strict, so on the start day itself the two-argument not-yet-valid
                // form with both ends is shown, unlike getDateTextFromOrTo, which switches on that
                // same day.
                if (isDayAfter(currentTime, dateTimeFrom)) {
                    return String.format(validMessageFormat, "$dayTo $toPeriod")
                } else {
                    val dayFrom = getDayFromDateTime(c, dateTimeFrom, true).lowercase(Locale.getDefault())

                    val fromPeriod = getStandardDateString(validFrom, dateFormat)

                    // Each argument puts a period after the lower-cased weekday, and the first
                    // argument also ends with a space.
                    return String.format(notYetValidMessageFormat, "$dayFrom. $fromPeriod ", "$dayTo. $toPeriod")
                }
            } else {

                val dateTextFrom = getStandardDateString(validFrom, dateFormat)
                val dateTextTo = getStandardDateString(validTo, dateFormat)

                return "$dateTextFrom - $dateTextTo"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * This and the overloads for AdvertCatalog and AdvertBaseModel return an empty string when
     * showDate is false and otherwise pass validFrom and validTo through.
     */
    fun getDatePeriodText(context: Context, catalog: AdvertCatalog): String {
        return if (catalog.showDate)
            getDatePeriodText(context,
                    catalog.validFrom,
                    catalog.validTo,
                    DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)
        else ""

    }

    fun getDatePeriodText(context: Context,
                          catalog: AdvertCatalog,
                          dateFormat: DateFormat): String {

        return if (catalog.showDate)
            getDatePeriodText(context,
                    catalog.validFrom,
                    catalog.validTo,
                    dateFormat)
        else ""

    }

    fun getDatePeriodText(context: Context, catalog: AdvertBaseModel): String {

        return if (catalog.showDate)
            getDatePeriodText(context,
                    catalog.validFrom,
                    catalog.validTo,
                    DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)
        else ""
    }

    fun getDatePeriodText(context: Context, catalog: AdvertBaseModel, dateFormat: DateFormat): String {
        return if (catalog.showDate)
            getDatePeriodText(context, catalog.validFrom, catalog.validTo, dateFormat)
        else
            ""

    }

    fun getDatePeriodText(context: Context,
                          validFrom: String?,
                          validTo: String?): String {

        return getDatePeriodText(context, validFrom, validTo, DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)
    }

    /**
     * Does no date comparison or weekday lookup; a part that fails to parse becomes empty, which
     * gives for example "5/3 - ".
     */
    fun getDatePeriodText(c: Context,
                          validFrom: String?,
                          validTo: String?,
                          dateFormat: DateFormat?): String {
        val dateTextFrom = getStandardDateString(validFrom, dateFormat)
        val dateTextTo = getStandardDateString(validTo, dateFormat)

        return "$dateTextFrom - $dateTextTo"
    }

    /**
     * Parses with the standard pattern into the device zone and prints day then month without
     * padding and without the year, so day 5 of month 3 gives "5/3". A UTC time of 23:30 reads as
     * the next day in a zone two hours ahead. Unparseable input is printed and yields an empty
     * string.
     */
    fun getStandardDateString(dateTimeString: String?, dateFormat: DateFormat?): String {

        try {

            val dateTimeFrom = getDateTimeFromStandardStringDate(dateTimeString)

            return dateTimeFrom.dayOfMonth.toString() + "/" + dateTimeFrom.monthOfYear

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * The short form keeps the first three characters of the localized name. If the name is
     * shorter than that, substring throws after result already holds the full name, so the full
     * name is returned; a failure inside dayOfWeek returns an empty string.
     */
    fun getDayFromDateTime(context: Context, dateTime: DateTime, inShortFormat: Boolean): String {

        var result = ""
        try {
            result = dayOfWeek(context, dateTime)

            if (inShortFormat) {
                result = result.substring(0, 3)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Compares year, then month, then day of month in each value's own zone and ignores the time.
     * With the same year and month, days 10 and 10 give true, while days 9 and 10 give false.
     */
    fun isDayAfterOrSame(isThisDateAfterOrSame: DateTime, asThisDate: DateTime): Boolean {

        if (isThisDateAfterOrSame.year > asThisDate.year) {
            return true
        } else if (isThisDateAfterOrSame.year == asThisDate.year) {
            if (isThisDateAfterOrSame.monthOfYear > asThisDate.monthOfYear) {
                return true
            } else if (isThisDateAfterOrSame.monthOfYear == asThisDate.monthOfYear
                    && isThisDateAfterOrSame.dayOfMonth >= asThisDate.dayOfMonth) {
                return true
            }
        }

        return false
    }

    /**
     * Uses the same field-by-field comparison, but strictly, so equal days return false.
     */
    fun isDayAfter(isThisDateAfter: DateTime, thisDate: DateTime): Boolean {

        if (isThisDateAfter.year > thisDate.year) {
            return true
        } else if (isThisDateAfter.year == thisDate.year) {
            if (isThisDateAfter.monthOfYear > thisDate.monthOfYear) {
                return true
            } else if (isThisDateAfter.monthOfYear == thisDate.monthOfYear
                    && isThisDateAfter.dayOfMonth > thisDate.dayOfMonth) {
                return true
            }
        }

        return false
    }

    /**
     * A null advert or an empty validTo counts as expired. Otherwise expiry starts on the day
     * after validTo, so an advert stays live for all of its last day.
     */
    fun isAdvertExpired(advert: AdvertBaseModel?): Boolean {

        if (advert == null) {
            return true
        }

        val validTo = advert.validTo

        if (validTo == null || validTo.length < 1) {
            return true
        }

        val dateToDate = getDateTimeFromUTCDateString(validTo)
        val currentDate = currentUTCDateTime

        return this.isDayAfter(currentDate, dateToDate)
    }

    /**
     * Reads publishEnd rather than validTo and applies the same day-after rule as isAdvertExpired.
     */
    fun isAdvertCatalogExpired(advertCatalog: AdvertCatalog?): Boolean {

        if (advertCatalog == null) {
            return true
        }

        val publishEnd = advertCatalog.publishEnd

        if (publishEnd.length < 1) {
            return true
        }

        val dateToDate = getDateTimeFromUTCDateString(publishEnd)
        val currentDate = currentUTCDateTime

        return this.isDayAfter(currentDate, dateToDate)
    }

    /**
     * Applies the isAdvertExpired rule to a bare string: null or empty counts as expired.
     */
    fun isExpired(validTo: String?): Boolean {

        if (validTo == null || validTo.length < 1) {
            return true
        }

        val dateToDate = getDateTimeFromUTCDateString(validTo)
        val currentDate = currentUTCDateTime

        return this.isDayAfter(currentDate, dateToDate)
    }

    /**
     * False for null or empty input and for any date whose year is 9999 or later, true otherwise;
     * text Joda cannot parse throws IllegalArgumentException.
     */
    fun canExpire(validTo: String?): Boolean {
        return if (validTo == null || validTo.length < 1) {
            false
        } else getDateTimeFromUTCDateString(validTo).year < 9999
    }

    /**
     * True only when validFrom's day is strictly after today's, so an advert starting today is not
     * counted as future.
     */
    fun isAdvertActiveInTheFuture(advert: AdvertBaseModel): Boolean {

        val validFrom = advert.validFrom

        val dateFromDate = getDateTimeFromUTCDateString(validFrom)
        val currentDate = currentUTCDateTime

        return this.isDayAfter(dateFromDate, currentDate)
    }

    val currentUTCDateTime: DateTime
        get() {
            val date = DateTime()
            // The current instant in the device zone, so day comparisons use the local calendar.
            return date.withZone(DateTimeZone.getDefault())
        }

    /**
     * Joda parses the ISO text using UTC for strings without an offset. withZoneRetainFields(UTC)
     * leaves a UTC value unchanged, and withZone moves the same instant into the device zone, so
     * 23:00 UTC shows as 01:00 the next day in a zone two hours ahead.
     */
    fun getDateTimeFromUTCDateString(utcDateString: String?): DateTime {
        val date = DateTime(DateTime(utcDateString, DateTimeZone.UTC))
        return date.withZoneRetainFields(DateTimeZone.UTC).withZone(DateTimeZone.getDefault())
    }


    /**
     * Active from validFrom's day through validTo's day, both inclusive, judged by calendar day in
     * the device zone.
     */
    fun isAdvertCatalogActive(advertCatalog: BaseAdvertCatalog): Boolean {

        val dateFrom = getDateTimeFromUTCDateString(advertCatalog.validFrom)
        val dateTo = getDateTimeFromUTCDateString(advertCatalog.validTo)

        val currentTime = currentUTCDateTime

        return this.isDayAfterOrSame(currentTime, dateFrom) && this.isDayAfterOrSame(dateTo, currentTime)

    }

    /**
     * Convert a timestamp string to a [Date] object; falls back to one year from now
     * if it cannot be parsed.
     */
    @Deprecated("")
    fun getDateObjectFromTimeStamp(timestamp: String?): Date {
        try {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSz").parse(timestamp)
        } catch (e: ParseException) {
            Log.e("DateTimeUtil", "Failed to parse expired date", e)
            return Calendar.getInstance().apply {
                set(Calendar.YEAR, get(Calendar.YEAR) + 1)
            }.time
        }

    }

    /**
     * Convert a date string to a [Date] object; falls back to one year from now
     * if it cannot be parsed.
     */
    fun getDateObjectFromDateString(date: String?): Date {
        try {
            // Parsing uses the device's default zone and locale; only ParseException is caught, so
            // the one-year fallback covers malformed text.
            return SimpleDateFormat(DATE_TIME_PATTERN_STANDARD).parse(date)
        } catch (e: ParseException) {
            Log.e("DateTimeUtil", "Failed to parse expired date", e)
            return Calendar.getInstance().apply {
                set(Calendar.YEAR, get(Calendar.YEAR) + 1)
            }.time
        }

    }

    /**
     * Lets Java callers call this as a static method on DateTimeUtil.
     */
    @JvmStatic
    fun getDateTimeFromStandardStringDate(dateString: String?): DateTime {
        // Both formatters share the pattern and differ only in zone.
        val formatterUTC = DateTimeFormat.forPattern(DATE_TIME_PATTERN_STANDARD).withZone(DateTimeZone.UTC)

        val formatterLocal = DateTimeFormat.forPattern(DATE_TIME_PATTERN_STANDARD).withZone(DateTimeZone.getDefault())
        // parse as UTC, then re-parse the printed value in the local time zone
        val utc = formatterUTC.parseDateTime(dateString)
        val localTime = formatterLocal.print(utc)

        // Holds the same instant as utc but in the device zone, so its day and month fields are
        // local.
        return formatterLocal.parseDateTime(localTime)
    }

}
