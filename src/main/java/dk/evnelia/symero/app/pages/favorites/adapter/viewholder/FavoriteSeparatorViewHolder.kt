/*
 * Holds a divider row of the favourites list; the binding is used only to hand its root view to
 * the base class and is not kept.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.viewholder

import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsAdapter
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteSeparator
import dk.evnelia.symero.databinding.ListItemDividerBinding

/**
 * The divider has nothing to bind.
 */
class FavoriteSeparatorViewHolder(
    binding: ListItemDividerBinding
) : FavoriteSettingsAdapter.BaseViewHolder<FavoriteSeparator>(binding.root) {

    override fun bind(item: FavoriteSeparator) {}
}
