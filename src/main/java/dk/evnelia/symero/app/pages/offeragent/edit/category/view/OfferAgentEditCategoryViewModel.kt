package dk.evnelia.symero.app.pages.offeragent.edit.category.view

import dk.evnelia.symero.app.framework.mvvm.ActionLiveData
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryBaseListItem
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryHeadlineListItem
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryOptionListItem
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository
import javax.inject.Inject

/**
 * View model for picking an OfferAgent category, either from an advert, or from a filter
 */
class OfferAgentEditCategoryViewModel @Inject constructor(private val advertsRepository: AdvertsRepository) :
    BaseViewModel() {

    /**
     * Last filter requested, read when results arrive to decide whether the default headline is
     * shown.
     */
    private var mCurrentFilter: String? = null
    // List of categoryListItems to display
    private var mListItems: MutableList<OfferAgentCategoryBaseListItem> = arrayListOf()
    // Headline to display besides results
    private var mDefaultHeadline: String? = null

    // Live stream of events.
    val eventsLiveData = ActionLiveData<Event>()

    sealed class Event {
        data class OnReceiveCategories(val categories: List<OfferAgentCategoryBaseListItem>) : Event()
    }

    /**
     * Set what text to display as the list's headline if there is no category-list filter applied.
     */
    fun setDefaultHeadline(headline: String) {
        // Takes effect only for results received after this call, since it is read when the list
        // is built.
        mDefaultHeadline = headline
    }

    /**
     * Options are received. Display them, with the default headline set earlier when no filter is applied
     */
    private fun onReceiveCategories(categories: List<AdvertCategory>) {
        val listItems = mutableListOf<OfferAgentCategoryBaseListItem>()
        // A null or empty filter both count as no filter and put the headline first.
        if ((mCurrentFilter ?: "").isEmpty()) {
            listItems.add(OfferAgentCategoryHeadlineListItem(mDefaultHeadline + ""))
        }
        for (category in categories) {
            listItems.add(OfferAgentCategoryOptionListItem(category))
        }
        mListItems = listItems
        eventsLiveData.sendAction(Event.OnReceiveCategories(listItems))
    }

    /**
     * Fetches a list of all possible offeragent categories, filtered by [filter]
     */
    fun requestCategories(filter: String = "") {
        // Stored before the async call, so if requests overlap, every result is built using the
        // latest filter.
        mCurrentFilter = filter
        runAsync(
            runnable = { advertsRepository.getAdvertCategories(filter) },
            onSuccess = { categories: List<AdvertCategory> -> onReceiveCategories(categories) }
        )
    }

    /**
     * Gets the category name from the advert and fetches the categories matching that name,
     * with duplicates removed.
     */
    fun requestCategoriesFromAdvert(advert: String?) {
        // A null advert id does nothing: no request and no event.
        advert?.let {
            // mCurrentFilter is left unchanged here, so the headline shows only if the last
            // requestCategories filter was empty or none was made.
            runAsync(
                runnable = {
                    val currentAdvert = advertsRepository.getAdvert(it)
                    val name = currentAdvert.category.name
                    advertsRepository.getAdvertCategories(name)
                },
                onSuccess = { categories: List<AdvertCategory> ->
                    val categoriesSet = categories.toHashSet()
                    if (categoriesSet.size > 0) {
                        // Duplicates are dropped by AdvertCategory equality, and HashSet keeps no
                        // set order. An empty result sends no event, so the previous list stays
                        // shown.
                        onReceiveCategories(categoriesSet.toList())
                    }
                }
            )
        }
    }

}
