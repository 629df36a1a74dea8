/*
 * Gathers three results on the IO dispatcher and returns them together as one
 * OfferAgentSearchResult: the profile's offer agents, the agent that one href points to, and that
 * agent's offers by price.
 */
package dk.evnelia.symero.app.pages.offeragent.results

import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.legacy.service.ProfileAPIService
import dk.evnelia.symero.networking.MinetilbudAPIService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetOfferAgentSearchResultUseCase @Inject constructor(
    private val profileApi: ProfileApi,
    private val minetilbudAPI: MinetilbudAPIService,
    private val profileAPIService: ProfileAPIService
) {
    /**
     * The profile is fetched twice, and each `!!` throws if no profile is returned. The three
     * calls run one after another.
     */
    suspend operator fun invoke(offerAgentHref: String): OfferAgentSearchResult = withContext(Dispatchers.IO) {
        val offers = minetilbudAPI.getOfferAgents(profileAPIService.getProfileSus()!!.id)
        val offerAgent = minetilbudAPI.getOfferAgent(
            profileAPIService.getProfileSus()!!.id,
            offerAgentHref.split("/").last()
        )
        // A null response or a null offersByPrice becomes an empty list.
        val items = profileApi.getOffersFromAgent(offerAgentHref, true)?.offersByPrice.orEmpty()
        return@withContext OfferAgentSearchResult(items, offerAgent, offers)
    }
}
