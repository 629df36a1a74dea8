/*
 * Logs the user out, then clears locally held favorites, read advert catalogs, offer agents and
 * shopping list data, awaiting each step in turn.
 */
package dk.evnelia.symero.domain.usecases.auth

import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository

import javax.inject.Inject

class LogOutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val offerAgentRepository: OfferAgentRepository,
    private val shoppingListRepository: ShoppingListRepository,
) {
    suspend operator fun invoke() {
        // Logout runs before any clearing, so a failure while clearing does not undo it. An
        // exception in any step skips every step after it.
        userRepository.logOut()
        favoritesRepository.clearFavorites()
        readAdvertCatalogsRepository.clearReadAdvertCatalogs()
        offerAgentRepository.clearOfferAgents()
        shoppingListRepository.clearData()
    }
}
