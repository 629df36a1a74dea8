/*
 * Serializable trade label that extends BaseItem with an optional name, image URL and count, each
 * null when absent.
 */
package dk.evnelia.symero.data.api.models.search

import dk.evnelia.symero.commons.models.BaseItem
import kotlinx.serialization.Serializable

@Serializable
open class SearchTradeLabel(val name: String? = null, val imageUrl: String? = null, val count: Int? = null) : BaseItem()
