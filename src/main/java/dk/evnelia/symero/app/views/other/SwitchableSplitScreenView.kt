package dk.evnelia.symero.app.views.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Holds a primary and a secondary pane side by side. With split screen off only the primary pane
 * shows, over the full width.
 */
class SwitchableSplitScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var splitScreenEnabled: Boolean = true
        set(value) {
            field = value
            updatePanes()
        }

    init {
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updatePanes()
    }

    private fun updatePanes() {
        for (i in 1 until childCount) {
            getChildAt(i).visibility = if (splitScreenEnabled) View.VISIBLE else View.GONE
        }
    }
}
