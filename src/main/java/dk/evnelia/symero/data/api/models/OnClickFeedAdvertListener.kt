/*
 * Callback that receives the advert model when a feed advert is clicked.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.AdvertBaseModel

interface OnClickFeedAdvertListener {

    fun onFeedAdvertClicked(advert: AdvertBaseModel)

}
