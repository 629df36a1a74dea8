package dk.evnelia.symero.util.sorting

import dk.evnelia.symero.data.api.models.Brand
import java.util.Locale

/**
 * Orders brands by name, ignoring case. Brands whose names differ only in case compare equal, so a
 * stable sort keeps their order.
 */
class SortByName : Comparator<Brand> {
    override fun compare(lhs: Brand, rhs: Brand): Int {
        return lhs.name.lowercase(Locale.ROOT).compareTo(rhs.name.lowercase(Locale.ROOT))
    }
}
