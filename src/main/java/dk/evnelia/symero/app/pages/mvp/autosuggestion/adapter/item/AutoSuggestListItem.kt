/*
 * Base type for auto-suggest rows. Each subclass reports an ItemType whose index the adapter uses
 * as the view type. Each row can carry an optional listener for suggestion clicks and content
 * touches.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item

import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer

abstract class AutoSuggestListItem {

    companion object {
        enum class ItemType(val index: Int) {
            /**
             * Indices start at 1. A view type matching neither value gets the adapter's empty
             * holder.
             */
            AUTOSUGGEST_WORD(1), AUTOSUGGEST_CUSTOMER(2)
        }
    }

    var autoSuggestItemListener: AutoSuggestItemListener? = null

    abstract fun getItemType(): ItemType

    interface AutoSuggestItemListener {
        fun onAdvertCatalogSuggestionClicked(advertCatalog: AdvertCatalog)
        fun onTextSuggestionClicked(query: String)
        fun onCustomerSuggestionClicked(customer: Customer)
        fun onTouchAutosuggestContent()
    }
}
