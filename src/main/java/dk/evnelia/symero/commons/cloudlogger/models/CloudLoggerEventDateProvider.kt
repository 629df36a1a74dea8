package dk.evnelia.symero.commons.cloudlogger.models

import java.text.SimpleDateFormat
import java.util.Date

/**
 * A new formatter per read avoids sharing a non-thread-safe SimpleDateFormat; uses the device time
 * zone.
 */
object CloudLoggerEventDateProvider {

    // Milliseconds are always written as a literal ".000"
    @JvmStatic
    fun getTimeStamp(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.000").format(Date())
}
