/*
 * Feeds a RecyclerView a mixed list of customer rows and section header rows. Callers own the
 * list: each update method swaps in the whole new list, then sends the RecyclerView the matching
 * insert, remove or change notice. getItemViewType maps each item to its ItemType index.
 * onCreateViewHolder builds the matching holder, wired to the selection listener. onBindViewHolder
 * then binds the item at that position.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerBaseItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerSectionItem
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.viewholder.OfferAgentCustomerViewHolder
import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.viewholder.OfferAgentSectionViewHolder
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomerItemView
import dk.evnelia.symero.app.views.helper.EmptyViewHolder
import dk.evnelia.symero.app.views.list.SectionToggleItemView
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository

import java.util.ArrayList

class OfferAgentEditCustomersAdapter(
    offerAgentCustomerSelectionListener: OfferAgentCustomerSelectionListener,
    private val favoritesRepository: FavoritesRepository,
) : RecyclerView.Adapter<ViewHolder>() {

    private var mItems: List<OfferAgentCustomerBaseItem> = emptyList()
    /**
     * Handed to every customer and section view holder this adapter creates, so both row kinds
     * report to the same listener.
     */
    private var mOfferAgentCustomerSelectionListener: OfferAgentCustomerSelectionListener = offerAgentCustomerSelectionListener

    /**
     * Replaces the list as a full remove followed by an insert. For example, 5 old items and 3 new
     * ones give a removal of 5 at position 0, then an insertion of 3. Emptying mItems before the
     * removal notice keeps getItemCount consistent with each notice.
     */
    fun setData(items: List<OfferAgentCustomerBaseItem>) {
        val size: Int = mItems.size
        mItems = emptyList()
        notifyItemRangeRemoved(0, size)
        mItems = items
        notifyItemRangeInserted(0, items.size)
    }

    /**
     * Like the range methods below, this takes the already updated full list and only signals
     * which positions changed, so the indexes given must fit that new list.
     */
    fun updateItemAt(index: Int, items: List<OfferAgentCustomerBaseItem>){
        mItems = items
        notifyItemChanged(index)
    }

    fun onRemoveItems(indexStart: Int, indexEnd: Int, items: List<OfferAgentCustomerBaseItem>){
        mItems = items
        notifyItemRangeRemoved(indexStart, indexEnd)
    }

    fun onChangeItems(indexStart: Int, indexEnd: Int, items: ArrayList<OfferAgentCustomerBaseItem>){
        mItems = items
        notifyItemRangeChanged(indexStart, indexEnd)
    }

    fun onInsertItems(indexStart: Int, indexEnd: Int, items: List<OfferAgentCustomerBaseItem>){
        mItems = items
        notifyItemRangeInserted(indexStart, indexEnd)
    }

    fun updateAllItems(items: List<OfferAgentCustomerBaseItem>){
        // Same size: every position is rebound in place. A different size falls back to the full
        // remove-and-insert of setData.
        if (mItems.size == items.size){
            mItems = items
            notifyItemRangeChanged(0, items.size)
        } else {
            setData(items)
        }
    }

    interface OfferAgentCustomerSelectionListener {
        fun onCustomerSelected(customer: OfferAgentCustomerItem)
        fun onCustomerSectionSelected(section: OfferAgentCustomerSectionItem)
    }

    /**
     * Returns 1 for customer rows and 2 for section rows, the values onCreateViewHolder matches
     * on.
     */
    override fun getItemViewType(position: Int): Int {
        return mItems[position].itemType.index
    }

    /**
     * Inflates layoutRes using parent for layout params, attached to it only when attachToRoot is
     * true.
     */
    fun prepareViewHolder(parent: ViewGroup, layoutRes: Int, attachToRoot: Boolean = false): View? {
        return LayoutInflater.from(parent.context)?.inflate(layoutRes, parent, attachToRoot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than the two known ones keeps this empty holder inflated from
        // list_item_empty.
        var vh: ViewHolder = EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_empty, parent, false)!!)
        if (viewType == OfferAgentCustomerBaseItem.Companion.ItemType.OFFERAGENT_CUSTOMER_ITEM.index){
            vh = OfferAgentCustomerViewHolder(
                OfferAgentEditCustomerItemView(parent.context),
                mOfferAgentCustomerSelectionListener,
                favoritesRepository)
        } else if (viewType == OfferAgentCustomerBaseItem.Companion.ItemType.OFFERAGENT_CUSTOMER_SECTION_ITEM.index){
            vh = OfferAgentSectionViewHolder(
                SectionToggleItemView(parent.context),
                mOfferAgentCustomerSelectionListener)
        }
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: OfferAgentCustomerBaseItem = mItems[position]
        // Binds only when the holder kind and item kind agree; on a mismatch the row is left
        // unbound.
        if (holder is OfferAgentCustomerViewHolder && item is OfferAgentCustomerItem){
            holder.bind(item)
        }
        if (holder is OfferAgentSectionViewHolder && item is OfferAgentCustomerSectionItem){
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }
}
