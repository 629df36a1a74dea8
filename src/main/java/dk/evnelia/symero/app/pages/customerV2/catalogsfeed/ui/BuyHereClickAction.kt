/*
 * Click callback that, when invoked with no arguments, forwards its stored advert to the supplied
 * handler.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.models.AdvertBaseModel

class BuyHereClickAction(
    private val onBuyHereClick: (AdvertBaseModel) -> Unit,
    private val advert: AdvertBaseModel
) : () -> Unit {
    override fun invoke() {
        onBuyHereClick(advert)
    }

}
