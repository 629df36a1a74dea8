/*
 * Runs a search through the API service by turning the caller's filters into pipe-separated
 * strings. Selected trade labels and included category names become null when nothing remains.
 * Excluded category names are joined as they are, so an empty list sends an empty string.
 * Favorites are joined only when searching within them.
 */
package dk.evnelia.symero.domain.usecases.search

import dk.evnelia.symero.app.pages.searchresults.domain.models.SearchResultSortBy
import dk.evnelia.symero.app.pages.searchresults.domain.models.ui.TradeLabel
import dk.evnelia.symero.data.api.models.search.SearchCategory
import dk.evnelia.symero.data.api.models.search.SearchResult
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.networking.MinetilbudAPIService
import javax.inject.Inject

class GetSearchResultsUseCase @Inject constructor(
    private val minetilbudAPIService: MinetilbudAPIService,
    private val favoritesRepository: FavoritesRepository,
) {
    suspend operator fun invoke(
        query: String,
        sortBy: SearchResultSortBy,
        inFavorites: Boolean,
        includedCategories: List<SearchCategory>,
        excludedCategoryNames: List<String>,
        tradeLabels: List<TradeLabel>,
    ): SearchResult {
        // Example: labels A (selected), B (unselected) and C (selected, with a null name) give
        // "A". If no selected label has a name, the result is null rather than an empty string.
        fun createTradeLabelsString(): String? {
            return tradeLabels
                .filter { tradeLabel -> tradeLabel.isSelected }
                .mapNotNull { tradeLabel -> tradeLabel.name }
                .joinToString("|")
                // null if string is empty
                .ifEmpty { null }
        }

        // Unlike trade labels, every included category counts, with no selection filter; only null
        // names are dropped.
        fun createCategoryString(): String? {
            return includedCategories
                .mapNotNull { it.name }
                .joinToString("|")
                .ifEmpty { null }
        }

        // The arguments are positional, so their order must match the service's search parameters.
        return minetilbudAPIService.search(
            createTradeLabelsString(),
            createCategoryString(),
            query,
            null,
            1,
            200,
            sortBy.value,
            excludedCategoryNames.joinToString("|"),
            true,
            createFavoritesSearchParameter(inFavorites)
        )
    }

    private fun createFavoritesSearchParameter(searchInFavorites: Boolean): String? {
        return if (searchInFavorites) {
            // Same joining as the exclude-customer use case: null when favorites hold no value.
            val favoritesWithoutString = favoritesRepository.favorites.value
            favoritesWithoutString?.joinToString("|")
        } else {
            null
        }
    }
}
