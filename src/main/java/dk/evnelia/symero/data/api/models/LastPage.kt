/*
 * Serializable page model that holds a list of categories, which starts empty.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.PageModel
import kotlinx.serialization.Serializable

@Serializable
class LastPage : PageModel() {
    var categories: MutableList<LastPageCategory> = mutableListOf()
}
