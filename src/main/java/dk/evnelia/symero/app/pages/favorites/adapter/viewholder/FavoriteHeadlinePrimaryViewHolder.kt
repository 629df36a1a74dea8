/*
 * Binds a primary headline of the favourites list by copying its headline text into the bound
 * layout; it holds no state besides the binding.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.viewholder

import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsAdapter
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesPrimaryHeadline
import dk.evnelia.symero.databinding.ListItemHeadlineSmallPrimaryBinding

class FavoriteHeadlinePrimaryViewHolder(
    private val binding: ListItemHeadlineSmallPrimaryBinding
) : FavoriteSettingsAdapter.BaseViewHolder<FavoritesPrimaryHeadline>(binding.root) {

    override fun bind(item: FavoritesPrimaryHeadline) {
        // The text is overwritten on every bind, so a recycled holder never keeps an old headline.
        binding.customersPrimaryHeadline.text = item.headline
    }
}
