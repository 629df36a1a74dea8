/*
 * Holds the JSON "block" array of FeedBannerBlock; a missing key yields an empty list.
 */
package dk.evnelia.symero.data.dataprovider.api.cloudapi.main.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class FeedBannersBlock {
    @SerialName("block")
    var block: ArrayList<FeedBannerBlock> = arrayListOf()
}
