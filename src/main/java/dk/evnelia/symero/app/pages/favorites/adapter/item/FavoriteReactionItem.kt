package dk.evnelia.symero.app.pages.favorites.adapter.item

import androidx.core.text.HtmlCompat
import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteItemIdGenerator
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem.Companion.ItemType

class FavoriteReactionItem(var reactionText: String = "") : FavoritesBaseListItem(FavoriteItemIdGenerator.getIdForItemType(ItemType.REACTION)) {
    override val itemType = ItemType.REACTION
    // Turns code point notations like "U+1F600" into HTML entities and renders them
    fun getText(): String {
        // This rewrites reactionText itself, so the stored text stays converted after the first
        // call; "U+1F600" becomes "&#x1F600" before HTML decoding.
        reactionText = reactionText.replace("U+", "&#x")
        reactionText = reactionText.replace("U + ", "&#x")
        reactionText = reactionText.replace("0x", "&#x")
        return HtmlCompat.fromHtml(reactionText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }
}
