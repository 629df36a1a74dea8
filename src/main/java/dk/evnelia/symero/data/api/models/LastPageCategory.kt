/*
 * Serializable page model for one named category and its catalogs; both start empty, so input that
 * lacks them still decodes.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.LastPageAdvertCatalog
import dk.evnelia.symero.commons.models.PageModel
import kotlinx.serialization.Serializable

@Serializable
class LastPageCategory : PageModel() {

    var name: String = ""
    var catalogs: MutableList<LastPageAdvertCatalog> = mutableListOf()
}
