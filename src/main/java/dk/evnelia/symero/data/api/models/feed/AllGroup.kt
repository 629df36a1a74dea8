/*
 * Feed group record for kotlinx serialization; its defaults let absent fields decode as empty,
 * zero or false.
 */
package dk.evnelia.symero.data.api.models.feed

import kotlinx.serialization.Serializable

@Serializable
data class AllGroup(
    val groupTitle: String = "",
    val groupPriority: Int = 0,
    val total: Int = 0,
    val isPreloaded: Boolean = false,
)
