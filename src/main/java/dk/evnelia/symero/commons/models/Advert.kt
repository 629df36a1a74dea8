/*
 * Models one advert as a serializable record: four percent coordinates bound it on a page, the
 * shop icon position defaults to -1, category, keyword and brand fields classify it, and priority
 * fields rank it.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Polymorphic JSON names the subtype under the key insurance_type rather than the default type
 * key.
 */
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("insurance_type")
@Serializable
data class Advert(
    var pageId: String = "",
    var description: String = "",
    var percentTopLeftX: Float = 0.0f,
    var percentTopLeftY: Float = 0.0f,
    var percentBottomRightX: Float = 0.0f,
    var percentBottomRightY: Float = 0.0f,
    var shopIconPercentTopLeftX: Float = -1.0f,
    var shopIconPercentTopLeftY: Float = -1.0f,
    var aspectRatio: Float = 0.0f,
    var category: AdvertCategory = AdvertCategory(),
    var topLevelCategory: AdvertCategory = AdvertCategory(),
    var mainCategoryTitle: String = "",
    var categoryVariants: List<Category> = mutableListOf(),
    var keyWords: MutableList<String> = mutableListOf(),
    var brands: MutableList<String> = mutableListOf(),
    var volumeQuantity: Float = 0.0f,
    var isBestDeal: Boolean = false,
    var groupPriority: Int = 0,
    var groupTitle: String = "",
    var priority: Int = 0
) : AdvertBaseModel() {

    /**
     * Computed on each read and, lacking a backing field, not serialized; only priority 1 counts
     * as large, so 0 or 2 give false.
     */
    val isLarge: Boolean
        get() = priority == 1
}
