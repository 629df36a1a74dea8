package dk.evnelia.symero.app.pages.mvp.customer.stores.adaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.item.StoreItem
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.viewholder.CustomerStoreViewHolder

class CustomerStoresAdapter(private var mListener: CustomerStoreListener) :
    RecyclerView.Adapter<CustomerStoreViewHolder>() {
    private val mItems = mutableListOf<StoreItem>()

    fun setData(items: List<StoreItem>) {
        // The list is only refreshed when the items change
        if (mItems == items) return
        // An identical list is ignored. Otherwise the old rows are announced
        // as removed and the new ones as inserted, a full replacement rather than per-item
        // changes.
        if (mItems.size > 0) {
            notifyItemRangeRemoved(0, mItems.size)
        }
        mItems.clear()
        mItems.addAll(items)
        // For an empty new list this inserts zero items, leaving the adapter empty.
        notifyItemRangeInserted(0, mItems.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerStoreViewHolder {
        val view = prepareViewHolder(parent, R.layout.list_item_customer_store)
        return CustomerStoreViewHolder(view, mListener)
    }

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(
        holder: CustomerStoreViewHolder,
        position: Int
    ) =
        holder.bind(mItems[position])

    /**
     * The parent is passed so the row gets its layout params. attachToRoot stays false because
     * RecyclerView attaches the returned view itself.
     */
    fun prepareViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int,
        attachToRoot: Boolean = false
    ): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, attachToRoot)
    }

}
