/*
 * Serializable wrapper holding the banner list under the key banners.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable
data class BannerLocation(
    val banners: List<Banners>
)
