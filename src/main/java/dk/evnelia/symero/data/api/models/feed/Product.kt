/*
 * Describes one product entry from a feed as an immutable-by-default record that
 * kotlinx.serialization can decode and encode. Every constructor parameter has a default, so a key
 * missing from the input decodes to an empty string, zero, false, an empty list or a default-built
 * nested object instead of failing. It also implements java.io.Serializable, which succeeds only
 * if the nested Category, CategoryVariant, Link, TradeLabel and TopLevelCategory values are
 * Java-serializable too.
 */
package dk.evnelia.symero.data.api.models.feed

import dk.evnelia.symero.commons.models.Category
import dk.evnelia.symero.commons.models.Link
import dk.evnelia.symero.commons.models.TradeLabel
import kotlinx.serialization.Serializable

/**
 * linkButtonText is the only var, and as a data class property it takes part in equals and
 * hashCode, so changing it on an instance already stored in a hash-based set or map breaks
 * lookups.
 */
@Serializable
data class Product(
    val id: String = "",
    val advertType: String = "",
    val aspectRatio: Double = 0.0,
    val brands: List<String> = emptyList(),
    val catalogId: String = "",
    val category: Category = Category(),
    val categoryVariants: List<CategoryVariant> = emptyList(),
    val customerName: String = "",
    val customerId: String = "",
    val description: String = "",
    val groupPriority: Int = 0,
    val groupTitle: String = "",
    val imageUrl: String = "",
    val isFromFeed: Boolean = false,
    val isBestDeal: Boolean = false,
    val isMinimumPrice: Boolean = false,
    val keyWords: List<String> = emptyList(),
    val links: List<Link> = emptyList(),
    val mainCategoryTitle: String = "",
    var linkButtonText: String = "",
    val pageId: String = "",
    val pageNumber: Int = 0,
    val percentBottomRightX: Float = 0f,
    val percentBottomRightY: Float = 0f,
    val percentTopLeftX: Float = 0f,
    val percentTopLeftY: Float = 0f,
    val price: Float = 0f,
    val pricePercentage: Double = 0.0,
    val pricePerUnit: Double = 0.0,
    val priority: Int = 0,
    val quantity: Float = 0f,
    val quantityDescription: String = "",
    val shareUrl: String = "",
    val shopIconPercentTopLeftX: Float = 0f,
    val shopIconPercentTopLeftY: Float = 0f,
    val showDate: Boolean = false,
    val title: String = "",
    val topLevelCategory: TopLevelCategory = TopLevelCategory(),
    val tradeLabels: List<TradeLabel> = emptyList(),
    val validFrom: String = "",
    val validTo: String = "",
    val videoCoverImageUrl: String = "",
    val videoId: String = "",
    val videoType: String = "",
    val volumePrice: Float = 0f,
    val volumeQuantity: Float = 0f,
    val volumeUnit: String = ""
) : java.io.Serializable
