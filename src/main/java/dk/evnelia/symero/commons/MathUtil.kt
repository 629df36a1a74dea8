package dk.evnelia.symero.commons

import android.graphics.Point

object MathUtil {

    /**
     * Scales size up or down, keeping its proportions, to the largest size that fits within
     * bounds. 714x1000 within 600x1200 gives 600x840.
     */
    @JvmStatic
    fun scaleToFit(size: Point, bounds: Point): Point {
        if (size.x <= 0 || size.y <= 0) return Point(bounds)
        val scale = minOf(bounds.x.toFloat() / size.x, bounds.y.toFloat() / size.y)
        return Point((size.x * scale).toInt(), (size.y * scale).toInt())
    }
}
