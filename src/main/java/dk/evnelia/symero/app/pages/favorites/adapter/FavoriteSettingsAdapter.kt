/*
 * Shows a mixed favorites list of headlines, customer entries, reactions and separators in a grid
 * RecyclerView. Each item's itemType.index serves as the view type. onCreateViewHolder inflates
 * the matching binding and holder for it, and onBindViewHolder casts the item to that holder's
 * class. The span lookup set in init decides how many columns each type fills. setData swaps the
 * list with plain notifications, while setDataAnimate diffs the old list against the new one. The
 * listener is handed to customer holders when they are created, so it should be set before the
 * list is first shown.
 */
package dk.evnelia.symero.app.pages.favorites.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteReactionItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteSeparator
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesPrimaryHeadline
import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesSecondaryHeadline
import dk.evnelia.symero.app.pages.favorites.adapter.viewholder.FavoriteCustomerViewHolder
import dk.evnelia.symero.app.pages.favorites.adapter.viewholder.FavoriteHeadlinePrimaryViewHolder
import dk.evnelia.symero.app.pages.favorites.adapter.viewholder.FavoriteHeadlineSecondaryViewHolder
import dk.evnelia.symero.app.pages.favorites.adapter.viewholder.FavoriteReactionViewHolder
import dk.evnelia.symero.app.pages.favorites.adapter.viewholder.FavoriteSeparatorViewHolder
import dk.evnelia.symero.databinding.ListItemCustomerFavoriteBinding
import dk.evnelia.symero.databinding.ListItemDividerBinding
import dk.evnelia.symero.databinding.ListItemHeadlineSmallPrimaryBinding
import dk.evnelia.symero.databinding.ListItemHeadlineSmallSecondaryBinding
import dk.evnelia.symero.databinding.ViewReactionBinding

/**
 * spanSize is the number of columns that a full-width row claims.
 */
class FavoriteSettingsAdapter(layoutManager: GridLayoutManager, spanSize: Int) :
    RecyclerView.Adapter<FavoriteSettingsAdapter.BaseViewHolder<*>>() {

    /**
     * T is the item class the holder binds, and the adapter uses a star projection, so
     * onBindViewHolder picks the type by checking the holder.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * Holds the list reference passed in, which is the old list that setDataAnimate compares
     * against next time.
     */
    private var mItems: List<FavoritesBaseListItem> = arrayListOf()
    /**
     * Stays null until it is set. Holders created earlier keep whatever value it had at their
     * creation.
     */
    private var mFavoriteSettingsListener: FavoriteSettingsListener? = null
    private var mLayoutManager: GridLayoutManager = layoutManager

    init {
        layoutManager.apply {
            // Headlines, reactions and separators take the full row width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Out-of-range positions report UNKNOWN, which falls through to a span of 1.
                    val viewType = getItemViewType(position)
                    return if (
                        viewType == FavoritesBaseListItem.Companion.ItemType.HEADLINE_PRIMARY.index ||
                        viewType == FavoritesBaseListItem.Companion.ItemType.HEADLINE_SECONDARY.index ||
                        viewType == FavoritesBaseListItem.Companion.ItemType.REACTION.index ||
                        viewType == FavoritesBaseListItem.Companion.ItemType.SEPARATOR.index
                    )
                        // For example, with spanSize 3 a headline fills a whole row, while
                        // customer items sit three to a row.
                        spanSize
                    else
                        1
                }

            }
        }
        // Ids come from each item's id field, so they must be unique within the list and stay the
        // same for the same item.
        setHasStableIds(true)
    }

    fun setFavoriteSettingsListener(listener: FavoriteSettingsListener) {
        // Only holders created after this call receive the listener.
        mFavoriteSettingsListener = listener
    }

    fun setData(items: ArrayList<FavoritesBaseListItem>) {
        val prevCount = mItems.size
        mItems = items
        // Going from empty to 5 items calls notifyItemRangeInserted(0, 5), so the rows animate in.
        // Any other case refreshes everything without item animations.
        if (prevCount == 0) notifyItemRangeInserted(0, mItems.size)
        else notifyDataSetChanged()
    }

    fun setDataAnimate(newItems: ArrayList<FavoritesBaseListItem>) {
        // The diff runs on the calling thread, with mItems still holding the old content.
        val diffResult = DiffUtil.calculateDiff(FavoriteDiffUtilCallback(mItems, newItems))
        // The list is swapped before dispatch, so binds triggered by the updates read the new
        // items.
        mItems = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Guards against positions outside the list, such as ones the span lookup queries during a
        // layout pass.
        return if (mItems.size > position && position >= 0) {
            mItems[position].itemType.index
        } else {
            FavoritesBaseListItem.Companion.ItemType.UNKNOWN.index
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any view type without a branch, UNKNOWN included, throws.
        return when (viewType) {
            FavoritesBaseListItem.Companion.ItemType.HEADLINE_PRIMARY.index -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = ListItemHeadlineSmallPrimaryBinding.inflate(inflater)
                FavoriteHeadlinePrimaryViewHolder(binding)
            }
            FavoritesBaseListItem.Companion.ItemType.HEADLINE_SECONDARY.index -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = ListItemHeadlineSmallSecondaryBinding.inflate(inflater)
                FavoriteHeadlineSecondaryViewHolder(binding)
            }
            FavoritesBaseListItem.Companion.ItemType.CUSTOMER_FAVORITE.index -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = ListItemCustomerFavoriteBinding.inflate(inflater)
                // The customer holder is the only one that takes the listener.
                FavoriteCustomerViewHolder(binding, mFavoriteSettingsListener)
            }
            FavoritesBaseListItem.Companion.ItemType.REACTION.index -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = ViewReactionBinding.inflate(inflater)
                FavoriteReactionViewHolder(binding)
            }
            FavoritesBaseListItem.Companion.ItemType.SEPARATOR.index -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = ListItemDividerBinding.inflate(inflater)
                FavoriteSeparatorViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemId(position: Int): Long {
        // There is no bounds check here, so the position must be valid for the current list.
        return mItems[position].id
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        // The cast below only holds if the item's itemType matches its class, because the holder
        // was chosen from that same itemType. A mismatch throws ClassCastException.
        val data = mItems[position]

        when (holder) {
            is FavoriteHeadlinePrimaryViewHolder ->
                holder.bind(data as FavoritesPrimaryHeadline)
            is FavoriteHeadlineSecondaryViewHolder ->
                holder.bind(data as FavoritesSecondaryHeadline)
            is FavoriteCustomerViewHolder ->
                holder.bind(data as FavoriteCustomerItem)
            is FavoriteReactionViewHolder ->
                holder.bind(data as FavoriteReactionItem)
            is FavoriteSeparatorViewHolder ->
                holder.bind(data as FavoriteSeparator)
            else ->
                throw IllegalArgumentException()
        }
    }

}
