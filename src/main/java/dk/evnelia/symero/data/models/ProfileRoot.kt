/*
 * Deserializable profile model whose getters turn entries of the inherited links object into plain
 * href strings, falling back to an empty string when a link or its href is null.
 */
package dk.evnelia.symero.data.models

import dk.evnelia.symero.commons.BaseModel
import dk.evnelia.symero.commons.Href
import dk.evnelia.symero.commons.Links
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProfileRoot: BaseModel<ProfileRoot>()  {

    /**
     * Read from the JSON key minside; the private setter keeps code outside this class from
     * reassigning it.
     */
    @SerialName("minside")
    var myPage: Href? = null
        private set

    val favorites: String
        get() = links.favorites?.href ?: ""

    val favoritesToggle: String
        get() = links.favoritesToggle?.href ?: ""

    val advertCatalogsRead: String
        get() = links.advertCatalogsRead?.href ?: ""

    val permissions: String
        get() = links.permissions?.href ?: ""

    val advertCatalogsReadToogle: String
        get() = links.advertCatalogsReadToggle?.href ?: ""

    val offerAgents: String
        get() = links.offerAgents?.href ?: ""
}
