/*
 * Mutable serializable pair of an advert catalog id and a last-modified string, both null unless
 * decoded.
 */
package dk.evnelia.symero.data.legacy.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReadAdvertCatalog {
    @SerialName("advertid")
    var advertCatalogId: String? = null
    var lastModified: String? = null
}
