package dk.evnelia.symero.util.sorting

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import java.util.Locale

/**
 * Unread agents come before read ones. Read agents compare equal, so a stable sort keeps their
 * order.
 */
class SortOfferAgentsByUnread : Comparator<OfferAgent> {
    /**
     * Compares its two arguments for order. Returns a negative integer,
     * zero, or a positive integer as the first argument is less than, equal
     * to, or greater than the second.
     *
     *
     * The implementor must ensure that [sgn(compare(x, y))][sgn] `==
     * -sgn(compare(y, x))` for all `x` and `y`. (This
     * implies that `compare(x, y)` must throw an exception if and only
     * if `compare(y, x)` throws an exception.)
     *
     *
     * The implementor must also ensure that the relation is transitive:
     * `((compare(x, y)>0) && (compare(y, z)>0))` implies
     * `compare(x, z)>0`.
     *
     *
     * Finally, the implementor must ensure that `compare(x, y)==0`
     * implies that `sgn(compare(x, z))==sgn(compare(y, z))` for all
     * `z`.
     *
     *
     * It is generally the case, but _not_ strictly required that
     * `(compare(x, y)==0) == (x.equals(y))`.  Generally speaking,
     * any comparator that violates this condition should clearly indicate
     * this fact.  The recommended language is "Note: this comparator
     * imposes orderings that are inconsistent with equals."
     *
     * @param lhs the first object to be compared.
     * @param rhs the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     * first argument is less than, equal to, or greater than the
     * second.
     * @throws NullPointerException if an argument is null and this
     * comparator does not permit null arguments
     * @throws ClassCastException if the arguments' types prevent them from
     * being compared by this comparator.
     */
    override fun compare(lhs: OfferAgent, rhs: OfferAgent): Int {
        // Two unread agents order by category name, ignoring case. A missing category or name
        // counts as "", so it sorts first.
        if (!lhs.isRead && !rhs.isRead) {
            val itemName =
                lhs.offerAgentCategory?.name?.lowercase(Locale.ROOT) ?: ""
            val listItemName =
                rhs.offerAgentCategory?.name?.lowercase(Locale.ROOT)
                    ?: ""

            return itemName.compareTo(listItemName)
        }
        // When exactly one is unread, it goes first.
        return if (!lhs.isRead) -1 else if (!rhs.isRead) 1 else 0
    }

}
