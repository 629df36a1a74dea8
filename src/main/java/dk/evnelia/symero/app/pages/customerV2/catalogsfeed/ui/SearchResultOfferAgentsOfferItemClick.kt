/*
 * Wraps an offer click handler in a named function object that passes each clicked offer,
 * unchanged, to the wrapped callback.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer

private class SearchResultOfferAgentsOfferItemClick (
    private val onItemClick: (OfferAgentsOffer) -> Unit
) : (OfferAgentsOffer) -> Unit {
    override fun invoke(it: OfferAgentsOffer) {
        onItemClick(it)
    }
}
