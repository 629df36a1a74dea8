package dk.evnelia.symero.domain.usecases.favorites

import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import javax.inject.Inject

class RequestFavoritesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
) {
    /**
     * forceFetch only matters for logged-in users, where it forces the network sync; logged-out
     * users always get a plain fetch of favorites and read catalogs.
     */
    suspend operator fun invoke(forceFetch: Boolean) {
        if (!userRepository.isLoggedIn) {
            favoritesRepository.fetchFavorites(force = false)
            readAdvertCatalogsRepository.fetchReadAdvertCatalogs()
        } else {
            favoritesRepository.syncFavorites(force = forceFetch)
            readAdvertCatalogsRepository.syncReadAdvertCatalogs(force = forceFetch)
        }
    }
}
