/*
 * Defines the contract among the offer agent overview's three parts. The presenter forwards view
 * requests to the model, the model reports results back through presenter callbacks, and the
 * presenter pushes the updated lists on to the view.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.interfaces

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent

import java.util.ArrayList

interface OfferAgentOverviewMVP {
    interface Model {
        fun requestOfferAgents()
        fun deleteOfferAgent(offerAgent: OfferAgent)
        fun registerOfferAgentAsRead(offerAgent: OfferAgent)
    }

    interface View {
        fun onReceiveOfferAgents(offerAgents: List<OfferAgent>)
        /**
         * The index is where the removed agent sat before removal. The list passed is the one
         * after removal.
         */
        fun onOfferAgentDeleted(index: Int, offerAgents: ArrayList<OfferAgent>)
        fun onChangedSelectStates(offerAgents: ArrayList<OfferAgent>)
        fun onOfferAgentChanged(index: Int, offerAgents: ArrayList<OfferAgent>)
    }

    interface Presenter {
        fun requestOfferAgents()
        fun onReceiveOfferAgents(offerAgents: List<OfferAgent>)
        fun deleteOfferAgent(offerAgent: OfferAgent)
        fun onOfferAgentDeleted(offerAgent: OfferAgent)
        fun onOfferAgentDeleteFailed() //<-- Doesn't really serve any purpose
        fun setSelectedOfferAgent(offerAgent: OfferAgent)
        fun registerOfferAgentAsRead(offerAgent: OfferAgent)
    }
}
