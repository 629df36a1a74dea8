/*
 * Id and name pair that works with both kotlinx and Java serialization; absent fields decode as
 * empty strings.
 */
package dk.evnelia.symero.data.api.models.feed

import kotlinx.serialization.Serializable

@Serializable
data class CategoryVariant(
    val id: String = "",
    val name: String = "",
) : java.io.Serializable
