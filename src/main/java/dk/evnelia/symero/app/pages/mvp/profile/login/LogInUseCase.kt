/*
 * Logs a user in and then pulls the user's favorites, read advert catalogs and offer agents, all
 * from one suspend call.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login

import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository

import javax.inject.Inject

class LogInUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
    private val offerAgentRepository: OfferAgentRepository,
    private val userRepository: UserRepository
) {

    /**
     * Each step runs only after the one before it returns, and an exception from logIn or any sync
     * propagates to the caller and skips the later steps. Only the email is trimmed; the password
     * is passed exactly as typed.
     */
    suspend operator fun invoke(email: String, password: String) {
        userRepository.logIn(email.trim(), password)
        favoritesRepository.syncFavorites(true)
        readAdvertCatalogsRepository.syncReadAdvertCatalogs(true)
        offerAgentRepository.syncOfferAgents(true)
    }
}
