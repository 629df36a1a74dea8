/*
 * Shows a suggestion list inside a container that slides open or shut vertically. The layout is
 * inflated into this LinearLayout, and recyclerView is exposed so a caller can attach an adapter.
 * toggle then runs the container through ViewService's expand or collapse animation and calls the
 * optional listener when ViewService reports that the animation has finished.
 */
package dk.evnelia.symero.app.views.helper.lists.simplelist

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.R
import dk.evnelia.symero.services.views.ViewService

class SimpleTextListSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val mLayoutView = inflate(context, R.layout.view_simple_text_list_suggestion_view, this)

    private val mContainer = mLayoutView.findViewById<LinearLayout>(R.id.simpleTextListSuggestionContainer)
    var recyclerView: RecyclerView = mLayoutView.findViewById<RecyclerView>(R.id.simpleTextListSuggestionRecyclerView)!!

    fun toggle(show: Boolean, listener: ViewService.AnimationListener? = null) {
        // Posting to the main looper keeps the view changes on the UI thread even when toggle is
        // called from elsewhere. The animation starts on a later pass of the loop, not during the
        // call.
        Handler(Looper.getMainLooper()).post {
            if (show) {
                // Expands to the height set by the simple_text_list_suggestion_height dimension,
                // converted to whole pixels.
                ViewService.getInstance().expandViewVertically(
                    mContainer,
                    resources.getDimension(R.dimen.simple_text_list_suggestion_height).toInt(),
                    object : ViewService.AnimationListener {
                        override fun onAnimationFinished() {
                            listener?.onAnimationFinished()
                        }
                    }
                )
            } else {
                ViewService.getInstance().collapseViewVertically(
                    mContainer,
                    object : ViewService.AnimationListener {
                        override fun onAnimationFinished() {
                            listener?.onAnimationFinished()
                        }
                    }
                )
            }
        }
    }
}
