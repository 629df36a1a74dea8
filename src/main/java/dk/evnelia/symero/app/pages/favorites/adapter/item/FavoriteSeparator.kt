/*
 * Marks a divider row in the favorites list; its list id comes from the SEPARATOR item type rather
 * than from any data.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.item

import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteItemIdGenerator
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem.Companion.ItemType

class FavoriteSeparator : FavoritesBaseListItem(FavoriteItemIdGenerator.getIdForItemType(ItemType.SEPARATOR)) {
    override val itemType = ItemType.SEPARATOR
}
