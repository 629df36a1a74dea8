/*
 * Connects the autosuggestion view to its model. View requests and settings are forwarded to a
 * model that the presenter creates with itself as callback. The model's results come back here and
 * are turned into list items. Each item gets this presenter as its click listener, so item clicks
 * also return here and are passed on to the view. Errors and touches on the suggestion content are
 * relayed to the view the same way.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.presenter

import dk.evnelia.symero.app.pages.mvp.autosuggestion.AutoSuggestMVP
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestCustomerListItem
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestListItem
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestWordListItem
import dk.evnelia.symero.app.pages.mvp.autosuggestion.model.AutoSuggestModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.AutoSuggest
import dk.evnelia.symero.data.repositories.search.SearchRepository

class AutoSuggestPresenter(
    private val view: AutoSuggestMVP.View,
    searchRepository: SearchRepository,
) : AutoSuggestMVP.Presenter, AutoSuggestListItem.AutoSuggestItemListener {

    //<editor-fold desc="Class members">
    private var model: AutoSuggestMVP.Model? = AutoSuggestModel(this, searchRepository)
    //</editor-fold>

    override fun setSuggestionDelay(delay: Long) {
        this.model?.setSuggestionDelay(delay)
    }

    override fun setSuggestionMinimumCharsCount(minimumCharsCount: Int) {
        this.model?.setSuggestionMinimumCharsCount(minimumCharsCount)
    }

    override fun requestAutoSuggestions(query: String) {
        this.model?.requestAutoSuggestions(query)
    }

    override fun onReceiveAutoSuggestions(autoSuggest: AutoSuggest) {
        // Customer suggestions come first and advert suggestions second, each in received order.
        // For example, 2 customers and 3 adverts give items 0–1 as customer items and 2–4 as word
        // items.
        val list = arrayListOf<AutoSuggestListItem>()
        autoSuggest.customerSuggestions.forEach {
            // Setting the listener routes each item's clicks back through this presenter's click
            // handlers.
            list.add(AutoSuggestCustomerListItem(it).apply { this.autoSuggestItemListener = this@AutoSuggestPresenter })
        }
        autoSuggest.adverts.forEach {
            list.add(AutoSuggestWordListItem(it).apply { this.autoSuggestItemListener = this@AutoSuggestPresenter })
        }
        this.view.onReceiveAutoSuggestions(list)
    }

    override fun onError(error: Throwable) {
        this.view.onError(error)
    }

    override fun onTextSuggestionClicked(query: String) {
        this.view.onTextSuggestionClicked(query)
    }

    override fun onCustomerSuggestionClicked(customer: Customer) {
        this.view.onCustomerSuggestionClicked(customer)
    }

    override fun onAdvertCatalogSuggestionClicked(advertCatalog: AdvertCatalog) {
        this.view.onAdvertCatalogSuggestionClicked(advertCatalog)
    }

    override fun onTouchAutosuggestContent() {
        // A touch on the suggestion content asks the view to switch the keyboard off by passing
        // false.
        this.view.toggleKeyboard(false)
    }
}
