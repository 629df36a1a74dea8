/*
 * Binds one BrandItem to a full-width CheckableItemView and reports taps to the adapter's
 * listener. The touch listener is set once at creation and reads whichever item and listener the
 * latest bind stored, so a recycled holder acts on its current row.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.viewholders

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.OfferAgentEditBrandsAdapter
import dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.items.BrandItem
import dk.evnelia.symero.app.views.list.CheckableItemView
import dk.evnelia.symero.services.views.ViewService

class BrandViewHolder(checkableItemView: CheckableItemView) : RecyclerView.ViewHolder(
    checkableItemView
) {
    private var mBrandSelectionListener: OfferAgentEditBrandsAdapter.BrandSelectionListener? = null
    private var mBrandItem: BrandItem? = null
    private var mCheckableItemView: CheckableItemView = checkableItemView


    init {

        mCheckableItemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mCheckableItemView.setCustomTouchListener(object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                mBrandItem?.let { brandItem->
                    mBrandSelectionListener?.onBrandSelected(brandItem)
                    // The view is flipped from the item's checked value as it stands after the
                    // listener has run, not from the view's own state.
                    mCheckableItemView.setChecked(!brandItem.checked)
                }
            }
        })
    }

    fun bind(brandItem: BrandItem, brandSelectionListener: OfferAgentEditBrandsAdapter.BrandSelectionListener) {
        mBrandSelectionListener = brandSelectionListener
        mBrandItem = brandItem


        // The alternative title wins over the brand name, and with neither the row shows a dash.
        val text = when {
            brandItem.alternativeTitle != null -> brandItem.alternativeTitle
            brandItem.brand != null -> brandItem.brand?.name
            else -> null
        }

        mCheckableItemView.setItemText(text ?: "-")
        mCheckableItemView.setChecked(brandItem.checked)

    }
}
