/*
 * Callbacks for taps on a search-result row, each given the tapped advert; every method has an
 * empty default body, so implementers override only what they need.
 */
package dk.evnelia.symero.app.views.searchresults

import dk.evnelia.symero.commons.models.AdvertBaseModel

interface AdvertSearchResultListener {

    fun onAdvertSearchResultClicked(advert: AdvertBaseModel) {}
    fun onBuyOnlineFromSearchResultsClicked(advert: AdvertBaseModel) {}
    fun onOpenCatalogFromSearchResultsClicked(advert: AdvertBaseModel) {}
    fun onAddAdvertToShoppingListFromSearchResultClicked(advert: AdvertBaseModel) {}
    fun onCreateOfferAgentFromFromSearchResultClicked(advert: AdvertBaseModel) {}

}
