/*
 * Serializable carousel settings: register, switch and wait times as Int, plus repeat and
 * autostart flags.
 */
package dk.evnelia.symero.domain.models.hero_banner

import kotlinx.serialization.Serializable

@Serializable
data class Settings (
    val bannerRegisterTime: Int,
    val carrouselSwitchBannerTime : Int,
    val carrouselRepeat : Boolean,
    val carrouselAutostart : Boolean,
    val carrouselShowNewBannerWaitTime: Int
)
