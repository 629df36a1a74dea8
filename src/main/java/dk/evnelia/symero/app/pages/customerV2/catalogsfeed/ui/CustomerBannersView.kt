/*
 * Shows feed banners as a horizontal row of image views whose widths come from the screen width
 * and whose heights follow each banner's aspect ratio. Data binding drives the view through two
 * adapters: one passes in the banner list, which rebuilds the row each time, and the other passes
 * in the view model that receives clicks. The view model must be bound before any banner is
 * tapped, because the click handler reads the lateinit field.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.request.RequestOptions
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel
import dk.evnelia.symero.commons.ScreenUtil
import dk.evnelia.symero.data.api.models.feed.AllBanner
import dk.evnelia.symero.extensions.isTablet
import dk.evnelia.symero.extensions.dimen
import dk.evnelia.symero.extensions.toPx
import dk.evnelia.symero.extensions.setOnClickEffectDefault
import dk.evnelia.symero.services.tracking.firebase.FirebaseTrackingService
import dk.evnelia.symero.util.GlideApp

class CustomerBannersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are laid out side by side, and the row fills its parent's width.
     */
    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        layoutParams = params
    }

    private lateinit var viewModel: CustomerCatalogsFeedViewModel

    companion object {
        @JvmStatic
        @BindingAdapter("customerBanners")
        fun setCustomerBanners(view: CustomerBannersView, banners: List<AllBanner>) {
            view.setBanners(banners)
        }

        @JvmStatic
        @BindingAdapter("customerCatalogsFeedViewModel")
        fun setCustomerCatalogsFeedViewModel(view: CustomerBannersView, viewModel: CustomerCatalogsFeedViewModel) {
            view.viewModel = viewModel
        }
    }

    private fun setBanners(banners: List<AllBanner>) {
        // Clears the previous images so that a repeated binding replaces the banners instead of
        // appending to them.
        removeAllViews()

        val padding = toPx(dimen(R.dimen.default_padding))
        val actualWidth = ScreenUtil.getScreenWidth() - padding
        // This is integer division: a 1080 px screen less 32 px of padding gives 1048 / 2 = 524 px
        // per banner on a phone.
        val perBannerWidth = actualWidth / if (context.isTablet()) 3 else 2

        banners.forEachIndexed { idx, it ->
            val iv = ImageView(context)
            iv.setOnClickEffectDefault(true)
            // Height is width divided by the aspect ratio, so a 524 px banner with ratio 2.0 is
            // 262 px tall.
            val lp = LayoutParams(perBannerWidth, (perBannerWidth.toFloat() / it.aspectRatio).toInt()).apply {
                setMargins(1,0,1,0)
            }
            iv.layoutParams = lp

            // A spinning placeholder is shown until Glide finishes loading the image.
            val progressDrawable = CircularProgressDrawable(context).apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }

            GlideApp.with(context)
                    .load(it.imageUrl)
                    .apply(RequestOptions().placeholder(progressDrawable))
                    .into(iv)

            // Banners with an even view id are tracked as left, odd ones as right
            iv.setOnClickListener { view ->
                viewModel.onBannerClicked(it,
                        if (view.id % 2 == 0) FirebaseTrackingService.FirebaseFeedBannerType.Left else FirebaseTrackingService.FirebaseFeedBannerType.Right)
            }

            // The listener reads the id only when the view is clicked, so setting the id after the
            // listener still gives it the banner's index.
            iv.id = idx
            addView(iv)
        }
    }
}
