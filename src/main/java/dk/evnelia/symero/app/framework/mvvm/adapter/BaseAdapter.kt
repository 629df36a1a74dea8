/*
 * Drives a RecyclerView from a list of row models. The constructor makes itself the view's adapter
 * and attaches a drag-only ItemTouchHelper. setData or setObservableData diff new lists in. Each
 * bind hands the row model its lifecycle owner and a drag callback before binding its variables. A
 * drag goes through three touch-helper calls in order: selection resets itemsMoved, each onMove
 * swaps rows in items, and clearView reports the final order once. The items list is the state
 * shared by binding, span lookup, drag checks and moves.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * A RecyclerView adapter over [BaseAdapterModel] rows: each row inflates its own data-bound layout,
 * new lists are diffed in, and draggable rows can be reordered. The finished order is handed to
 * [rearrangeCallback] when a drag ends.
 */
class BaseAdapter(
    private val recyclerView: RecyclerView,
    private val lifecycleOwner: LifecycleOwner,
    private val rearrangeCallback: OnRearrangeBaseAdapterItemsCallback? = null
) : RecyclerView.Adapter<BaseAdapterViewHolder>(), BaseAdapterItemTouchHelper {

    /**
     * Replaced whole by setData but changed in place by drags, so a list taken from getItems shows
     * the swaps until the next setData.
     */
    private var items: MutableList<BaseAdapterModel> = mutableListOf()

    private var itemsMoved = false

    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // An unbound or pending holder has position NO_POSITION (-1), so getOrNull gives null
            // and the row gets no drag flags.
            val model = items.getOrNull(viewHolder.bindingAdapterPosition)
            val dragFlags = if (model != null && model.isDraggable()) {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        // In a grid, rows may also be dragged sideways; in other layouts they move
                        // only up and down.
                        if (recyclerView.layoutManager is GridLayoutManager) ItemTouchHelper.START or ItemTouchHelper.END else 0
            } else 0
            return makeMovementFlags(dragFlags, 0)
        }

        override fun isLongPressDragEnabled(): Boolean = this@BaseAdapter.isLongPressDragEnabled()

        override fun isItemViewSwipeEnabled(): Boolean = false

        // Refuses targets that are not draggable or have no position, so a dragged row never
        // trades places with a fixed row.
        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = items.getOrNull(target.bindingAdapterPosition)?.isDraggable() == true

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // A move whose holder has no position is refused and leaves items unchanged.
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
            onItemMove(viewHolder, from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Only the start of a drag resets the moved flag; other states just pass through to
            // super.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                onStartItemMove(viewHolder)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            onStopItemMove(viewHolder)
        }
    })

    init {
        // The touch helper is declared above this block, so it already exists when it is attached
        // here.
        recyclerView.adapter = this
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Grid layouts get a span lookup from the rows: full-span rows take the whole width.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 3, a full-span row or a position outside items takes 3, a row
                    // asking for 5 gets 3, and a row asking for 0 gets 1.
                    val model = items.getOrNull(position) ?: return layoutManager.spanCount
                    return if (model.isFullSpanWidth()) layoutManager.spanCount
                    else model.spanCount.coerceIn(1, layoutManager.spanCount)
                }
            }
        }
        recyclerView.layoutManager = layoutManager
    }

    fun setObservableData(lifecycleOwner: LifecycleOwner, liveData: LiveData<out List<BaseAdapterModel>>) {
        // A null emission clears the list.
        liveData.observe(lifecycleOwner) { setData(it ?: emptyList()) }
    }

    /**
     * Diffs the new rows against the shown ones: rows match by checkItem, and a matched row is
     * redrawn only when its checkContent changed.
     */
    fun setData(newItems: List<BaseAdapterModel>) {
        // Both lists are copied, so later drags or caller changes don't alter what was diffed.
        // items is replaced before dispatch, so the update callbacks already read the new rows.
        val diff = DiffUtil.calculateDiff(BaseAdapterDiffUtilCallback(items.toList(), newItems.toList()))
        items = newItems.toMutableList()
        diff.dispatchUpdatesTo(this)
    }

    fun getItems(): List<BaseAdapterModel> = items

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the layout resource itself, which onCreateViewHolder inflates directly, so
     * rows with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = items[position].getItemLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapterViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BaseAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseAdapterViewHolder, position: Int) {
        val model = items[position]
        holder.model = model
        model.lifeCycleOwner = lifecycleOwner
        // Each bind makes a new callback tied to this holder. It checks isDraggable again, so a
        // row that is no longer draggable is not picked up.
        model.baseViewHolderCallback = object : BaseAdapterViewHolderCallBack {
            override fun startDrag() {
                if (model.isDraggable()) {
                    itemTouchHelper.startDrag(holder)
                }
            }
        }
        // Variables first: setting the owner of a started lifecycle binds at once.
        model.setBindingVariables(holder.binding)
        holder.binding.lifecycleOwner = lifecycleOwner
        // Applies the bindings now, so a recycled view does not show the previous row's values for
        // a frame.
        holder.binding.executePendingBindings()
    }

    override fun onViewRecycled(holder: BaseAdapterViewHolder) {
        super.onViewRecycled(holder)
        holder.model?.onViewRecycled()
    }

    /**
     * Rows are dragged by their handle only.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    /**
     * Moves the row one step at a time, so rows in between shift by one.
     */
    override fun onItemMove(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            // Moving from 1 to 4 swaps (1,2), (2,3) and (3,4): the row lands at 4 and the old rows
            // 2 to 4 move to 1 to 3.
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            // The mirror case: moving from 4 to 1 swaps (4,3), (3,2) and (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        itemsMoved = true
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onStartItemMove(viewHolder: RecyclerView.ViewHolder) {
        itemsMoved = false
    }

    /**
     * A drag that moved rows reports the whole new order once.
     */
    override fun onStopItemMove(viewHolder: RecyclerView.ViewHolder) {
        if (itemsMoved) {
            itemsMoved = false
            // A copy is reported, so the receiver's list is not changed by later drags.
            rearrangeCallback?.onItemsRearranged(items.toList())
        }
    }
}
