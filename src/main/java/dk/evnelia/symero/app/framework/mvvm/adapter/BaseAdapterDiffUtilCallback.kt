/*
 * DiffUtil callback that compares two BaseAdapterModel lists, matching items by checkItem and
 * comparing their contents by checkContent.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

import androidx.recyclerview.widget.DiffUtil

class BaseAdapterDiffUtilCallback(
    var oldList: List<BaseAdapterModel>,
    var newList: List<BaseAdapterModel>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An out-of-range position gives null, and two nulls compare equal, so such a pair counts
        // as the same item.
        return oldList.getOrNull(oldItemPosition)?.checkItem() == newList.getOrNull(newItemPosition)?.checkItem()
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A missing old item gives null, and null.equals(x) is true only when x is also null.
        return oldList.getOrNull(oldItemPosition)?.checkContent()
            .equals(newList.getOrNull(newItemPosition)?.checkContent())
    }

}
