/*
 * Contract for drag-to-reorder: whether a long press starts a drag, plus callbacks for when a move
 * starts, moves between positions, and stops.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

import androidx.recyclerview.widget.RecyclerView

interface BaseAdapterItemTouchHelper {
    fun isLongPressDragEnabled(): Boolean
    fun onItemMove(viewHolder: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int)
    fun onStartItemMove(viewHolder: RecyclerView.ViewHolder)
    fun onStopItemMove(viewHolder: RecyclerView.ViewHolder)
}
