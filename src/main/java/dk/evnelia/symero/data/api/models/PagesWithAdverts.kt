/*
 * Serializable container for a count and a page list, defaulting to zero and empty.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.Page
import kotlinx.serialization.Serializable

@Serializable
class PagesWithAdverts {
    var count: Int = 0
    var pages: List<Page> = arrayListOf()
}
