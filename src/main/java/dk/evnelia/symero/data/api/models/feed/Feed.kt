/*
 * Serializable feed payload holding banner and group lists, per-group and per-banner counts, and a
 * deep-linked group identifier.
 */
package dk.evnelia.symero.data.api.models.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key decodes to false, zero, an empty string or
 * empty lists instead of failing.
 */
@Serializable
data class Feed(
    val isComplete: Boolean = false,

    @SerialName("productsPerGroup")
    val productsPerGroup: Int = 0,

    @SerialName("groupsPerBanner")
    val groupsPerBanner: Int = 0,

    @SerialName("deepLinkedGroup")
    val deepLinkedGroup: String = "",

    val allBanners: List<AllBanner> = emptyList(),
    val allGroups: List<AllGroup> = emptyList(),
    val groups: List<Group> = emptyList(),
)
