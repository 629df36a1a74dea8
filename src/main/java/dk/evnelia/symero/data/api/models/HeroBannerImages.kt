/*
 * Serializable holder of optional image strings per screen layout, each null unless set.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.Serializable

@Serializable
class HeroBannerImages {
    var phone: String? = null
    var tabletLandscape: String? = null
    var tabletPortrait: String? = null
}
