/*
 * Draws a snack bar strip that slides in from the top, hides itself after visibleTime milliseconds
 * and can be dragged upward. toggle posts each slide to the main looper. The view is also its own
 * animation listener, so onAnimationFinished runs after each slide. The drag listener moves the
 * bar through translationY within one bar height and calls for a hide when the finger lifts. The
 * bar starts GONE, full width and one snack-bar dimension high.
 */
package dk.evnelia.symero.app.views.other

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.services.views.ViewService

class CustomSnackBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ViewService.AnimationListener {

    var isVisible = false
    var isAnimating = false
    var draggingInProgress = false
    /**
     * Milliseconds between a show and its automatic hide.
     */
    var visibleTime = 3000
    var hasBeenDragged = false

    init {
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, snackBarHeight)
        setLayoutParams(layoutParams)
        setVisibility(View.GONE)
        setDragListener()
    }

    private fun setDragListener() {
        var startPos = 0
        var offset = 0
        val maxOffset = 0
        // Dragging ranges from fully shown at 0 to one bar height above that.
        val minOffset = -snackBarHeight
        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startPos = event.rawY.toInt()
                        // The offset is the gap between the finger and the view's top, so the bar
                        // keeps its position relative to the finger while it moves.
                        offset = startPos - y.toInt()
                        hasBeenDragged = true
                        draggingInProgress = true
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example with a 120 px bar at y 0: pressing at rawY 500 gives offset 500,
                        // moving to 450 gives -50, and moving to 300 gives -200, which is clamped
                        // to -120.
                        var newVal = event.rawY - offset
                        if (newVal > maxOffset) {
                            newVal = maxOffset.toFloat()
                        } else if (newVal < minOffset) {
                            newVal = minOffset.toFloat()
                        }
                        translationY = newVal
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // toggle(false) does nothing when isVisible is already false.
                        toggle(false)
                        draggingInProgress = false
                    }
                    else -> {
                        return false
                    }
                }
                return false
            }
        })
    }

    fun toggle(show: Boolean) {
        // Compares with the last requested state, not with the animation, so a repeated call with
        // the same value is dropped.
        if (isVisible == show) {
            return
        }
        isVisible = show
        // Example: show true gives a delay of 0, and show false gives visibleTime, 3000 by
        // default.
        val delay = show.takeUnless { it }?.let { visibleTime } ?: 0
        Handler(Looper.getMainLooper()).postDelayed({
            if (show) {
                // Showing schedules its own hide. This call sets isVisible back to false and posts
                // the slide-out visibleTime later, so a new show is accepted while the bar is
                // still on screen.
                toggle(false)
                ViewService.instance.animateView(this, R.anim.slide_in_from_top, true, this, toggleAnimDuration)
            } else {
                ViewService.instance.animateView(this, R.anim.slide_out_to_top, false, this, toggleAnimDuration)
            }
        }, delay.toLong())
    }

    private val toggleAnimDuration: Long
        get() = resources.getInteger(R.integer.snackbar_duration).toLong()

    override fun onAnimationFinished() {
        isAnimating = false
    }

    private val snackBarHeight: Int
        get() = resources.getDimension(R.dimen.custom_view_snackbar_height_default).toInt()
}
