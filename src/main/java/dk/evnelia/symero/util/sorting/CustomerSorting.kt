/*
 * Sorts customer lists in place with comparators built from per-customer keys: sort order,
 * lowercased name, unread catalog count, newest catalog date, favorite flag and online-buy flag.
 * prioritizedCategorySort picks a key chain for each Sorting value, and every chain ends with the
 * lowercased name as tiebreaker; PRICE and BEST_MATCH use the name alone. The unread, newest and
 * favorite keys query application-wide repositories from FKApplication each time they are
 * computed. A sort therefore makes repository lookups during comparisons, and its result depends
 * on those repositories' current state.
 */
package dk.evnelia.symero.util.sorting

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepository
import java.util.Locale
import org.joda.time.DateTime

/**
 * sortBy is stable, so customers whose names differ only in case keep their previous relative
 * order.
 */
fun MutableList<Customer>.sortAlphabetically() {
    sortBy {
        alphabeticalSortComparable(it)
    }
}

/**
 * Customers with more unread catalogs come first, and ties are ordered by name.
 */
fun MutableList<Customer>.sortUnreadAlphabetically() {
    val compareFirstUnreadSeconNameAlphabertical =
        compareByDescending<Customer> { unreadCatalogueComparable(it) }
    sortWith(compareFirstUnreadSeconNameAlphabertical.thenBy { alphabeticalSortComparable(it) })
}

fun MutableList<Customer>.prioritizedCategorySort(sorting: FilterPreferenceRepository.Sorting) {
    when (sorting) {
        FilterPreferenceRepository.Sorting.PRIORITIZED_ALPHABETIC -> {
            val compareFirstPrioritySecondName =
                compareBy<Customer>({ prioritySortComparable(it) }, { alphabeticalSortComparable(it) })
            sortWith(compareFirstPrioritySecondName)
        }
        FilterPreferenceRepository.Sorting.CATALOGS_UNREAD -> {
            val compareFirstUnreadSeconNameAlphabertical =
                compareByDescending<Customer> { unreadCatalogueComparable(it) }
            sortWith(compareFirstUnreadSeconNameAlphabertical.thenBy { alphabeticalSortComparable(it) })
        }
        FilterPreferenceRepository.Sorting.NEWEST -> {
            val compareFirstNewestSeconNameAlphabertical =
                compareByDescending<Customer> { newestCatalogueComparable(it) }
            sortWith(compareFirstNewestSeconNameAlphabertical.thenBy { alphabeticalSortComparable(it) })
        }
        FilterPreferenceRepository.Sorting.FAVORITES -> {
            val compareFirstFavoriteThenPrioritySortaNameAlphabertical =
                compareByDescending<Customer> { favoriteSortComparable(it) }
                    .thenBy { prioritySortComparable(it) }
            sortWith(compareFirstFavoriteThenPrioritySortaNameAlphabertical.thenBy { alphabeticalSortComparable(it) })
        }
        FilterPreferenceRepository.Sorting.ONLINE_BUY -> {
            val compareOnlineBuyThenPrioritySortaNameAlphabertical =
                compareByDescending<Customer> { onlineBuySortComparable(it) }
                    .thenBy { prioritySortComparable(it) }
            sortWith(compareOnlineBuyThenPrioritySortaNameAlphabertical.thenBy { alphabeticalSortComparable(it) })
        }
        FilterPreferenceRepository.Sorting.PRICE,
        FilterPreferenceRepository.Sorting.BEST_MATCH -> {
            sortBy { alphabeticalSortComparable(it) }
        }
    }
}

fun prioritySortComparable(customer: Customer): Comparable<Int> = customer.sortOrder

/**
 * Counts only non-feed catalogs that the read repository does not mark as read; a customer with no
 * catalogs scores 0.
 */
fun unreadCatalogueComparable(customer: Customer): Comparable<Int> {
    val customersWithCatalogsRepository =
        FKApplication.getInstance().customersWithCatalogsRepository
    val readAdvertCatalogsRepository = FKApplication.getInstance().readAdvertCatalogsRepository
    var unreadCounter = 0
    customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customer.id).forEach { advertCatalog ->
        // Feed catalogs are never counted, so their read state is not looked up
        if (!advertCatalog.isFeed && !readAdvertCatalogsRepository.isAdvertCatalogRead(advertCatalog.id)) {
            unreadCounter = unreadCounter.inc()
        }
    }
    return unreadCounter
}

fun newestCatalogueComparable(customer: Customer): DateTime? {
    val customersWithCatalogsRepository =
        FKApplication.getInstance().customersWithCatalogsRepository
    // Uses validFrom of whichever catalog SortCatalogsByDate places first; the result is null when
    // there are no catalogs or that catalog has no validFrom.
    return customersWithCatalogsRepository.getAdvertCatalogsForCustomer(customer.id)
        .sortedWith(SortCatalogsByDate())
        .firstOrNull()
        ?.validFrom?.let { DateTimeUtil.getDateTimeFromStandardStringDate(it) }
}

/**
 * Lowercasing with Locale.ROOT keeps the order independent of the device language, so "Ann" and
 * "ann" compare equal.
 */
fun alphabeticalSortComparable(customer: Customer): String =
    customer.name.lowercase(java.util.Locale.ROOT)

fun favoriteSortComparable(customer: Customer): Comparable<Boolean> =
    FKApplication.getInstance().favoritesRepository.isCustomerFavorite(customer.id)

fun onlineBuySortComparable(customer: Customer): Comparable<Boolean> = customer.hasLinks
