/*
 * Declares the contracts of the auto-suggestion screen's Model, View and Presenter. The Presenter
 * repeats the Model's request and configuration methods and receives the raw AutoSuggest result or
 * an error. The View receives the built list of AutoSuggestListItem rows, the click callbacks for
 * catalogs, text and customers, a keyboard toggle and an error callback.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion

import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestListItem
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.AutoSuggest

import java.util.ArrayList

interface AutoSuggestMVP {

    interface Model {
        fun requestAutoSuggestions(query: String)
        fun setSuggestionDelay(delay: Long)
        fun setSuggestionMinimumCharsCount(minimumCharsCount: Int)
    }

    interface View {
        fun onReceiveAutoSuggestions(items: ArrayList<AutoSuggestListItem>)

        fun onAdvertCatalogSuggestionClicked(advertCatalog: AdvertCatalog)
        fun onTextSuggestionClicked(query: String)
        fun onCustomerSuggestionClicked(customer: Customer)
        fun toggleKeyboard(show: Boolean)

        fun onError(error: Throwable)
    }

    interface Presenter {
        fun requestAutoSuggestions(query: String)
        fun setSuggestionDelay(delay: Long)
        fun setSuggestionMinimumCharsCount(minimumCharsCount: Int)

        /**
         * Takes the raw API result, while the View's onReceiveAutoSuggestions takes already
         * converted list rows.
         */
        fun onReceiveAutoSuggestions(autoSuggest: AutoSuggest)

        fun onError(error: Throwable)
    }
}
