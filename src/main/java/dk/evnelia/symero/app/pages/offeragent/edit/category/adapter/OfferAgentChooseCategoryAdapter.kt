/*
 * Feeds a RecyclerView a mixed list of headline and category rows. setData swaps in the whole list
 * and redraws it, getItemViewType turns each item's ItemType into a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder pairs holder and item by runtime
 * type. Taps on category rows go to the listener that is handed to each option holder.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryBaseListItem
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryHeadlineListItem
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items.OfferAgentCategoryOptionListItem
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.viewholders.OfferAgentCategoryHeadlineViewHolder
import dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.viewholders.OfferAgentCategoryOptionViewHolder
import dk.evnelia.symero.app.views.helper.EmptyViewHolder
import dk.evnelia.symero.app.views.textview.MTTextView

class OfferAgentChooseCategoryAdapter
    (private val offerAgentCategorySelectListener: OfferAgentCategoryOptionViewHolder.OfferAgentCategorySelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Replaced whole by setData and never edited in place; it starts empty, so getItemCount is 0
    // until data arrives.
    private var mItems: List<OfferAgentCategoryBaseListItem> = mutableListOf()

    fun setData(data: List<OfferAgentCategoryBaseListItem>) {
        mItems = data
        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a headline item gives 2 and a category item gives 1, the same indices that
        // onCreateViewHolder compares against.
        return mItems[position].getItemType().index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder
        // The empty holder is the fallback for any view type other than HEADLINE or CATEGORY, and
        // for a headline layout whose root view isn't an MTTextView.
        val v = prepareViewHolder(parent, R.layout.list_item_empty)
        vh = EmptyViewHolder(v)
        if (viewType == OfferAgentCategoryBaseListItem.ItemType.HEADLINE.index) {
            val headline = prepareViewHolder(parent, R.layout.list_item_offeragent_category_headline)
            if (headline is MTTextView) {
                vh = OfferAgentCategoryHeadlineViewHolder(headline)
            }
        } else if (viewType == OfferAgentCategoryBaseListItem.ItemType.CATEGORY.index) {
            val category = prepareViewHolder(parent, R.layout.list_item_offeragent_category)
            vh = OfferAgentCategoryOptionViewHolder(category, offerAgentCategorySelectListener)
        }
        return vh
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems[position]

        when {
            // Binds only when holder and item types match; any other pairing, such as an empty
            // holder, leaves the row as inflated.
            holder is OfferAgentCategoryOptionViewHolder && item is OfferAgentCategoryOptionListItem -> holder.bind(item)
            holder is OfferAgentCategoryHeadlineViewHolder && item is OfferAgentCategoryHeadlineListItem -> holder.bind(item)
        }
    }

    private fun prepareViewHolder(parent: ViewGroup, layoutId: Int, attachToRoot: Boolean = false): View {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent gives the view layout params without attaching it; RecyclerView attaches
        // rows itself.
        return inflater.inflate(layoutId, parent, attachToRoot)
    }
}
