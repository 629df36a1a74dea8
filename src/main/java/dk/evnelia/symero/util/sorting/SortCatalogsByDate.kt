package dk.evnelia.symero.util.sorting

import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.DateTimeUtil
import org.joda.time.DateTime

/**
 * Newest first by validFrom. A catalog whose validFrom is missing or unreadable sorts after the
 * dated ones.
 */
class SortCatalogsByDate : Comparator<AdvertCatalog> {
    override fun compare(lhs: AdvertCatalog, rhs: AdvertCatalog): Int {
        val lhsDate = validFromOf(lhs)
        val rhsDate = validFromOf(rhs)
        return when {
            lhsDate == null && rhsDate == null -> 0
            lhsDate == null -> 1
            rhsDate == null -> -1
            else -> rhsDate.compareTo(lhsDate)
        }
    }

    private fun validFromOf(advertCatalog: AdvertCatalog): DateTime? = try {
        DateTimeUtil.getDateTimeFromStandardStringDate(advertCatalog.validFrom)
    } catch (e: Exception) {
        null
    }
}
