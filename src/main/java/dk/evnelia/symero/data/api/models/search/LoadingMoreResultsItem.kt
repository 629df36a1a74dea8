/*
 * Non-sortable list entry typed as the loading-more-search-results placeholder.
 */
package dk.evnelia.symero.data.api.models.search

import dk.evnelia.symero.commons.models.BaseItem

class LoadingMoreResultsItem : BaseItem() {

    init {
        isSortable = false
        type = Type.LOADING_MORE_ITEMS
    }

}
