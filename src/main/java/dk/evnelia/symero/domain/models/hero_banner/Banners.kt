/*
 * Holds one hero banner's sort order, link, publish window as strings, type, target group and
 * images in a serializable data class.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable
data class Banners(
    val externalId: String,
    val title: String,
    val sortOrder: Int,
    val customerId: String,
    val link: String,
    val publishStart: String,
    val publishEnd: String,
    val type: Type,
    val targetGroup: TargetGroup,
    val images: List<Images>
)
