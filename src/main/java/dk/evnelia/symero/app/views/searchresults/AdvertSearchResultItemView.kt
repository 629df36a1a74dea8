/*
 * Fills one search-result row from an advert model and reports taps on it to a listener. The
 * constructor inflates the row layout into this LinearLayout and keeps references to its child
 * views. bindAdvert sets title, customer name, trade label icons, price, validity date, buy-online
 * and catalog buttons, and the image, through the public setters. Those setters also work on their
 * own. The data binding adapter calls bindAdvert first, then attaches touch handlers that pass the
 * same model to an AdvertSearchResultListener. Each setter writes text or visibility directly, so
 * binding a new advert into an existing row replaces what the last one set.
 */
package dk.evnelia.symero.app.views.searchresults

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView
import dk.evnelia.symero.app.views.textview.MTPriceTextView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.commons.models.TradeLabel
import dk.evnelia.symero.extensions.dimen
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.FrescoImageLoaderHelper
import dk.evnelia.symero.util.ImageScaleUrlBuilder

import kotlin.jvm.JvmStatic

/**
 * Every child reference is nullable and used only through safe calls, so an id missing from the
 * layout makes the matching setter do nothing instead of throwing.
 */
class AdvertSearchResultItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var mItemView :View?
    private var mAdvertImage: MTSimpleDraweeView?
    private var mAdvertTitle: MTTextView?
    private var mCustomerName:MTTextView?
    private var mAdvertValidDate:MTTextView?
    private var mPrice:MTPriceTextView?
    private var mTradeLabels:LinearLayout?
    private var mButtonCreateOfferAgent: View?
    private var mButtonAddToList: View?
    private var mPriceFrom:MTTextView?
    private var mOpenCatalog:View?
    private var mBuyOnlineSmall:View?
    private val featureFlagService: FeatureFlagService = FKApplication.getInstance().featureFlagService

    /**
     * Pixel edge length of each square trade label icon; the 30 only lasts until init replaces it
     * with the dimension resource.
     */
    private var mTradeLabelSize = 30

    init {
        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so each lookup below searches the inflated row.
        val v = LinearLayout.inflate(context, R.layout.view_item_advert_search_result, this)

        mItemView = v?.findViewById(R.id.searchResultsAdvertItemView)
        mAdvertImage = v?.findViewById(R.id.searchResultsItemAdvertImage) as MTSimpleDraweeView?
        mAdvertTitle = v?.findViewById(R.id.searchResultsItemAdvertTitle) as MTTextView?
        mCustomerName = v?.findViewById(R.id.searchResultsItemCustomerName) as MTTextView?
        mAdvertValidDate = v?.findViewById(R.id.searchResultsItemValidDate) as MTTextView?
        mPrice = v?.findViewById(R.id.searchResultsItemPrice) as MTPriceTextView?
        mTradeLabels = v?.findViewById(R.id.searchResultsItemTradelabels) as LinearLayout?
        mButtonCreateOfferAgent = v?.findViewById(R.id.searchResultSwipeMenuItemOfferAgent)
        mButtonAddToList = v?.findViewById(R.id.searchResultSwipeMenuItemAddToList)
        mPriceFrom = v?.findViewById(R.id.searchResultsPriceFrom) as MTTextView?
        mOpenCatalog = v?.findViewById(R.id.searchResultsOpenCatalog)
        mBuyOnlineSmall = v?.findViewById(R.id.searchResultsBuyOnlineSmall)

        // getDimension returns density-scaled pixels as a float, and toInt truncates, so 52.5
        // becomes 52.
        mTradeLabelSize = resources.getDimension(R.dimen.search_result_item_tradelabel_size_small).toInt()
    }

    fun getItemView(): View? {
        return mItemView
    }

    fun setAdvertTitle(title: String?) {
        mAdvertTitle?.text = title
    }

    fun setCustomerName(customerName: String?) {
        mCustomerName?.text = customerName
    }

    /**
     * If both bounds are present, DateTimeUtil formats them and a text X is shown as "(X)", while
     * an empty result hides the view. If either bound is null, the view stays visible with empty
     * text.
     */
    fun setValidDate(validFrom:String?,validTo:String?) {
        if (validFrom != null && validTo != null)  {
            val dateStr = DateTimeUtil.getDateTextFromOrTo(context,validFrom,validTo)
            if (dateStr.isNotEmpty()) {
                mAdvertValidDate?.visibility = View.VISIBLE
                mAdvertValidDate?.text = "(" + dateStr + ")"
            } else {
                mAdvertValidDate?.visibility = View.GONE
            }
        } else {
            mAdvertValidDate?.visibility = View.VISIBLE
            mAdvertValidDate?.text = ""

        }
    }

    /**
     * Shows the string unchanged, so callers add any parentheses themselves. Null leaves the view
     * visible and blank, and an empty string hides it.
     */
    fun setValidDate(dateString: String?)  {
        if(dateString == null) {
            mAdvertValidDate?.visibility = View.VISIBLE
            mAdvertValidDate?.text = ""
            return
        }

        if (dateString.isNotEmpty()) {
            mAdvertValidDate?.visibility = View.VISIBLE
            mAdvertValidDate?.text = dateString
        } else {
            mAdvertValidDate?.visibility = View.GONE
        }
    }

    fun setPrice(price: Float) {
        mPrice?.setPrice(price)
    }

    fun setCustomPriceText(text: String) {
        mPrice?.setCustomPriceText(text)
    }

    fun togglePriceFrom(enable: Boolean) {
        mPriceFrom?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun toggleSmallBuyOnlineButton(enable: Boolean) {
        mBuyOnlineSmall?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun getSmallBuyOnlineButton(): View? {
        return mBuyOnlineSmall
    }

    fun getOpenCatalogButton(): View? {
        return mOpenCatalog
    }

    fun setTradeLabels(tradeLabels: List<TradeLabel>) {
        // Clearing first stops icons from an earlier bind piling up when the row is bound again.
        mTradeLabels?.removeAllViews()
        if (tradeLabels.isNotEmpty()) {
            tradeLabels.forEach { tradeLabel ->
                val tradeLabelImage = SimpleDraweeView(context)
                tradeLabelImage.scaleType = ImageView.ScaleType.FIT_XY
                // Each icon is a mTradeLabelSize square with xsmall_margin after it, so three
                // labels give three evenly spaced icons.
                val margin = FrameLayout.LayoutParams(mTradeLabelSize, mTradeLabelSize)
                margin.marginEnd = dimen(R.dimen.xsmall_margin)
                tradeLabelImage.layoutParams = margin
                mTradeLabels?.addView(tradeLabelImage)
                FrescoImageLoaderHelper.loadImageIntoDraweeView(tradeLabel.imageUrl,tradeLabelImage,false,null)
            }
            mTradeLabels?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the label strip's space in the row when the advert
            // has no labels.
            mTradeLabels?.visibility = View.INVISIBLE
        }
    }

    /**
     * Hidden when the image flag is off. Otherwise the URL is rewritten to a fixed width of
     * imagescaler_advert_catalog_width and loaded at the customer_advert_catalog size.
     */
    fun setAdvertImage(url: String?)  {
        if (!FKApplication.getInstance().featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_ENABLE_IMAGES_ON_SEARCH_RESULTS)) {
            mAdvertImage?.visibility = View.GONE
            return
        }

        // A dimension that fails to resolve counts as 0, which sends the image to the GONE branch
        // below, as a null url does.
        val receivedImageWidth = context?.resources?.getDimension(R.dimen.customer_advert_catalog_width)?.toInt() ?: 0
        val receivedImageHeight = context?.resources?.getDimension(R.dimen.customer_advert_catalog_height)?.toInt() ?: 0
        val finalImageWidth = context?.resources?.getDimension(R.dimen.imagescaler_advert_catalog_width)?.toInt() ?: 0

        if (url != null && receivedImageWidth > 0 && receivedImageHeight > 0 && finalImageWidth > 0) {
            mAdvertImage?.visibility = View.VISIBLE
            FrescoImageLoaderHelper.loadImageIntoDraweeView(ImageScaleUrlBuilder.getFixedSizeUrl(url,finalImageWidth,false,false),mAdvertImage, receivedImageWidth, receivedImageHeight,false,null)
        } else {
            mAdvertImage?.visibility = View.GONE
        }

    }

    fun toggleImageView(enable: Boolean) {
        mAdvertImage?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun bindAdvert(item: AdvertBaseModel) {
        // Only the size of this copy is used, to decide whether the buy-online button shows.
        val linkList = ArrayList(item.links)

        // Adverts from a feed get no open-catalog button; all others show it.
        mOpenCatalog?.visibility = if (item.isFromFeed) View.GONE else View.VISIBLE

        setAdvertTitle(item.title)
        setCustomerName(item.customerName)
        setTradeLabels(item.tradeLabels)

        // "From" shows only for minimum-price adverts with a positive amount: isMinimumPrice true,
        // price 0f and pricePercentageInteger 20 shows it, while price 0f and percentage 0 hides
        // it.
        togglePriceFrom(item.isMinimumPrice && (item.price > 0f || item.pricePercentageInteger > 0))

        val validFrom = item.validFrom
        val validTo = item.validTo

        // With showDate the formatted range is shown. Without it, two non-empty bounds leave the
        // date view visible but blank. In every other case the empty-string overload hides it.
        if (item.showDate) setValidDate(validFrom, validTo)
        else if (validFrom.isNotEmpty() && validTo.isNotEmpty()) setValidDate(null, null)
        else {
            val validTextShort = item.validTextShort ?: ""
            if (item.showDate && validTextShort.isNotEmpty()) setValidDate("(" + validTextShort + ")")
            else setValidDate("")
        }
        // The small buy-online button appears only when the advert has at least one link.
        toggleSmallBuyOnlineButton(context != null && linkList.size > 0)

        // Flag on: load the image, then set the image view visible. Flag off: hide it without
        // loading.
        if (featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_ENABLE_IMAGES_ON_SEARCH_RESULTS)) {
            setAdvertImage(item.imageUrl)
            toggleImageView(true)
        } else {
            toggleImageView(false)
        }

        // A percentage title replaces the numeric price when the model asks for it.
        if (item.shouldUsePricePercentage()) {
            setCustomPriceText(item.getPricePercentageTitle())
        } else {
            setPrice(item.price)
        }
    }

    companion object {
        /**
         * Both attributes must be bound for data binding to call this, because requireAll defaults
         * to true.
         */
        @BindingAdapter("advertSearchModel", "advertSearchResultListener")
        @JvmStatic
        fun setAdvertSearchModel(view: AdvertSearchResultItemView, advertSearchModel: AdvertBaseModel?, advertSearchResultListener: AdvertSearchResultListener?) {
            // A null model binds nothing and attaches no handlers, so the view keeps whatever an
            // earlier bind left.
            advertSearchModel?.let {
                view.bindAdvert(advertSearchModel)

                // Each handler captures this bind's model and fires on touch release. A null
                // listener makes taps do nothing.
                ViewService.getInstance().setOnTouchListener(view.mItemView, object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        advertSearchResultListener?.onAdvertSearchResultClicked(advertSearchModel)
                    }
                })

                ViewService.getInstance().setOnTouchListener(view.mBuyOnlineSmall, object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        advertSearchResultListener?.onBuyOnlineFromSearchResultsClicked(advertSearchModel)
                    }
                })

                ViewService.getInstance().setOnTouchListener(view.mOpenCatalog, object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                       advertSearchResultListener?.onOpenCatalogFromSearchResultsClicked(advertSearchModel)
                    }
                })

                // The two swipe-menu buttons use the ALPHA touch animation; the other handlers use
                // ViewService's default.
                ViewService.getInstance().setOnTouchListener(view.mButtonAddToList, object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                       advertSearchResultListener?.onAddAdvertToShoppingListFromSearchResultClicked(advertSearchModel)

                    }
                }, ViewService.TouchAnimation.ALPHA)

                ViewService.getInstance().setOnTouchListener(view.mButtonCreateOfferAgent, object : ViewService.CustomOnTouchListener {
                    override fun onTouchRelease(view: View) {
                        advertSearchResultListener?.onCreateOfferAgentFromFromSearchResultClicked(advertSearchModel)

                    }
                }, ViewService.TouchAnimation.ALPHA)

            }
        }
    }
}
