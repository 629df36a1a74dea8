/*
 * Maps one feed banner block from JSON through kotlinx.serialization, with an integer "type" and a
 * "banner" array. Absent fields fall back to the defaults, Unknown and an empty list.
 */
package dk.evnelia.symero.data.dataprovider.api.cloudapi.main.model

import dk.evnelia.symero.data.api.models.FeedBanner
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class FeedBannerBlock {
    /**
     * This is kept as a raw Int, so compare it with FeedBannerType.value; unlisted numbers are not
     * rejected.
     */
    @SerialName("type")
    var feedBannerType: Int = FeedBannerType.Unknown.value

    @SerialName("banner")
    var feedBanners: ArrayList<FeedBanner> = arrayListOf()

    enum class FeedBannerType(val value: Int){
        Unknown(-1),
        DoubleBlockBanner(1),
        WideSingleBanner(2)
    }

    enum class FeedBannerAlignment(val value: String){
        Center("center"),
        Left("left"),
        Right("right")
    }
}
