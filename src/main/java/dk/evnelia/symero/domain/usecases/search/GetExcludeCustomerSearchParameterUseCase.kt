/*
 * Turns the favorites repository's current value into a pipe-joined search parameter when
 * searching within favorites, and otherwise yields null.
 */
package dk.evnelia.symero.domain.usecases.search

import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import javax.inject.Inject

class GetExcludeCustomerSearchParameterUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
) {
    operator fun invoke(searchInFavorites: Boolean): String? {
        return if (searchInFavorites) {
            val favoritesWithoutString = favoritesRepository.favorites.value
            // Null when favorites hold no value yet; an empty collection gives an empty string
            // rather than null.
            favoritesWithoutString?.joinToString("|")
        } else {
            null
        }
    }
}
