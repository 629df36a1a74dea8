/*
 * Serializable banner model that holds the banner type string, audience and platform lists, a
 * link, images, category and customer filters and an advert count per category, alongside a title,
 * feed adverts and an optional click listener; bannerTypeEnum maps the stored string to a
 * BannerType.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.commons.models.AdvertBaseModel
import kotlinx.serialization.Serializable

@Serializable
class HeroBanner {
    var bannerType: String = Companion.BannerType.Basic.type
    var userTypes: ArrayList<String> = arrayListOf()
    var platforms: ArrayList<String> = arrayListOf()
    var link: String = ""
    var images: HeroBannerImages = HeroBannerImages()
    var categories: ArrayList<String> = arrayListOf()
    var customers: ArrayList<String> = arrayListOf()
    var advertsPerCategory: Int = 0

    var title: String = ""
    var feedAdvertObjects: ArrayList<AdvertBaseModel> = arrayListOf()

    var onClickFeedAdvertListener: OnClickFeedAdvertListener? = null

    // Resolves the raw banner type string, falling back to Basic when unknown
    val bannerTypeEnum: BannerType get() {
        // The match is exact and case-sensitive, so "feedproduct" falls through to Basic.
        BannerType.values().forEach { bannerType ->
            if (bannerType.type == this.bannerType) {
                return bannerType
            }
        }
        return BannerType.Basic
    }

    companion object {
        /**
         * Each type string equals its constant's name.
         */
        enum class BannerType(val type: String) {
            Basic("Basic"),
            FeedProduct("FeedProduct"),
        }
    }
}
