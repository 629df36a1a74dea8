/*
 * Feed category id and name, serializable through both kotlinx.serialization and Java
 * serialization.
 */
package dk.evnelia.symero.data.api.models.feed

import kotlinx.serialization.Serializable

@Serializable
data class TopLevelCategory(
    val id: String = "",
    val name: String = "",
) : java.io.Serializable
