/*
 * DiffUtil compares two list snapshots held as given, reading them by index, so neither list may
 * change while the diff runs. Identity is decided by id alone, and content by type-specific
 * fields.
 */
package dk.evnelia.symero.app.pages.favorites.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteReactionItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesPrimaryHeadline
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesSecondaryHeadline

/**
 * Items are the same when their ids match (ids come from FavoriteItemIdGenerator); their contents
 * match when the shown text or customer is unchanged.
 */
class FavoriteDiffUtilCallback(
    private val oldItems: List<FavoritesBaseListItem>,
    private val newItems: List<FavoritesBaseListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Only ids are compared here, so a changed item with the same id is treated as the same row
     * and then checked for content.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already accepted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return when {
            // Both the customer and the favorite type must match, so a change in favorite type
            // alone rebinds the row.
            old is FavoriteCustomerItem && new is FavoriteCustomerItem ->
                old.customer == new.customer && old.favoriteType == new.favoriteType
            old is FavoritesPrimaryHeadline && new is FavoritesPrimaryHeadline -> old.headline == new.headline
            old is FavoritesSecondaryHeadline && new is FavoritesSecondaryHeadline -> old.headline == new.headline
            // The stored reactionText is compared, not the getText() result the view holder shows.
            old is FavoriteReactionItem && new is FavoriteReactionItem -> old.reactionText == new.reactionText
            else -> old.itemType == new.itemType
        }
    }
}
