/*
 * Serializable pairing of Settings with BannerLocation; both fields lack defaults, so decoding
 * requires both.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable
data class GetBannersResponse(
    val settings: Settings,
    val bannerLocation: BannerLocation,
)
