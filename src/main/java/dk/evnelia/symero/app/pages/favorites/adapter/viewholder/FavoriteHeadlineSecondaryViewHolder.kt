/*
 * Binds a secondary headline of the favourites list by copying its headline text into the bound
 * layout; it holds no state besides the binding.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.viewholder

import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsAdapter
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesSecondaryHeadline
import dk.evnelia.symero.databinding.ListItemHeadlineSmallSecondaryBinding

class FavoriteHeadlineSecondaryViewHolder(
    private val binding: ListItemHeadlineSmallSecondaryBinding
) : FavoriteSettingsAdapter.BaseViewHolder<FavoritesSecondaryHeadline>(binding.root) {

    override fun bind(item: FavoritesSecondaryHeadline) {
        // The text is overwritten on every bind, so a recycled holder never keeps an old headline.
        binding.customersSecondaryHeadline.text = item.headline
    }
}
