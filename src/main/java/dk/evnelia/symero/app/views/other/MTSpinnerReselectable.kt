package dk.evnelia.symero.app.views.other

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that reports a selection to its select listener also when the already selected item
 * is picked again.
 */
class MTSpinnerReselectable : AppCompatSpinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var selectListener: AdapterView.OnItemSelectedListener? = null

    fun setSelectListener(listener: AdapterView.OnItemSelectedListener?) {
        selectListener = listener
        onItemSelectedListener = listener
    }

    override fun setSelection(position: Int) {
        val reselected = position == selectedItemPosition
        super.setSelection(position)
        if (reselected) {
            notifyReselected(position)
        }
    }

    override fun setSelection(position: Int, animate: Boolean) {
        val reselected = position == selectedItemPosition
        super.setSelection(position, animate)
        if (reselected) {
            notifyReselected(position)
        }
    }

    /**
     * The spinner itself reports only changes, so a pick of the same item is passed on here.
     */
    private fun notifyReselected(position: Int) {
        selectListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
