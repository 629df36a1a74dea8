/*
 * Serializable page record adding catalog, image, share, advert and page-number fields to the id
 * it inherits from PageModel.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable

@Serializable
open class Page : PageModel() {
    var sitecoreItemId = ""
    var catalogId = ""
    var imageUrl = ""
    var shareUrl = ""
    var pageNumber = -1
    var adverts: MutableList<Advert> = ArrayList()
}
