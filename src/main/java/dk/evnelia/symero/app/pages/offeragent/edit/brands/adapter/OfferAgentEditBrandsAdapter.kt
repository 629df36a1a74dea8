/*
 * Shows BrandItem rows in a RecyclerView, each bound to a BrandViewHolder that wraps a new
 * CheckableItemView, and passes taps to the BrandSelectionListener given at construction. setData
 * replaces the items all at once, while the invalidate methods only ask for rows already held to
 * be bound again.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.items.BrandItem
import dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.viewholders.BrandViewHolder
import dk.evnelia.symero.app.views.list.CheckableItemView

class OfferAgentEditBrandsAdapter(
    private var mBrandSelectionListener: OfferAgentEditBrandsAdapter.BrandSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface BrandSelectionListener {
        fun onBrandSelected(brandItem: BrandItem)
    }

    private var mItems = listOf<BrandItem>()

    fun setData(items: List<BrandItem>) {
        val size = mItems.size
        mItems = ArrayList()
        // The old list is swapped out and its removal announced before the new items are set. The
        // RecyclerView therefore sees a removal of the old count and then an insert of the new
        // count, for example 5 removed and then 3 inserted.
        notifyItemRangeRemoved(0, size)
        mItems = items
        notifyItemRangeInserted(0, mItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val checkableItemView = CheckableItemView(context)
        return BrandViewHolder(checkableItemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brandItem: BrandItem = mItems[position]

        if (holder is BrandViewHolder) {
            holder.bind(brandItem, mBrandSelectionListener)
        }
    }

    override fun getItemCount(): Int = mItems.size

    fun invalidateBrandItemAt(index: Int) {
        notifyItemChanged(index)
    }

    fun invalidateAllBrandItems() {
        notifyItemRangeChanged(0, itemCount)
    }


}
