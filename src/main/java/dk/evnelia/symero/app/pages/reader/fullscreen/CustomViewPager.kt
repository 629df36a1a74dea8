/*
 * A ViewPager whose swipe paging can be switched off with setPagingEnabled. While mEnabled is
 * false, the pager neither handles nor intercepts touches, so gestures never turn the page. The
 * currentPagerIndex binding adapter moves the pager to a bound index.
 */
package dk.evnelia.symero.app.pages.reader.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.JvmStatic

class CustomViewPager : ViewPager {
    var mEnabled: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (this.mEnabled) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (this.mEnabled) {
            var result = false
            try {
                // An IllegalArgumentException thrown by ViewPager's intercept is logged and
                // treated as not intercepting.
                result = super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            return result
        }
        return false
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.mEnabled = enabled
    }

    companion object {
        @BindingAdapter("currentPagerIndex")
        @JvmStatic
        fun setCurrentPagerIndex(viewPager: CustomViewPager, currentPagerIndex: Int) {
            // getItemPosition returns an Int, so this check passes exactly when an adapter is
            // attached, and the index is ignored without one.
            if (viewPager.adapter?.getItemPosition(currentPagerIndex) != null) {
                viewPager.currentItem = currentPagerIndex
            }
        }
    }
}
