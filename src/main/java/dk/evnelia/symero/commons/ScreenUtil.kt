package dk.evnelia.symero.commons

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import dk.evnelia.symero.R

/**
 * Screen size helpers. Sizes without a context come from the system display metrics.
 */
object ScreenUtil {

    /** Width x height of the display in pixels, as sent in the user agent, e.g. "1080x1920". */
    @JvmStatic
    fun getScreenSize(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isBigScreen(context: Context): Boolean = context.resources.getBoolean(R.bool.big_screen)

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenDim(): Point {
        val metrics = Resources.getSystem().displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * The largest page size that fits the screen for a page whose height is aspectRatio times its
     * width. A 1080x1920 screen and ratio 1.4 give 1080x1512.
     */
    @JvmStatic
    fun getPreferredPageSizeForReader(context: Context, aspectRatio: Float): Point {
        val metrics = context.resources.displayMetrics
        val ratio = if (aspectRatio > 0f) aspectRatio else 1f
        return MathUtil.scaleToFit(Point(1000, (1000 * ratio).toInt()), Point(metrics.widthPixels, metrics.heightPixels))
    }

    /** The preferred page size multiplied by scaleFactor (the reader's zoom). */
    @JvmStatic
    fun getPreferredPageSizeForReader(context: Context, scaleFactor: Float, aspectRatio: Float): Point {
        val size = getPreferredPageSizeForReader(context, aspectRatio)
        return Point((size.x * scaleFactor).toInt(), (size.y * scaleFactor).toInt())
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
