/*
 * Holds the filter and sort state for a search results screen, runs searches through
 * GetSearchResultsUseCase and exposes the outcome as Compose state. Filter handlers update their
 * state, some also save a flag in AppSessionStateManager, and then re-run search with the last
 * query. On success, search merges customers and advert items into results. On a new query it also
 * rebuilds the trade label and category options from the response. Item clicks emit navigation
 * targets on a shared flow from viewModelScope.
 */
package dk.evnelia.symero.app.pages.searchresults

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.searchresults.domain.models.SearchResultSortBy
import dk.evnelia.symero.app.pages.searchresults.domain.models.ui.TradeLabel
import dk.evnelia.symero.commons.di.NavigationStateFLow
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.BaseItem
import dk.evnelia.symero.commons.models.SearchableItemWithId
import dk.evnelia.symero.data.api.models.search.SearchCategory
import dk.evnelia.symero.data.api.models.search.SearchResult
import dk.evnelia.symero.domain.usecases.search.GetSearchResultsUseCase
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService
import dk.evnelia.symero.util.AppSessionStateManager
import dk.symero.cloudlogger.log.v2.DoInteract.INTERACTION
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainSearchViewModel @Inject constructor(
    private val sessionStateManager: AppSessionStateManager,
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    @ApplicationContext private val context: Context,
    private val navigationStateFLow: NavigationStateFLow,
    private val matomoTrackingService: MatomoTrackingService
) : BaseViewModel() {
    /**
     * Last query passed to search. It starts empty, so the first search with a non-empty query
     * counts as new and builds the label and category options.
     */
    private var query = ""

    val showFilterFragment = mutableStateOf(false)
    val results = mutableStateOf<List<BaseItem>>(emptyList())
    val sortBy = mutableStateOf(SearchResultSortBy.Price)
    /**
     * These four flags come back from the session store, with false or true as the fallback when
     * nothing is stored yet.
     */
    val searchInFavorites = mutableStateOf<Boolean>(sessionStateManager.get(SEARCH_IN_FAVORITES_SESSION_KEY) ?: false)
    val excludeBorderStores = mutableStateOf<Boolean>(sessionStateManager.get(EXCLUDE_BORDER_STORES_SESSION_KEY) ?: false)
    val isAllCategoriesSelected = mutableStateOf<Boolean>(sessionStateManager.get(IS_ALL_CATEGORIES_SELECTED_SESSION_KEY) ?: true)
    val isAllTradeLabelsSelected = mutableStateOf<Boolean>(sessionStateManager.get(IS_ALL_TRADE_LABELS_SELECTED_KEY) ?: true)
    /**
     * Maps each category from the last new query to whether the user selected it. Only entries set
     * to true are sent to the use case.
     */
    val categories = mutableStateMapOf<SearchCategory, Boolean>()
    val tradeLabels = mutableStateOf<List<TradeLabel>>(emptyList())
    val allTradeLabelCount: MutableState<Int> = mutableIntStateOf(0)
    val allCategoryCount: MutableState<Int> = mutableIntStateOf(0)

    init {
        categories.forEach { _ ->
            search(query)
        }
    }

    /**
     * Any sort value other than BestMatch is logged as the price function.
     */
    fun onSortByOptionSelected(sortBy: SearchResultSortBy) {
        CloudServiceHelperV2.getInstance().logDoInteract(
            INTERACTION.CONTEXT_SEARCHRESULT,
            INTERACTION.AREA_SORT,
            if (sortBy == SearchResultSortBy.BestMatch) INTERACTION.FUNCTION_BESTMATCH else INTERACTION.FUNCTION_PRICE
        )
        this.sortBy.value = sortBy
        search(query)
    }


    fun onExcludeBorderShopsOptionClicked(isExcluded: Boolean) {
        excludeBorderStores.value = isExcluded
        sessionStateManager.put(EXCLUDE_BORDER_STORES_SESSION_KEY, isExcluded)
        search(query)
    }

    fun onAllCategoriesOptionClicked(isOn: Boolean) {
        isAllCategoriesSelected.value = isOn
        sessionStateManager.put(IS_ALL_CATEGORIES_SELECTED_SESSION_KEY, isOn)
        // Turning "all" on clears every single category, so the next search sends an empty
        // included list. Turning it off leaves the categories as they are.
        if (isOn) categories.forEach { (category, _) ->
            categories[category] = false
        }
        search(query)
    }

    fun onAllTradeLabelsOptionClicked(isOn: Boolean) {
        isAllTradeLabelsSelected.value = isOn
        sessionStateManager.put(IS_ALL_TRADE_LABELS_SELECTED_KEY, isOn)
        // Selection flags are changed in place on the label objects in the current list.
        if (isOn) tradeLabels.value.forEach { tradeLabel -> tradeLabel.isSelected = false }
        search(query)
    }

    fun onCategoryOptionClicked(category: SearchCategory, isOn: Boolean) {
        // The clicked category is written first, so the check includes this click. If no
        // category is left selected, "all" turns back on.
        categories[category] = isOn
        // Example: only A is on and A is clicked off, so nothing is on and "all" turns back on. If
        // B is clicked off while A stays on, neither branch runs and "all" keeps its value.
        val isAnyCategoryOn = categories.entries.any { category -> category.value }
        if (isAnyCategoryOn.not()) isAllCategoriesSelected.value = true
        else if (isOn) isAllCategoriesSelected.value = false
        search(query)
    }

    fun onTradeLabelOptionClicked(tradeLabel: TradeLabel, isOn: Boolean) {
        // The label object is changed in place, so the list held by tradeLabels keeps the same
        // reference.
        tradeLabel.isSelected = isOn
        val isAnySelected = tradeLabels.value.any { it.isSelected }
        if (isAnySelected.not()) isAllTradeLabelsSelected.value = true
        else if (isOn) isAllTradeLabelsSelected.value = false
        search(query)
    }

    /**
     * Only shows or hides the filter panel. It does not search.
     */
    fun updateSearchFilter(isActivated: Boolean) {
        showFilterFragment.value = isActivated
    }

    fun onFavoritesClicked(isOn: Boolean) {
        searchInFavorites.value = isOn
        sessionStateManager.put(SEARCH_IN_FAVORITES_SESSION_KEY, isOn)
        search(query)
    }

    fun search(query: String) {
        // Read before this.query is set below, so onSuccess knows whether labels and categories
        // are rebuilt for a new query.
        val isNewQuery = query != this.query
        // The use case gets the current sort, favorites flag, the categories marked true and the
        // current trade labels. When border stores are excluded, it also gets one category name,
        // read from string resources, to leave out.
        runAsync(
            runnable = {
                getSearchResultsUseCase.invoke(
                    query,
                    sortBy = sortBy.value,
                    inFavorites = searchInFavorites.value,
                    includedCategories = categories
                        .map { categoryMap ->
                            if (categoryMap.value) categoryMap.key
                            else null
                        }
                        .filterNotNull(),
                    excludedCategoryNames = if (excludeBorderStores.value) listOf(context.getString(R.string.pages_search_cell_filter_border_shops_category_name))
                    else emptyList(),
                    tradeLabels = tradeLabels.value
                )
            },
            onSuccess = {
                matomoTrackingService.trackSearchOverview(it.totalResultCount)
                sendSearchEvent(it)
                val updatedResults = arrayListOf<BaseItem>()
                updatedResults.addAll(it.customers)
                updatedResults.addAll(it.advertItems)
                results.value = updatedResults

                if (isNewQuery) {
                    //Counts number of products with specific trade label
                    val labels = ArrayList<TradeLabel>()
                    // Gathers the labels of every advert, then keeps the first label seen for each
                    // name. The image URL therefore comes from that first occurrence.
                    val ourTradeLabels = ArrayList<dk.evnelia.symero.commons.models.TradeLabel>()
                    it.advertItems.forEach { ourTradeLabels.addAll(it.tradeLabels) }
                    val seen = HashSet<String>()
                    val listWithoutDuplicates = ourTradeLabels.filter { seen.add(it.name) }
                    listWithoutDuplicates.forEach { tradeLabel ->
                        labels.add(TradeLabel(tradeLabel.name, tradeLabel.imageUrl, 0))
                    }
                    // Every occurrence adds one to the label with the same name. Example: adverts
                    // labelled [X, Y] and [X] give X=2 and Y=1, so allTradeLabelCount becomes 3.
                    it.advertItems.forEach { advertItem ->
                        advertItem.tradeLabels.forEach {
                            labels.filter { label -> label.name == it.name }
                                .forEach { label -> label.productCount++ }
                        }
                    }
                    // The total is reset for the new query, then each label's count is added.
                    allTradeLabelCount.value = 0
                    labels.forEach { tradeLabel ->
                        allTradeLabelCount.value += tradeLabel.productCount
                    }
                    // New label objects replace the old ones, so selections made on the previous
                    // objects are not carried over.
                    tradeLabels.value = labels
                    // extract all available categories
                    categories.clear()
                    allCategoryCount.value = 0
                    // Categories are listed by name, all unselected. allCategoryCount adds up
                    // their counts, with null counted as 0. Example: counts 4, null and 2 give 6.
                    it.categories.sortedBy { it.name }.forEach { category ->
                        categories[category] = false
                        allCategoryCount.value += category.count ?: 0
                    }
                } else {
                    //When the query is the same, we simply trigger a recompose
                    val previousState = tradeLabels.value
                    // Assigning the same list alone would equal the current value and not register
                    // as a change. The empty list in between makes both writes real changes.
                    tradeLabels.value = emptyList()
                    tradeLabels.value = previousState
                }
            }
        )
        // Set when the search is started, not when it succeeds. A failed search therefore still
        // makes a repeat of the same query count as not new.
        this.query = query
    }

    /**
     * The title is tracked before navigating. emit suspends, so it runs in a coroutine tied to the
     * ViewModel.
     */
    fun onSearchResultItemClick(advertBaseModel: AdvertBaseModel) {
        matomoTrackingService.trackSearchOverviewClick(advertBaseModel.title)

        viewModelScope.launch {
            navigationStateFLow.navigationStateFLow.emit(
                NavigationTarget.ProductLinkTarget(advertBaseModel)
            )
        }
    }

    /**
     * Opens the catalog reader at the advert's page, passing the catalog, page, advert and
     * customer ids.
     */
    fun onOpenCatalogClick(advertBaseModel: AdvertBaseModel) {
        viewModelScope.launch {
            navigationStateFLow.navigationStateFLow.emit(
                NavigationTarget.AdvertCatalogReaderFragmentTarget(
                    advertBaseModel.catalogId,
                    advertBaseModel.pageNumber,
                    advertBaseModel.id,
                    advertBaseModel.customerId
                )
            )

        }
    }

    /**
     * Customers come first, then advert items, the same order used for results.
     */
    private fun sendSearchEvent(searchResult: SearchResult) {
        val baseItems = arrayListOf<SearchableItemWithId>()
        baseItems.addAll(searchResult.customers)
        baseItems.addAll(searchResult.advertItems)
        CloudServiceHelperV2.getInstance().logViewSearch(baseItems)
    }

    /**
     * Keys under which the filter flags are kept in the session store.
     */
    companion object {
        private const val SEARCH_IN_FAVORITES_SESSION_KEY = "search_in_favorites"
        private const val EXCLUDE_BORDER_STORES_SESSION_KEY = "exclude_border_stores"
        private const val IS_ALL_CATEGORIES_SELECTED_SESSION_KEY = "is_all_categories_selected"
        private const val IS_ALL_TRADE_LABELS_SELECTED_KEY = "is_all_trade_labels_selected"
    }

}
