/*
 * Shows auto-suggest results in a RecyclerView with two row kinds. Each item's ItemType index
 * serves as the view type. onCreateViewHolder maps that index to a word or customer layout and
 * holder, and onBindViewHolder binds a row only when holder and item kinds match. The customer
 * holder also receives the repository passed to this adapter. Every bind passes whether the row is
 * followed by another one.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestCustomerListItem
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestListItem
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestWordListItem
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.viewholder.AutoSuggestCustomerViewHolder
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.viewholder.AutoSuggestWordViewHolder
import dk.evnelia.symero.app.views.helper.EmptyViewHolder
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository

import java.util.ArrayList

class AutoSuggestAdapter(
    private var items: ArrayList<AutoSuggestListItem> = arrayListOf(),
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row. Later changes
     * to that list are shown only after another setData or notify call.
     */
    fun setData(items: ArrayList<AutoSuggestListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Returns 1 for word rows and 2 for customer rows. onCreateViewHolder compares against exactly
     * these numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].getItemType().index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Falls back to an empty holder for unknown view types
        var holder: RecyclerView.ViewHolder = EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_empty, parent, false))
        var view: View? = null

        if (viewType == AutoSuggestListItem.Companion.ItemType.AUTOSUGGEST_WORD.index) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.autosuggest_word_item, parent, false)
            view?.let {
                holder = AutoSuggestWordViewHolder(it)
            }
        } else if (viewType == AutoSuggestListItem.Companion.ItemType.AUTOSUGGEST_CUSTOMER.index) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.autosuggest_customer_item, parent, false)
            view?.let {
                holder = AutoSuggestCustomerViewHolder(it, customersWithCatalogsRepository)
            }
        }

        return holder
    }

    override fun getItemCount(): Int = items.size

    /**
     * If the holder and item kinds disagree, or the holder is the empty fallback, the row is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        if (holder is AutoSuggestWordViewHolder && item is AutoSuggestWordListItem) {
            // The flag is true for every row except the final one. With 3 items, positions 0 and 1
            // pass true, and position 2 passes false because 2 + 1 >= 3.
            holder.bind(item, !isLastItem(position))
        } else if (holder is AutoSuggestCustomerViewHolder && item is AutoSuggestCustomerListItem) {
            holder.bind(item, !isLastItem(position))
        }
    }

    private fun isLastItem(position: Int): Boolean {
        return position + 1 >= itemCount
    }
}
