/*
 * A Fresco SimpleDraweeView with data-binding adapters that load an image from a URL. The plain
 * adapter loads the URL unchanged. The sized adapter fixes the aspect ratio, rewrites the URL for
 * the requested width through getUrl, and loads at the given size. loadDraweeImageFromUrl loads at
 * a given size without rewriting the URL or setting the aspect ratio.
 */
package dk.evnelia.symero.app.views.other

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.util.FrescoImageLoaderHelper
import dk.evnelia.symero.util.ImageScaleUrlBuilder

class MTSimpleDraweeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : SimpleDraweeView(context, attrs) {

    /**
     * Progressive loading is requested only when the caller asks for it and the feature flag is
     * on; the flag check falls back to false.
     */
    fun getUrl(url: String, w: Int, useProgressiveLoading: Boolean): String {

        // Progressive image feature flag must be enabled, as well as the view
        val isProgressiveImageLoadingEnabled = useProgressiveLoading && FKApplication.instance.featureFlagService.isFeatureFlagEnabled(
                FeatureFlagService.FeatureFlag.FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED, false)

        // fetch url for given image width.
        return ImageScaleUrlBuilder.getFixedSizeUrl(
                url.replace("&h={maxheight}", ""), // fixed width image requested
                w,
                isProgressiveImageLoadingEnabled,
                false
        )
    }

    companion object {
        @BindingAdapter("draweeImageUrl")
        @JvmStatic
        fun setDraweeImageUrl(view: MTSimpleDraweeView, draweeImageUrl: String?) {
            // Null or empty URLs leave the view's current image untouched.
            if (draweeImageUrl.isNullOrEmpty()) return

            FrescoImageLoaderHelper.loadImageIntoDraweeView(draweeImageUrl, view, false, null)
        }

        /**
         * Applies only when all four attributes are bound, and returns early if any of them is
         * null.
         */
        @BindingAdapter("draweeImageUrl",
                "draweeImageWidth", "draweeImageHeight", "draweeProgressiveImageLoadingEnabled", requireAll = true)
        @JvmStatic
        fun setDraweeImageUrl(view: MTSimpleDraweeView, draweeImageUrl: String?,
                draweeImageWidth: Float?, draweeImageHeight: Float?,
                draweeProgressiveImageLoadingEnabled: Boolean?) {

            if (draweeImageUrl.isNullOrEmpty()
                    || draweeImageUrl.length < 1
                    || draweeImageWidth == null
                    || draweeImageHeight == null
                    || draweeProgressiveImageLoadingEnabled == null) return

            // For example, width 300f and height 200f give a ratio of 1.5, so the view's height
            // follows its measured width.
            view.setAspectRatio(draweeImageWidth / draweeImageHeight)

            // load image
            FrescoImageLoaderHelper.loadImageIntoDraweeView(
                    view.getUrl(draweeImageUrl, draweeImageWidth.toInt(), draweeProgressiveImageLoadingEnabled),
                    view, draweeImageWidth.toInt(), draweeImageHeight.toInt(), draweeProgressiveImageLoadingEnabled, null)
        }

        /**
         * Not a binding adapter, so it is called directly from code; it uses the URL exactly as
         * given and leaves the aspect ratio unchanged.
         */
        fun loadDraweeImageFromUrl(view: MTSimpleDraweeView, draweeImageUrl: String?,
                                   draweeImageWidth: Float?, draweeImageHeight: Float?,
                                   draweeProgressiveImageLoadingEnabled: Boolean?) {

            if (draweeImageUrl.isNullOrEmpty()
                    || draweeImageWidth == null
                    || draweeImageHeight == null
                    || draweeProgressiveImageLoadingEnabled == null) return

            // load image
            FrescoImageLoaderHelper.loadImageIntoDraweeView(
                    draweeImageUrl,
                    view, draweeImageWidth.toInt(), draweeImageHeight.toInt(), draweeProgressiveImageLoadingEnabled, null)
        }
    }
}
