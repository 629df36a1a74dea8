/*
 * Serializable page of feed groups; defaults let missing JSON keys decode as empty.
 */
package dk.evnelia.symero.data.api.models.feed

import kotlinx.serialization.Serializable

@Serializable
data class Groups(
    val nextPage: Int? = null,
    val productsPerGroup: Int = 0,
    val groups: List<Group> = emptyList(),
)
