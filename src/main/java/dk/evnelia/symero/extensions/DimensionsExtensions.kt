package dk.evnelia.symero.extensions

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/**
 * Retrieves the navigation bars height in pixels.
 * If the navigation bar height resource is not found, zero is returned.
 * */
val Context.navigationBarHeight: Int
    get() {
        val resources = this.resources
        // getIdentifier returns 0 when the platform has no such dimen, so the result is 0.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

//------------------------------------------------------------------------------
/**
 * Gets the dimension in pixels for a given dimension resources id.
 * */
fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)

/**
 * Gets the dimension in pixels for a given dimension resources id.
 * */
inline fun View.dimen(@DimenRes resource: Int): Int = context.dimen(resource)

//------------------------------------------------------------------------------
/** Returns or changes the left padding of the view. */
var View.leftPadding: Int
    get() = paddingLeft
    set(value) {
        // setPadding replaces all four sides, so the other three are passed in with their current
        // values.
        setPadding(value, paddingTop, paddingRight, paddingBottom)
    }

/** Returns or changes the top padding of the view. */
var View.topPadding: Int
    get() = paddingTop
    set(value) {
        // The other three sides are re-read to keep them unchanged.
        setPadding(paddingLeft, value, paddingRight, paddingBottom)
    }

/** Returns or changes the right padding of the view. */
var View.rightPadding: Int
    get() = paddingRight
    set(value) {
        // The other three sides are re-read to keep them unchanged.
        setPadding(paddingLeft, paddingTop, value, paddingBottom)
    }

/** Returns or changes the bottom padding of the view. */
var View.bottomPadding: Int
    get() = paddingBottom
    set(value) {
        // The other three sides are re-read to keep them unchanged.
        setPadding(paddingLeft, paddingTop, paddingRight, value)
    }

//------------------------------------------------------------------------------
/**
 * Translates pixels to dp.
 * */
fun View.toDp(dp: Int): Int = (dp / resources.displayMetrics.density).toInt()

/**
 * Translates dp to pixels.
 * */
fun View.toPx(px: Int): Int = (px * resources.displayMetrics.density).toInt()

//------------------------------------------------------------------------------
