/*
 * Runs the overview's data operations against OfferAgentRepository and reports their results to
 * the presenter. Each method launches a coroutine on the IO dispatcher, so presenter callbacks
 * arrive off the main thread and the presenter must switch threads itself.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.model

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.overview.interfaces.OfferAgentOverviewMVP
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class OfferAgentOverviewModel(val presenter: OfferAgentOverviewMVP.Presenter, private val offerAgentRepository : OfferAgentRepository ) : OfferAgentOverviewMVP.Model, CoroutineScope {

    /**
     * One parent job for every launch in this model, so cancelling it stops all of its pending
     * requests together.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO


    override fun requestOfferAgents() {
        launch {

            // Get the offeragents - and update the repository
            offerAgentRepository.syncOfferAgents(true);


            // After the sync the repository holds the latest offeragents
            offerAgentRepository.offerAgents.value?.let {
                // Reached only when the repository's value is non-null after the sync. A null
                // value sends no callback, so the view keeps whatever it last showed.
                presenter.onReceiveOfferAgents(it)
            }
        }
    }
    override fun deleteOfferAgent(offerAgent: OfferAgent) {
        launch {
           val deleted: Boolean =  offerAgentRepository.removeOfferAgent(offerAgent)

            // The presenter is told first. Tracking and cloud logging happen only after a
            // confirmed delete, while a failed delete only notifies the presenter.
            if (deleted) {
                presenter.onOfferAgentDeleted(offerAgent)
                TrackingService.getInstance().offerAgentDeleted()
                CloudServiceHelperV2.getInstance().logDeleteOfferAgent(offerAgent.id)
            } else {
                presenter.onOfferAgentDeleteFailed()
            }
        }
    }

    override fun registerOfferAgentAsRead(offerAgent: OfferAgent){
        launch {
            // Sends no callback to the presenter, because the local read flag is already set in
            // the presenter's setSelectedOfferAgent.
            offerAgentRepository.registerOfferAgentAsRead(offerAgent)
        }
    }
}
