/*
 * Holds a second-level headline row in the favorites list whose text can be reassigned after
 * creation; its id comes from the HEADLINE_SECONDARY item type.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.item

import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteItemIdGenerator
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem.Companion.ItemType

class FavoritesSecondaryHeadline(var headline: String = "") : FavoritesBaseListItem(FavoriteItemIdGenerator.getIdForItemType(ItemType.HEADLINE_SECONDARY)) {
    override val itemType = ItemType.HEADLINE_SECONDARY
}
