package dk.evnelia.symero.app.framework.mvvm.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import dk.evnelia.symero.BR
import java.util.Objects

/**
 * One row of a [BaseAdapter]: the layout it inflates, the variables it binds and the keys the
 * adapter diffs on (checkItem for identity, checkContent for a redraw).
 */
abstract class BaseAdapterModel : BaseObservable() {

    /**
     * Set by the adapter before every bind, so models can observe with the list's lifecycle.
     */
    lateinit var lifeCycleOwner: LifecycleOwner

    /**
     * Set by the adapter before every bind; a drag handle in the row calls startDrag on it.
     */
    var baseViewHolderCallback: BaseAdapterViewHolderCallBack? = null

    abstract fun getItemLayoutRes(): Int

    /**
     * In a grid, a full-span row takes the whole width whatever its spanCount.
     */
    open fun isFullSpanWidth(): Boolean = false

    open val spanCount: Int get() = 1

    /**
     * Only draggable rows can be picked up, and a dragged row only trades places with draggable rows.
     */
    open fun isDraggable(): Boolean = false

    /**
     * Binds the drag callback; layouts without that variable ignore it.
     */
    open fun setBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(BR.baseViewHolderCallback, baseViewHolderCallback)
    }

    open fun onViewRecycled() {}

    /**
     * By default all rows of one model class count as the same item.
     */
    open fun checkItem(): Int = Objects.hash(javaClass.simpleName)

    abstract fun checkContent(): String
}
