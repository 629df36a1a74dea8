/*
 * Shows a list of plain strings in a RecyclerView and reports which one the user taps. The adapter
 * holds the current items and builds each row from the list_item_simple_text layout. Each row
 * remembers the item it was last bound to and passes it to the ItemSelectListener when ViewService
 * reports a touch release. The listener is handed to a holder only when that holder is created, so
 * setListener must be called before rows are created for them to report taps.
 */
package dk.evnelia.symero.app.views.helper.lists.simplelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

class SimpleTextListAdapter(
    private val mRecyclerView: RecyclerView,
    items: ArrayList<SimpleTextListItem> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems: List<SimpleTextListItem> = items
    private var mListener: ItemSelectListener? = null

    fun setData(items: List<SimpleTextListItem>) {
        // Scrolls toward the second row, swaps in the new items, redraws every row and then
        // scrolls back toward the top.
        mRecyclerView.smoothScrollToPosition(1)
        mItems = items
        notifyDataSetChanged()
        mRecyclerView.smoothScrollToPosition(0)
    }

    fun setListener(listener: ItemSelectListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_simple_text, parent, false)
        // The current mListener is captured here, so later setListener calls do not reach holders
        // that already exist.
        return SimpleTextVewHolder(v, mListener)
    }

    override fun getItemCount() = mItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimpleTextVewHolder) {
            // A position past the end of the list binds null, which clears the row's text and
            // leaves a tap with no item to report.
            holder.bind(mItems.getOrNull(position))
        }
    }

    class SimpleTextVewHolder(view: View, private val mListener: ItemSelectListener?) : RecyclerView.ViewHolder(view) {

        private var mListItem: SimpleTextListItem? = null
        private val mTextView = view.findViewById<MTTextView>(R.id.listItemSimpleText)

        init {
            // In order for touch listener to work properly we tell the views to make it happen (enable, disable etc.)
            ViewService.getInstance().setOnTouchListener(
                view,
                // Add your children views here
                listOf(view, mTextView),
                object : ViewService.CustomOnTouchListener {

                    override fun onTouchRelease(view: View) {
                        // A row that is still unbound, or was bound to null, ignores the release.
                        mListItem?.let { item ->
                            mListener?.onItemSelected(item)
                        }
                    }
                }
            )
        }

        fun bind(item: SimpleTextListItem?) {
            mListItem = item
            mTextView?.text = item?.text
        }
    }

    class SimpleTextListItem(var text: String)

    interface ItemSelectListener {
        fun onItemSelected(item: SimpleTextListItem)
    }
}
