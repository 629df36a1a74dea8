/*
 * Holds the sorted copy of offer agents that the view displays and keeps it in step with model
 * results and selection changes. Model callbacks arrive on background threads, and every view
 * update is posted to the main dispatcher. requestOfferAgents fills mOfferAgents through
 * onReceiveOfferAgents, and later deletes and selections change that list and hand it to the view.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.presenter

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.overview.interfaces.OfferAgentOverviewMVP
import dk.evnelia.symero.app.pages.offeragent.overview.model.OfferAgentOverviewModel
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository
import dk.evnelia.symero.util.sorting.SortOfferAgentsByUnread

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class OfferAgentOverviewPresenter(view: OfferAgentOverviewMVP.View, offerAgentRepository: OfferAgentRepository) : OfferAgentOverviewMVP.Presenter, CoroutineScope {

    private var mView: OfferAgentOverviewMVP.View? = view
    /**
     * The presenter builds its own model and passes itself in as the callback target.
     */
    private var mModel: OfferAgentOverviewMVP.Model? = OfferAgentOverviewModel(this, offerAgentRepository)
    /**
     * Replaced with a new list on each receive. Delete and selection callbacks give the view this
     * same instance.
     */
    private var mOfferAgents : java.util.ArrayList<OfferAgent> = java.util.ArrayList<OfferAgent>()
    private var mSelectedOfferAgent: OfferAgent? = null

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override fun requestOfferAgents() {
        mModel?.requestOfferAgents()
    }

    override fun onReceiveOfferAgents(offerAgents: List<OfferAgent>) {

        // Sorts the incoming list in place, so the caller's list object is reordered as well
        // before it is copied.
        Collections.sort(offerAgents, SortOfferAgentsByUnread())
        mOfferAgents = ArrayList(offerAgents)

        launch(Dispatchers.Main){
            // The view gets the sorted input list here, not mOfferAgents, though both hold the
            // same order.
            mView?.onReceiveOfferAgents(offerAgents)
        }
    }

    override fun deleteOfferAgent(offerAgent: OfferAgent) {
        mModel?.deleteOfferAgent(offerAgent)
    }

    override fun onOfferAgentDeleted(offerAgent: OfferAgent) {
        // The list the view holds is changed on the main thread only, where the view reads it.
        launch(Dispatchers.Main){
            // The index is read before removal. For [A, B, C], deleting B gives index 1 and leaves
            // [A, C]. An agent not in the list gives -1 and removes nothing, so the view is not
            // called.
            val deletedIndex = mOfferAgents.indexOf(offerAgent)
            val didRemoveFromList = mOfferAgents.remove(offerAgent)
            if(didRemoveFromList) {
                mView?.onOfferAgentDeleted(deletedIndex, mOfferAgents)
            }
        }
    }

    override fun onOfferAgentDeleteFailed() {
    }

    override fun registerOfferAgentAsRead(offerAgent: OfferAgent){
        mModel?.registerOfferAgentAsRead(offerAgent)
    }

    override fun setSelectedOfferAgent(offerAgent: OfferAgent) {
        mSelectedOfferAgent = offerAgent
        // Sets only the in-memory flag. Persisting the read state goes through
        // registerOfferAgentAsRead.
        mSelectedOfferAgent?.isRead = true

        for(i in mOfferAgents) {
            // Matches by id, so every agent with the selected id is flagged and all others are
            // cleared.
            i.isSelected = offerAgent.id == i.id
        }
        launch(Dispatchers.Main){
            mView?.onChangedSelectStates(mOfferAgents)
        }
    }
}
