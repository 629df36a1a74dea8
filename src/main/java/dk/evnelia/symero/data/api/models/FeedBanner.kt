/*
 * Serializable feed banner that carries separate web and mobile image URLs; JSON fields that are
 * left out keep their defaults.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.data.dataprovider.api.cloudapi.main.model.FeedBannerBlock
import kotlinx.serialization.Serializable

@Serializable()
class FeedBanner {
    var position = 0
    var imageUrlWeb = ""
    var imageUrlMobile = ""
    var imageDescription = ""
    var link = ""
    /**
     * Defaults to the raw value of FeedBannerType.Unknown, not to the enum constant.
     */
    var feedBannerType = FeedBannerBlock.FeedBannerType.Unknown.value
    var feedBannerAlignment: FeedBannerBlock.FeedBannerAlignment? = null
}
