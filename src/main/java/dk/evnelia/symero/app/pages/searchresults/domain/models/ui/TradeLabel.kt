/*
 * Named label with an image, a mutable product count and a selection flag.
 */
package dk.evnelia.symero.app.pages.searchresults.domain.models.ui

data class TradeLabel(
    val name: String,
    val imageUrl: String,
    var productCount: Int,
    var isSelected: Boolean = false
)
