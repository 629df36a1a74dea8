/*
 * A ScrollView whose scrolling can be switched off through scrollEnabled.
 */
package dk.evnelia.symero.app.views.other

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class MTScrollView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle) {

    var scrollEnabled = true

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is blocked when scrolling is disabled; other actions still reach
        // ScrollView.
        if (ev == null || ev.action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(ev)
        }

        return if (scrollEnabled) super.onTouchEvent(ev) else false
    }

    /**
     * When disabled, touches are never intercepted, so they pass to the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = scrollEnabled && super.onInterceptTouchEvent(ev)

}
