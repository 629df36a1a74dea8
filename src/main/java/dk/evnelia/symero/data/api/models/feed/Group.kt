/*
 * Serializable feed group of products and paging fields, each defaulted.
 */
package dk.evnelia.symero.data.api.models.feed

import kotlinx.serialization.Serializable

@Serializable
data class Group(
    val groupTitle: String = "",
    val nextPage: Int? = null,
    val total: Int = 0,
    val products: List<Product> = emptyList(),
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var positionInWindow: Float = 0f
}
