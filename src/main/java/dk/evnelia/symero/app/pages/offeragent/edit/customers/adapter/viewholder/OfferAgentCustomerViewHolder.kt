/*
 * Binds one customer row of the offer agent customer list and keeps the item's checked flag, the
 * row's check mark and the selection listener in step. The holder remembers the item from the last
 * bind call. When a touch on the row is released, it flips that item's checked flag, redraws the
 * check mark and passes the item to the listener. Taps before the first bind do nothing, because
 * there is no item yet.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.OfferAgentEditCustomersAdapter
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomerItemView
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository
import dk.evnelia.symero.services.views.ViewService

class OfferAgentCustomerViewHolder(
    view: OfferAgentEditCustomerItemView,
    listener: OfferAgentEditCustomersAdapter.OfferAgentCustomerSelectionListener,
    private val favoritesRepository: FavoritesRepository
) : RecyclerView.ViewHolder(view) {

    private var mCustomerItemView: OfferAgentEditCustomerItemView = view
    /**
     * Null until the first bind; the touch handler reads it at release time, so a recycled holder
     * acts on the item it was last bound to.
     */
    private var mItem: OfferAgentCustomerItem? = null

    init {
        mCustomerItemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        mCustomerItemView.setCustomTouchListener(object : ViewService.CustomOnTouchListener{
            override fun onTouchRelease(view: View) {
                mItem?.let {
                    // A checked "select all" item cannot be unchecked by tapping it
                    if (it.checked && it.customerSelectItemType == OfferAgentCustomerItem.CustomerSelectItemType.SELECT_ALL_ITEM) {
                        return
                    }
                    // Changes the item object itself, so the new state survives a rebind and the
                    // listener receives the updated flag.
                    it.checked = !it.checked
                    mCustomerItemView.setChecked(it.checked)
                    listener.onCustomerSelected(it)
                }
            }
        })
    }

    fun bind(item: OfferAgentCustomerItem) {
        mItem = item
        mCustomerItemView.setChecked(mItem!!.checked)
        // An empty alternativeTitle falls back to the customer name, so "" shows customer.name.
        mCustomerItemView.setItemText(mItem!!.alternativeTitle.ifEmpty { mItem!!.customer.name })
        // Asks the repository on every bind, so a rebound row shows the current favorite state.
        mCustomerItemView.toggleFavoriteIndicator(favoritesRepository.isCustomerFavorite(mItem!!.customer.id))
    }
}
