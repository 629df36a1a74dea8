/*
 * Callback contract for the offer agent search results adapter. Every method has an empty default
 * body, so an implementer overrides only the add, create and selection events it handles, and the
 * other events are silently ignored.
 */
package dk.evnelia.symero.app.pages.offeragent.results.adapter

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Link

interface OfferAgentSearchResultsListener {

    fun addOfferAgentOfferToList(offer: OfferAgentsOffer) {}

    fun addAdvertToList(advert: AdvertBaseModel) {}

    fun createOfferAgentFromAdvert(advert: AdvertBaseModel) {}

    fun onAdvertCatalogSelected(advert: AdvertBaseModel) {}

    fun onAdvertSelected(advert: AdvertBaseModel) {}

    /**
     * The advert is nullable, so a link can be reported with no advert behind it.
     */
    fun onLinkSelected(link: Link, advert: AdvertBaseModel?) {}

    fun onOfferAdvertCatalogSelected(offer: OfferAgentsOffer) {}

    fun onOfferAgentOfferSelected(offer: OfferAgentsOffer) {}

}
