// Stand-in for fresco-processors' jp.wasabeef.fresco.processors.BlurPostprocessor: a Fresco postprocessor that box-blurs the image.
package jp.wasabeef.fresco.processors

import android.content.Context
import android.graphics.Bitmap
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

class BlurPostprocessor @JvmOverloads constructor(
    @Suppress("unused") private val context: Context,
    private val radius: Int = 25,
    private val iterations: Int = 1,
) : BasePostprocessor() {

    override fun getName(): String = "BlurPostprocessor"

    override fun process(dest: Bitmap, source: Bitmap) {
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        // Each count here reruns both blur passes at full size; in fresco-processors the third
        // argument is a sampling factor that scales the image down before blurring.
        repeat(iterations.coerceAtLeast(1)) {
            boxBlur(pixels, w, h, radius, horizontal = true)
            boxBlur(pixels, w, h, radius, horizontal = false)
        }
        dest.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    override fun getPostprocessorCacheKey(): CacheKey = SimpleCacheKey("radius=$radius,iterations=$iterations")

    private fun boxBlur(pixels: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        if (r <= 0) return
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val line = IntArray(len)
        for (l in 0 until lines) {
            for (i in 0 until len) line[i] = pixels[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(len - 1)
                for (j in from..to) {
                    val p = line[j]
                    a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                }
                val n = to - from + 1
                pixels[if (horizontal) l * w + i else i * w + l] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
