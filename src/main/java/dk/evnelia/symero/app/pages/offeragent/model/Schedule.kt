/*
 * Holds an offer-agent notification schedule: a type string, a serialized weekday and an interval
 * kept as separate start and end values. The time property builds a TimeInterval from both bounds
 * and writes both back on assignment. The type selects a display string resource, and the
 * companion builds a daily default from the current clock.
 */
package dk.evnelia.symero.app.pages.offeragent.model

import dk.evnelia.symero.R
import java.util.Calendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Schedule : java.io.Serializable {

    @TYPE_DEF
    @get:TYPE_DEF
    var type = Schedule.NEVER

    @SerialName("dayofweek")
    var dayOfWeek: String? = null
        private set

    @SerialName("intervalstart")
    var intervalStart = 0
        private set

    @SerialName("intervalend")
    private var intervalEnd = 0


    @Retention(AnnotationRetention.RUNTIME)
    annotation class TYPE_DEF

    val typeResId: Int
        get() = if (type.equals(WEEKLY, ignoreCase = true)) {
            R.string.pages_offeragent_edit_notification_weekly
        } else if (type.equals(DAILY, ignoreCase = true)) {
            R.string.pages_offeragent_edit_notification_daily
        } else if (type.equals(IMMEDIATELY, ignoreCase = true)) {
            R.string.pages_offeragent_edit_notification_now
        } else if (type.equals(Schedule.NEVER, ignoreCase = true)) {
            R.string.pages_offeragent_edit_notification_never
        } else {
            R.string.pages_offeragent_edit_notification_never
        }

    fun setDayOfWeek(dayOfWeek: DayOfWeek) {
        this.dayOfWeek = dayOfWeek.dayOfWeek
    }

    var time: TimeInterval
        get() = TimeInterval(intervalStart, intervalEnd)
        set(interval) {
            this.intervalStart = interval.from
            this.intervalEnd = interval.to
        }

    constructor() {
        this.type = Schedule.NEVER
    }

    /**
     * Copies the other schedule's weekday, interval and type, rebuilding the weekday through
     * DayOfWeek.newDayOfWeek from its stored string.
     */
    constructor(schedule: Schedule) {
        this.type = Schedule.NEVER
        val time = DayOfWeek.newDayOfWeek(schedule.dayOfWeek)
        setDayOfWeek(time)
        this.time = schedule.time
        this.type = schedule.type
    }

    companion object {

        const val NEVER = "Never"

        const val DAILY = "Daily"

        const val IMMEDIATELY = "Immediately"

        const val WEEKLY = "Weekly"

        /**
         * Computed once when the companion object initializes.
         */
        val INTERVALS_FOR_A_DAY = TimeInterval.getIntervalsForADay()

        fun createDefault(): Schedule {
            val calendar = Calendar.getInstance()
            val builder = Schedule()
            builder.type = Schedule.DAILY
            // HOUR_OF_DAY runs from 0 to 23, so at 14:30 the default interval is built from hour
            // 14.
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val time = DayOfWeek.newDayOfWeek(calendar)
            builder.setDayOfWeek(time)
            builder.time = TimeInterval(hour)
            return builder
        }
    }
}
