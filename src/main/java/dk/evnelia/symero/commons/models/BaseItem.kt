package dk.evnelia.symero.commons.models

/**
 * BaseItem includes a [Type].
 * The BaseItem implements comparable to order items by their type.
 */
open class BaseItem : Comparable<BaseItem> {

    var type = Type.UNSPECIFIED

    var isSortable: Boolean = true

    /**
     * Sorting follows the declaration order of Type, so reordering its constants changes item
     * order.
     */
    override fun compareTo(other: BaseItem): Int {
        return type.compareTo(other.type)
    }

    enum class Type {

        UNSPECIFIED,

        /** Used to signal there are more items loading */
        LOADING_MORE_ITEMS,

        SEARCH_RESULTS_REACTION
    }
}
