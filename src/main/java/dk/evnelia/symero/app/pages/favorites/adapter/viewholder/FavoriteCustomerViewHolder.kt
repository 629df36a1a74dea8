/*
 * Binds one favorite-customer row: the item and a lifecycle owner go to the data binding layout,
 * and a tap on the row's container reports the item's customer to the listener.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsAdapter
import dk.evnelia.symero.app.pages.favorites.adapter.FavoriteSettingsListener
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem
import dk.evnelia.symero.extensions.lifecycleOwner

class FavoriteCustomerViewHolder(
    private val binding: ViewDataBinding,
    private val listener: FavoriteSettingsListener?
) : FavoriteSettingsAdapter.BaseViewHolder<FavoriteCustomerItem>(binding.root) {

    override fun bind(item: FavoriteCustomerItem) {

        // Data binding variable ids for the lifecycle owner and the bound item
        this.binding.setVariable(53, itemView.context.lifecycleOwner())
        this.binding.setVariable(34, item)

        this.binding.root.findViewById<ConstraintLayout>(R.id.favorites_container).apply {
            // Reset on every bind, so a recycled holder reports its current customer; a null
            // listener makes taps do nothing.
            setOnClickListener {
                listener?.onCustomerSelected(item.customer)
            }
        }
    }
}
