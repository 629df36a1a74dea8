/*
 * Tile showing a customer logo image with an optional title, a notification count bubble and a
 * favorite button, all inflated from one layout. Callers set each part separately, and null inputs
 * to setTitle and setLogo leave the view unchanged. The two touch-listener setters differ only in
 * which child views they hand to ViewService: the item and title, or the whole tile including the
 * image and favorite button.
 */
package dk.evnelia.symero.app.views.customer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.FrescoImageLoaderHelper
import dk.evnelia.symero.util.ImageScaleUrlBuilder

class CustomerLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mCustomerLogoItem: FrameLayout? = null
    private var mCustomerLogoImageView: SimpleDraweeView? = null
    private var mCustomerLogoItemTitle: MTTextView? = null
    private var mCustomerNotificationBubble: MTTextView? = null
    private var mCustomerFavoriteButton: View? = null

    init {
        val customerLogoView = View.inflate(context, R.layout.customer_logo_view, this)

        mCustomerLogoItem = customerLogoView?.findViewById(R.id.customerLogoItem)
        mCustomerLogoImageView = customerLogoView?.findViewById(R.id.customerLogoImageView)
        mCustomerLogoItemTitle = customerLogoView?.findViewById(R.id.customerLogoItemTitle)
        mCustomerNotificationBubble = customerLogoView?.findViewById(R.id.customerNotificationBubble)
        mCustomerFavoriteButton = customerLogoView?.findViewById(R.id.customerLogoItemFavoriteButton)
    }

    fun setTitle(title: String?) {
        // A null title returns early without hiding a title set before; setTitleVisible does the
        // hiding.
        if (title == null) return

        mCustomerLogoItemTitle?.text = title
        mCustomerLogoItemTitle?.visibility = View.VISIBLE
    }

    fun setLogo(url: String?, logosize: Int? = null) {
        if (url == null) return

        // The URL is built for the larger imagescaler size while the drawee is sized to
        // logoSizePx, so the image is requested at one fixed size whatever display size is asked
        // for.
        val largeLogoSize = resources.getDimension(R.dimen.imagescaler_logo_size).toInt()
        // logosize is a dimension resource id, not pixels; without it the medium logo size
        // resource is used.
        val logoSize = logosize ?: R.dimen.logo_size_medium
        val logoSizePx = resources.getDimension(logoSize).toInt()
        FrescoImageLoaderHelper.loadImageIntoDraweeView(ImageScaleUrlBuilder.getFixedSizeUrl(url, largeLogoSize, false), mCustomerLogoImageView, logoSizePx, logoSizePx, false, null)
    }

    fun setNotificationBubbleValue(value: Int?) {
        // Null, zero and negative counts all remove the bubble from the layout with GONE.
        if (value != null && value > 0) {
            mCustomerNotificationBubble?.visibility = View.VISIBLE
            mCustomerNotificationBubble?.text = value.toString()
        } else {
            mCustomerNotificationBubble?.visibility = View.GONE
        }
    }

    fun getFavoriteButton(): CustomerFavoriteButton? {
        // Returns the favorite view only when the layout supplied a CustomerFavoriteButton; a
        // missing view or any other view type gives null.
        mCustomerFavoriteButton?.let {
            if (it is CustomerFavoriteButton) {
                return mCustomerFavoriteButton as CustomerFavoriteButton

            } else {
                return null
            }

        } ?: run {
            return null
        }
    }

    fun enableFavoriteButton(enableFavoriteButton: Boolean) {
        // GONE removes the button from layout, unlike the header, which hides its button with
        // INVISIBLE.
        mCustomerFavoriteButton?.visibility = if(enableFavoriteButton) View.VISIBLE else View.GONE
    }

    fun setItemTouchListener(listener: ViewService.CustomOnTouchListener) {

        ViewService.getInstance().setOnTouchListener(this,
            listOf(
                mCustomerLogoItem,
                mCustomerLogoItemTitle
            ), listener
        )
    }

    fun setCustomTouchListener(listener: ViewService.CustomOnTouchListener) {
        ViewService.getInstance().setOnTouchListener(this,
            listOf(
                this,
                mCustomerLogoItem,
                mCustomerLogoItemTitle,
                mCustomerLogoImageView,
                mCustomerFavoriteButton
            ), listener
        )
    }

    fun setTitleVisible(visible: Boolean) {
        mCustomerLogoItemTitle?.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
