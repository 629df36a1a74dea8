/*
 * Wraps a possibly null reaction as a non-sortable search-result list entry, with an optional
 * count and search term.
 */
package dk.evnelia.symero.data.api.models.search

import dk.evnelia.symero.commons.models.BaseItem
import dk.evnelia.symero.data.api.models.Reaction

class ReactionItem(
        var reaction: Reaction?
) : BaseItem() {

    /**
     * Stays null until a caller assigns it.
     */
    var count: Int? = null
    var searchTerm: String = ""

    init {
        isSortable = false
        type = Type.SEARCH_RESULTS_REACTION
    }

}
