/*
 * Loads offer-agent search results for an href and exposes them, with a loading flag, as Compose
 * state. requestResults stores the href, runs the search use case, keeps the agents, marks the
 * selected agent as read and logs a view event once. A repository sync signal collected from init
 * repeats the last request; signals arriving before any request are ignored because no href is
 * stored yet.
 */
package dk.evnelia.symero.app.pages.offeragent.results

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dk.evnelia.symero.app.framework.mvvm.viewmodel.BaseViewModel
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import javax.inject.Inject
import kotlinx.coroutines.launch

class OfferAgentResultsFragmentViewModel @Inject constructor(
    val profileApi: ProfileApi,
    val getOfferAgentSearchResultUseCase: GetOfferAgentSearchResultUseCase,
    val offerAgentRepository: OfferAgentRepository,
): BaseViewModel() {

    var offerAgent: OfferAgent? = null
    var offerAgents : List<OfferAgent> = emptyList()
    private var offerAgentHref : String? = null
    /**
     * Compose observes these; isLoading starts true so the screen shows loading until the first
     * search succeeds.
     */
    var offerAgentResults = mutableStateOf(emptyList<OfferAgentsOffer>())
    var isLoading = mutableStateOf(true)

    /**
     * Keeps the view event to at most once per ViewModel, even when sync signals trigger repeated
     * loads.
     */
    private var dataloggerEventSent = false

    init {
        observeOfferAgentChanges()
    }

    fun requestResults(offerAgentHref: String) {
        isLoading.value = true
        this.offerAgentHref = offerAgentHref
        // The success handler assigns offerAgents before starting the read registration, because
        // registerOfferAgentAsRead searches that list.
        runAsync(
            runnable = { getOfferAgentSearchResultUseCase(offerAgentHref) },
            onSuccess = { searchResult ->
                offerAgents = searchResult.offerAgents
                offerAgent = searchResult.offerAgent
                this.offerAgent?.let { runAsync{ this.registerOfferAgentAsRead(it) } }
                offerAgentResults.value = searchResult.offerAgentResults
                sendDataloggerEvent(searchResult.offerAgentResults)
                isLoading.value = false
            }
        )
    }

    /**
     * Listen to offer agent sync signals and refresh the
     * result without the user having to go back.
     */
    private fun observeOfferAgentChanges() {
        viewModelScope.launch {
            offerAgentRepository.syncSignalFlow.collect {
                this@OfferAgentResultsFragmentViewModel.offerAgentHref?.let {
                    requestResults(it)
                }
            }
        }
    }

    private fun sendDataloggerEvent(results: List<OfferAgentsOffer>) {
        if (offerAgent != null && !dataloggerEventSent) {
            dataloggerEventSent = true
            CloudServiceHelperV2.getInstance().logViewOfferAgent(offerAgent!!.id, results.map { it.id })
        }
    }

    private suspend fun registerOfferAgentAsRead(offerAgent: OfferAgent): Boolean {

        // Marks the matching entry of the loaded list, not the passed object, before sending it;
        // returns false without an API call when no id matches.
        this.offerAgents.firstOrNull { it.id == offerAgent.id }?.apply {
            this.isRead = true
            profileApi.registerOfferAgentAsRead(this)
            return true
        }
        return false

    }
}
