/*
 * Wraps one row's data binding and remembers the model bound to it. Its companion defines the
 * onStartDragBaseViewHolder binding attribute, which starts a drag when a handle view is touched
 * down.
 */
package dk.evnelia.symero.app.framework.mvvm.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseAdapterViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The model bound last, so recycling can tell it.
     */
    var model: BaseAdapterModel? = null

    companion object {

        /**
         * A touch down on the handle view starts dragging its row.
         */
        @SuppressLint("ClickableViewAccessibility")
        @BindingAdapter("onStartDragBaseViewHolder")
        @JvmStatic
        fun setOnStartDragBaseViewHolder(view: View, callback: BaseAdapterViewHolderCallBack?) {
            if (callback == null) {
                view.setOnTouchListener(null)
                return
            }
            view.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    callback.startDrag()
                }
                // Returning false leaves the touch unconsumed, so the view's other handling still
                // sees it.
                false
            }
        }
    }
}
