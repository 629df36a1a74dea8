/*
 * Holds one search's output: matching offers, the searched agent when known, and the agent list.
 */
package dk.evnelia.symero.app.pages.offeragent.results

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer

data class OfferAgentSearchResult (
    val offerAgentResults : List<OfferAgentsOffer>,
    val offerAgent : OfferAgent? = null,
    val offerAgents : List<OfferAgent>

)
