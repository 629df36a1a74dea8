/*
 * Builds a full-size, clickable overlay in code: a centred text label above an indeterminate
 * horizontal progress bar. toggle fades the overlay in or out through ViewService and tracks the
 * intended state in mIsShowing. That flag changes as soon as toggle is called, even when the
 * animation is posted with a delay.
 */
package dk.evnelia.symero.app.views.other

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.extensions.bottomPadding
import dk.evnelia.symero.services.views.ViewService

class MTProgressView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private lateinit var mTextView: MTTextView
    private lateinit var mProgressBar: ProgressBar
    /**
     * Holds the requested state rather than the current visibility, and is synced with the initial
     * visibility at the end of init.
     */
    private var mIsShowing = true

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        orientation = VERTICAL

        setBackgroundType(BackgroundType.Solid)
        // Being clickable lets the overlay consume taps so they do not reach the views beneath it.
        isClickable = true

        // setup text view
        mTextView = MTTextView(context)
        mTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mTextView.gravity = Gravity.CENTER_HORIZONTAL

        mTextView.bottomPadding = resources.getDimension(R.dimen.progress_text_padding_bottom).toInt()
        mTextView.typeface = Typeface.createFromAsset(FKApplication.instance.assets, context.getString(R.string.MontserratRegular))
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.progress_text))

        // setup progressbar
        mProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

        val pbLayout = ViewGroup.LayoutParams(resources.getDimension(R.dimen.view_progress_width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        mProgressBar.layoutParams = pbLayout
        mProgressBar.isIndeterminate = true

        // add childs
        addView(mTextView)
        addView(mProgressBar)

        // A view built in code starts VISIBLE, so this is normally true and a first toggle(true)
        // only sets visibility without animating.
        mIsShowing = visibility == View.VISIBLE
    }

    enum class BackgroundType {
        Solid, Transparent
    }

    fun setBackgroundType(backgroundType: BackgroundType) {
        if (backgroundType == BackgroundType.Solid) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.progressview_background))

        } else if (backgroundType == BackgroundType.Transparent) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.progressview_background_transparent))
        }
        else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.progressview_background))
        }
    }

    fun setProgressText(text: String) {
        mTextView.text = text
    }

    fun toggleText(show: Boolean) {
        mTextView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     *
     * @param show Whether to show or hide the progress view
     * @param delay milliseconds to wait before performing action
     */
    fun toggle(show: Boolean, delay: Long = 0) {
        // If the requested state already matches, visibility is applied at once, with no delay and
        // no animation.
        if (mIsShowing == show) {
            visibility = if (show) View.VISIBLE else View.GONE
            return
        }

        // Updated before the delayed post, so toggle(true, 300) on a hidden view makes isShowing()
        // return true while the view is still GONE for 300 ms.
        mIsShowing = show

        Handler(Looper.getMainLooper()).postDelayed({
            if (show) {
                // Starts the fade-in from INVISIBLE, so the view takes its layout space before the
                // animation runs.
                visibility = View.INVISIBLE
                ViewService.instance.animateView(this, R.anim.fade_in, true)
            }
            else {
                ViewService.instance.animateView(this, R.anim.fade_out, false)
            }
        }, delay)
    }

    fun isShowing() = mIsShowing
}
