/*
 * Serializable result holding a count and an advert list, defaulting to zero and an empty list.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.AdvertBaseModel
import kotlinx.serialization.Serializable

@Serializable
class AdvertsForCustomer() {
    var count: Int = 0
    var adverts: ArrayList<AdvertBaseModel> = arrayListOf()
}
