/*
 * Wraps a CustomerSuggestion as a row reporting AUTOSUGGEST_CUSTOMER. For such rows the adapter
 * creates AutoSuggestCustomerViewHolder.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item

import dk.evnelia.symero.data.api.models.CustomerSuggestion

class AutoSuggestCustomerListItem(var customerSuggestion: CustomerSuggestion) : AutoSuggestListItem() {

    override fun getItemType(): AutoSuggestListItem.Companion.ItemType {
        return AutoSuggestListItem.Companion.ItemType.AUTOSUGGEST_CUSTOMER
    }
}
