/*
 * Shows a reaction item's text, taken from getText() rather than the reactionText field that
 * FavoriteDiffUtilCallback compares.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.viewholder

import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsAdapter
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteReactionItem
import dk.evnelia.symero.databinding.ViewReactionBinding

class FavoriteReactionViewHolder(
    private val binding: ViewReactionBinding
) : FavoriteSettingsAdapter.BaseViewHolder<FavoriteReactionItem>(binding.root) {

    override fun bind(item: FavoriteReactionItem) {
        binding.reactionTextView.text = item.getText()
    }
}
