/*
 * Builds a horizontal list row that shows a customer's logo, name, optional secondary text and an
 * optional catalog cover placed over a stack backdrop. The constructor inflates the row layout
 * into this view and keeps references to its children. Each setter then only changes text or
 * visibility, or loads an image through the Fresco helper at a pixel size read from dimension
 * resources. Touch handling is handed to ViewService, which receives either the row container or
 * the catalog container together with the caller's listener.
 */
package dk.evnelia.symero.app.views.searchresults

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.facebook.drawee.view.SimpleDraweeView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.FrescoImageLoaderHelper
import dk.evnelia.symero.util.ImageScaleUrlBuilder

class CustomerHorizontalItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var mLayoutView: View? = null
    private var mCustomerItemContainer: View? = null
    private var mCustomerLogoView: SimpleDraweeView? = null
    private var mCustomerItemTitle: MTTextView? = null
    private var mCustomerItemSubText: MTTextView? = null
    private var mAdvertCatalogImageContainer: View? = null
    private var mCatalogsStackView: View? = null
    private var mCustomerCatalogsCoverView: SimpleDraweeView? = null
    private var mSeperator: View? = null
    private var enableStackEffect = false

    private var mLogoSize = 80

    init {
        // Because this view is passed as the root, the inflated children are attached to it, and
        // inflate returns the root itself, so mLayoutView refers to this row.
        mLayoutView = LinearLayout.inflate(context, R.layout.view_item_customer_horizontal, this)
        mCustomerItemContainer = mLayoutView?.findViewById(R.id.customerListItemContainer)
        mCustomerLogoView = mLayoutView?.findViewById(R.id.customerLogo)
        mCustomerItemTitle = mLayoutView?.findViewById(R.id.customerListItemTitle)
        mCustomerItemSubText = mLayoutView?.findViewById(R.id.customerListItemSubText)
        mAdvertCatalogImageContainer = mLayoutView?.findViewById(R.id.customerListItemCatalogContainer)
        mCatalogsStackView = mLayoutView?.findViewById(R.id.customerListItemCatalogsStackView)
        mCustomerCatalogsCoverView = mLayoutView?.findViewById(R.id.customerListItemCatalogImageView)
        mSeperator = mLayoutView?.findViewById(R.id.customerItemSeperator)
        mLogoSize = resources?.getDimension(R.dimen.logo_size_xsmall)?.toInt() ?: mLogoSize
    }

    fun toggleStackEffect(enableStackEffect: Boolean) {
        this.enableStackEffect = enableStackEffect
        // INVISIBLE rather than GONE keeps the stack's space in the layout, so the cover does not
        // shift when the effect is toggled.
        mCatalogsStackView?.visibility = if (enableStackEffect) View.VISIBLE else View.INVISIBLE
    }

    fun setCoverPage(url: String?) {
        // getDimension returns pixels as a float and toInt truncates them. A missing context or
        // resources gives 0, and the check below then hides the cover.
        val width = context?.resources?.getDimension(R.dimen.customer_advert_catalog_width)?.toInt() ?: 0
        val height = context?.resources?.getDimension(R.dimen.customer_advert_catalog_height)?.toInt() ?: 0
        // If the url is null, or either dimension resolves to less than 1px, the cover is set to
        // GONE instead of keeping an older image visible.
        if (url != null && width > 0 && height > 0) {
            // The scaled URL is requested by width only, while both width and height are passed
            // for the view, so the server image matches the catalog slot's width.
            FrescoImageLoaderHelper.loadImageIntoDraweeView(ImageScaleUrlBuilder.getFixedSizeUrl(url, width, false), mCustomerCatalogsCoverView, width, height, false, null)
            mCustomerCatalogsCoverView?.visibility = View.VISIBLE
        } else {
            mCustomerCatalogsCoverView?.visibility = View.GONE
        }
    }

    /**
     * A null logosize falls back to logo_size_medium. The result is used as one square size for
     * both the URL and the view.
     */
    fun setLogo(url: String?, @DimenRes logosize: Int? = null) {
        // With a null url nothing is loaded, so a reused row keeps whatever logo it showed before.
        if (url != null) {
            val size = resources.getDimension(logosize ?: R.dimen.logo_size_medium).toInt()
            FrescoImageLoaderHelper.loadImageIntoDraweeView(ImageScaleUrlBuilder.getFixedSizeUrl(url, size, false), mCustomerLogoView, size, size, false, null)
        }
    }

    fun toggleSeperator(enable: Boolean) {
        // INVISIBLE keeps the separator's space, so rows keep the same height whether or not it is
        // shown.
        mSeperator?.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    fun setCustomerName(customerName: String) {
        mCustomerItemTitle?.text = customerName
    }

    fun setCustomerSecondaryText(text: String?) {
        mCustomerItemSubText?.text = text
        // Only null hides the subtext, and GONE lets the title take the freed space; an empty
        // string still leaves the view visible.
        mCustomerItemSubText?.visibility = if (text != null) View.VISIBLE else View.GONE
    }


    fun setCustomerTouchListener(listener: ViewService.CustomOnTouchListener) {
        // The listener is attached to the row container, and the row and its container are passed
        // along as the list of views.
        ViewService.getInstance().setOnTouchListener(mCustomerItemContainer, listOf(mLayoutView, mCustomerItemContainer), listener)
    }

    fun setAdvertCatalogTouchListener(listener: ViewService.CustomOnTouchListener) {
        ViewService.getInstance().setOnTouchListener(mAdvertCatalogImageContainer, listener)
    }
}
