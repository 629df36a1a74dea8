/*
 * Groups two serializable offer lists, read from the byprice and byvolumeprice keys, each starting
 * empty.
 */
package dk.evnelia.symero.app.pages.offeragent.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OfferAgentsOffers {
    @SerialName("byprice")
    val offersByPrice: MutableList<OfferAgentsOffer> = ArrayList()

    @SerialName("byvolumeprice")
    val offersByVolumePrice: MutableList<OfferAgentsOffer> = ArrayList()

    /**
     * True only when neither list holds any offer.
     */
    val isEmpty: Boolean
        get() = offersByPrice.isEmpty() && offersByVolumePrice.isEmpty()
}
