/*
 * Advert model serialized with kotlinx.serialization, holding price, validity, media, label and
 * link data, plus helpers that turn the numeric price fields into display text.
 */
package dk.evnelia.symero.commons.models

import kotlin.math.roundToInt
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subclasses are told apart in polymorphic JSON by the "insurance_type" key.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "insurance_type")
open class AdvertBaseModel(
    var title: String = "",
    var customerId: String = "",
    var customerName: String = "",
    var catalogId: String = "",
    var pricePercentage: Float = 0f,
    open var volumePrice: Float = 0f,
    open var price: Float = 0f,
    open var priceBefore: Float = 0f,
    var pricePerUnit: Float = 0f,
    var volumeUnit: String = "",
    var isMinimumPrice: Boolean = false,
    var shareUrl: String = "",
    var pageNumber: Int = 0,
    var imageUrl: String = "",
    var validFrom: String = "",
    var validTo: String = "",
    var videoId: String = "",
    var videoType: String = "",
    var videoCoverImageUrl: String = "",
    var quantity: Float = 0f,
    var quantityDescription: String = "",
    private var advertType: String = "",
    var tradeLabels: List<TradeLabel> = listOf(),
    var links: List<Link> = listOf(),
    var isFromFeed: Boolean = false,
    var showDate: Boolean = true,
): SearchableItemWithId() {

    var validTextShort: String? = ""
    val pricePercentageInteger: Int
        get() = pricePercentage.toInt()

    fun hasLinks(): Boolean = links.isNotEmpty()
    /**
     * The percentage is shown only when no price is set.
     */
    fun shouldUsePricePercentage(): Boolean = price == 0f && pricePercentage > 0f

    fun getPricePercentageTitle(): String {
        // The percentage is truncated, so 12.9 becomes "12 %"; zero or below gives an empty
        // string.
        return if (pricePercentageInteger > 0) "$pricePercentageInteger %" else ""
    }

    fun getQuantityText(): String {
        // Does volume price have cents?
        var hasCents = false
        (volumePrice * 100).roundToInt().let {
            // For 12.5, 1250 % 100 is 50, so the price has cents.
            val rest = it % 100
            hasCents = rest != 0
        }

        // Write "xx,-" if price doesn't have cents
        var readablePrice = ((volumePrice * 100).roundToInt() / 100.0).toString()
        if (!hasCents) {
            // For 12.0 the text "12.0" becomes "12,-"; prices with cents keep the dot, as in
            // "12.5".
            readablePrice = "${readablePrice.split(".")[0]},-"
        }

        // Without a unit or a positive volume price, no text is shown.
        return if (volumeUnit.isNotEmpty() && volumePrice > 0f) "$readablePrice per $volumeUnit" else ""
    }

}
