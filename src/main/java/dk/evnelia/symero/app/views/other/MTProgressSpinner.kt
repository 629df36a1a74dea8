/*
 * Inflates a progress layout into this frame and shows or hides its container with ViewService's
 * scale toggle, with a text label that can be set.
 */
package dk.evnelia.symero.app.views.other

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

class MTProgressSpinner @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private var mView: LinearLayout? = null
    private var mProgressText: MTTextView? = null

    init {
        // Because this is passed as the root, inflate attaches the layout and returns this frame,
        // so the lookups search the inflated children.
        val view = FrameLayout.inflate(getContext(), R.layout.mtview_progress, this)
        mView = view?.findViewById(R.id.progressViewContainer)
        mProgressText = view?.findViewById(R.id.progressText)
    }

    fun toggle(show: Boolean) {
        // Does nothing if the container id was not found in the layout.
        mView?.let { ViewService.instance.scaleToggleView(it, show) }
    }

    fun setProgressText(text: String) {
        mProgressText?.text = text
    }
}
