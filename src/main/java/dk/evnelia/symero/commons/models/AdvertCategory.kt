/*
 * Serializable data class whose generated equality and hashCode use only id and name.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable

@Serializable
data class AdvertCategory(
    var id: String = "",
    var name: String = ""
) : BaseItem()
