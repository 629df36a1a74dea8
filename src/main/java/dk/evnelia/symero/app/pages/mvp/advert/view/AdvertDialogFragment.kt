/*
 * Shows one advert's details in a large dialog. The companion getInstance overloads write the
 * advert id, customer id and parent tag into the arguments. The lazy fields read them back, and
 * onViewCreated passes them to AdvertDialogViewModel.init. The layout is filled when the view
 * model's advert and customer LiveData emit. The buy-online row needs both values, so
 * toggleBuyLink runs after either emission and does nothing until both are present. Releases on
 * the five views registered in setupBinding arrive in onTouchRelease, which logs, opens links,
 * shares or pushes the next fragment, and often dismisses the dialog.
 */
package dk.evnelia.symero.app.pages.mvp.advert.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.facebook.drawee.view.SimpleDraweeView
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseDialogFragment
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.mvp.advert.legacy.FullScreenImageActivity
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentFlowFragment
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentFromSearchNotLoggedInFragment
import dk.evnelia.symero.app.pages.reader.SelectExternalLinkDialogFactory
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui.AddAdvertToListDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.commons.models.TradeLabel
import dk.evnelia.symero.data.api.models.feed.Product
import dk.evnelia.symero.databinding.AdvertFragmentBinding
import dk.evnelia.symero.extensions.share
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.FrescoImageLoaderHelper
import dk.evnelia.symero.util.ImageScaleUrlBuilder
import dk.evnelia.symero.util.observe
import dk.symero.cloudlogger.log.v2.DoInteract
import dk.symero.cloudlogger.log.v2.DoNavigate

/**
 * Implements ViewService.CustomOnTouchListener so that the views handed to ViewService in
 * setupBinding report their releases to onTouchRelease.
 */
@AndroidEntryPoint
class AdvertDialogFragment : Hilt_AdvertDialogFragment(), ViewService.CustomOnTouchListener {
    private lateinit var binding: AdvertFragmentBinding

    private val viewModel: AdvertDialogViewModel by viewModels()

    /**
     * Read from the arguments bundle on first access and cached. It is null when the fragment has
     * no arguments or the key was never put.
     */
    private val customerId: String? by lazy {
        arguments?.getString(PARAM_CUSTOMER_ID)
    }

    private val advertId: String? by lazy {
        arguments?.getString(PARAM_ADVERT_ID)
    }

    private val parentFragmentTag: String? by lazy {
        arguments?.getString(PARAM_PARENT_FRAGMENT_TAG)
    }

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdvertFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The offer view is logged with the raw advertId, which may be null. Observers are registered
     * before viewModel.init, so values that init posts are rendered through them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CloudServiceHelperV2.getInstance().logViewOffer(advertId)

        setupBinding()
        setupObservers()
        viewModel.init(advertId, customerId, parentFragmentTag)
    }

    /**
     * A view that is not registered here never reaches onTouchRelease, even if it has a branch
     * there.
     */
    private fun setupBinding() {
        ViewService.getInstance().setOnTouchListener(binding.advertCreateOfferAgent, this)
        ViewService.getInstance().setOnTouchListener(binding.advertAddToList, this)
        ViewService.getInstance().setOnTouchListener(binding.advertShare, this)
        ViewService.getInstance().setOnTouchListener(binding.advertBuyOnlineContainer, this)
        ViewService.getInstance().setOnTouchListener(binding.advertImageView, this)
    }

    private fun setupObservers() {
        // Errors are shown only when the parent is an MTBaseFragment; with any other parent, or
        // none, they are dropped.
        observe(viewModel.errorHandlerLiveData) {
            (parentFragment as? MTBaseFragment)?.showError(it)
        }

        // The !! throws if mAdvert emits null. Both observers call toggleBuyLink because advert
        // and customer may arrive in either order.
        observe(viewModel.mAdvert) {
            initAdvert(it!!)
            initAdvertImage(it)
            toggleBuyLink()
        }

        observe(viewModel.mCustomer) {
            binding.advertCustomerName.text = it.name
            toggleBuyLink()
        }
    }

    override fun onShowFragment() {
        super.onShowFragment()
        TrackingService
            .getInstance()
            .trackAppCenterPage(AppCenterTrackingService.Page.PAGE_ADVERT_DETAILS, null)
    }

    /**
     * Fills the text views from the advert. The savings label shows only for a positive whole
     * percentage, for example 25 gives the save string followed by "25 %".
     */
    @Suppress("MagicNumber")
    private fun initAdvert(advert: Advert) = with(advert) {
        val advertSavingsPercentage = pricePercentageInteger

        // The share button is hidden when there is no share URL, so a tap on it can only come with
        // a non-empty one.
        binding.advertShare.visibility = if (shareUrl.isEmpty()) View.GONE else View.VISIBLE
        binding.advertTitle.text = title
        binding.advertpriceDescription.text = getQuantityText()
        binding.advertPrice.setPrice(price)
        // The "from" marker shows only when the price is a minimum price.
        binding.advertPriceFrom.visibility = if (isMinimumPrice) View.VISIBLE else View.GONE
        // The label container is only ever made visible here; with no trade labels it keeps its
        // layout visibility.
        if (tradeLabels.isNotEmpty()) {
            binding.tradeLabelsContainer.visibility = View.VISIBLE
            addTradeLabels(tradeLabels)
        }
        binding.advertValidText.text =
            DateTimeUtil.getDatePeriodText(requireContext(), advert, DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)

        // Hide advertSavingsPercentage if we have less than 1 %
        // This both includes negative numbers, and positive numbers with percentage 0.
        if (advertSavingsPercentage > 0) {
            binding.advertSavings.text = "${getString(R.string.pages_advert_details_save)} $advertSavingsPercentage %"
            binding.advertSavings.visibility = View.VISIBLE
        }
    }

    /**
     * The buy-online row is shown only when all of these hold: advert and customer are loaded, the
     * customer's linkText is non-null and non-empty, the advert has at least one link, and the
     * feature is enabled. Each failed check returns early and leaves the visibility as it was;
     * nothing here hides the row again.
     */
    @Suppress("WrongConstant")
    private fun toggleBuyLink() {
        val advertValue = viewModel.mAdvert.value ?: return
        val customerValue = viewModel.mCustomer.value ?: return
        val linkText = customerValue.linkText ?: return
        if (linkText.isEmpty()) return
        if (advertValue.links.isEmpty()) return
        if (!viewModel.isBuyOnlineFeatureEnabled()) return
        binding.advertOnlineBuyText.text = customerValue.linkText
        binding.advertBuyOnlineContainer.visibility = View.VISIBLE
    }

    /**
     * The height is width times the advert's aspectRatio. For example, a width of 300 px with a
     * ratio of 1.5 gives a height of 450.
     */
    private fun initAdvertImage(advert: Advert) {
        val imageHeightRatio = advert.aspectRatio
        val imageWidth = resources.getDimension(R.dimen.customer_advert_width_large)
        val imageHeight = imageWidth * imageHeightRatio

        setDraweeImageUrl(binding.advertImageView, advert.imageUrl, imageWidth, imageHeight, true)
    }

    /**
     * Each label gets its own square SimpleDraweeView of tradelabel_size with xxsmall padding on
     * every side. The view is added to the container before its image is requested.
     */
    private fun addTradeLabels(tradeLabels: List<TradeLabel>) {
        val padding = resources.getDimension(R.dimen.xxsmall_padding).toInt()
        for (tradeLabel in tradeLabels) {
            val imageView = SimpleDraweeView(context)
            imageView.setPadding(padding, padding, padding, padding)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            val tradelabelSize = resources.getDimension(R.dimen.tradelabel_size).toInt()
            imageView.layoutParams = FrameLayout.LayoutParams(tradelabelSize, tradelabelSize)
            binding.tradeLabelsContainer.addView(imageView)
            FrescoImageLoaderHelper.loadImageIntoDraweeView(tradeLabel.imageUrl, imageView, false, null)
        }
    }

    /**
     * Returns without loading anything when the URL is null or empty, the width is below 1 px, or
     * the progressive flag is null. The width is truncated to an int for the scaled URL, so 300.7
     * becomes 300.
     */
    private fun setDraweeImageUrl(
        view: SimpleDraweeView,
        draweeImageUrl: String?,
        draweeImageWidth: Float,
        draweeImageHeight: Float,
        draweeProgressiveImageLoadingEnabled: Boolean?
    ) {
        val draweeFixedImageUrl = draweeImageUrl

        if (draweeFixedImageUrl.isNullOrEmpty()) {
            return
        }

        if (draweeImageWidth < 1) {
            return
        }

        val intDraweeImageWidth = draweeImageWidth.toInt()

        if (draweeProgressiveImageLoadingEnabled == null) {
            return
        }

        // The Drawee ratio is width over height, the inverse of the advert's ratio. In the 300 by
        // 450 example it is about 0.67.
        view.aspectRatio = draweeImageWidth / draweeImageHeight

        var useProgressive = draweeProgressiveImageLoadingEnabled
        // Progressive loading in the URL needs both the caller's request and the remote feature
        // flag, which defaults to false when unknown.
        if (useProgressive) { // Only check if it hasn't been disabled before
            useProgressive = viewModel
                .featureFlagService
                .isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED, false)
        }

        val fixedSizeUrl = ImageScaleUrlBuilder.getFixedSizeUrl(
            draweeFixedImageUrl,
            intDraweeImageWidth,
            useProgressive,
            false
        )

        FrescoImageLoaderHelper.loadImageIntoDraweeView(
            fixedSizeUrl,
            view,
            draweeImageWidth.toInt(),
            draweeImageHeight.toInt(),
            draweeProgressiveImageLoadingEnabled,
            null
        )
    }

    /**
     * With several links, a chooser opens, and tracking, dismissal and the browser push happen
     * only after the user picks one. With exactly one link, they happen at once. With no links, or
     * before the advert and customer load, nothing happens.
     */
    private fun handleExternalLinks() {
        val advert = viewModel.mAdvert.value ?: return
        val customer = viewModel.mCustomer.value ?: return
        val allLinks = advert.links
        if (allLinks.size > 1) {
            SelectExternalLinkDialogFactory.create(context, allLinks) {
                TrackingService.getInstance().clickLink(advert.catalogId, customer.name, advert.title)
                dismissDialog()
                val fragment = BrowserFragment.getInstance(it.url, it.title, customer.id)
                pushMTFragment(fragment)
            }.show()
        } else if (allLinks.size == 1) {
            TrackingService.getInstance().clickLink(advert.catalogId, customer.name, advert.title)
            dismissDialog()
            val link = allLinks.first()
            val fragment = BrowserFragment.getInstance(link.url, link.title, customer.id)
            pushMTFragment(fragment)
        }
    }

    /**
     * Dispatches on view identity against the binding, so only the five registered views are
     * handled.
     */
    override fun onTouchRelease(view: View) {
        when (view) {
            binding.advertCreateOfferAgent -> {
                CloudServiceHelperV2.getInstance().logDoNavigate(
                    DoNavigate.DESTINATION.OFFER,
                    DoNavigate.DESTINATION.OFFER_AGENT
                )
                // The login state picks the destination. Both destinations receive this dialog's
                // fragmentTag, and the dialog is dismissed after the push in either case.
                if (viewModel.userRepository.isLoggedIn) {
                    pushMTFragment(
                        EditOfferAgentFlowFragment.newInstanceFromAdvert(
                            viewModel.mAdvert.value,
                            fragmentTag,
                        )
                    )
                } else {
                    pushMTFragment(
                        OfferAgentFromSearchNotLoggedInFragment.getInstance(fragmentTag)
                    )
                }
                dismissDialog()
            }
            binding.advertAddToList -> {
                // Before the advert has loaded, a tap returns early, so nothing is pushed and the
                // dialog stays open.
                val advert = viewModel.mAdvert.value ?: return
                val fragment = AddAdvertToListDialog.newInstance(
                    advert,
                    AddAdvertToListDialogViewModel.FromContext.AdvertDetails,
                    viewModel.mParentFragmentTag
                )
                pushMTFragment(fragment)
                dismissDialog()
            }
            binding.advertBuyOnlineContainer -> {
                handleExternalLinks()
            }
            binding.advertShare -> {
                // The interaction is logged before the null check, so a tap is recorded even when
                // the advert has not loaded and nothing is shared.
                CloudServiceHelperV2.getInstance().logDoInteract(
                    DoInteract.INTERACTION.CONTEXT_OFFER,
                    DoInteract.INTERACTION.AREA_SHARE,
                    DoInteract.INTERACTION.FUNCTION_DO
                )
                val advert = viewModel.mAdvert.value ?: return
                requireContext().share(advert)
            }
            // Links take precedence over the full-screen image. An advert with links opens them,
            // and an empty imageUrl makes the tap do nothing.
            binding.advertImageView -> {
                val advert = viewModel.mAdvert.value ?: return
                if (advert.links.isNotEmpty()) {
                    handleExternalLinks()
                } else {
                    when (advert.imageUrl.isEmpty()) {
                        true -> {
                            // Do nothing
                        }
                        else -> {
                            FullScreenImageActivity.startActivity(activity, advert.imageUrl, binding.advertImageView)
                        }
                    }
                }
            }
        }
    }

    override fun getDialogSize(): MTBaseDialogFragment.DialogSize = MTBaseDialogFragment.DialogSize.LARGE

    /**
     * The tag is the simple class name, "AdvertDialogFragment", which the offer-agent screens
     * receive as their caller tag.
     */
    override val fragmentTag: String get() = this.javaClass.simpleName

    companion object {
        private const val PARAM_ADVERT_ID = "PARAM_ADVERT_ID"
        private const val PARAM_CUSTOMER_ID = "PARAM_CUSTOMER_ID"
        private const val PARAM_PARENT_FRAGMENT_TAG = "PARAM_PARENT_FRAGMENT_TAG"

        /**
         * Shared builder for the public overloads. A null parentFragmentTag is stored as null and
         * read back as null by the lazy field.
         */
        private fun getInstance(advertId: String, customerId: String, parentFragmentTag: String? = null) =
            AdvertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_ADVERT_ID, advertId)
                    putString(PARAM_CUSTOMER_ID, customerId)
                    putString(PARAM_PARENT_FRAGMENT_TAG, parentFragmentTag)
                }
            }

        /**
         * Each public overload maps its model's id and customerId onto the private builder, so all
         * three produce the same argument keys.
         */
        fun getInstance(advert: Advert, parentFragmentTag: String? = null) =
            getInstance(advert.id, advert.customerId, parentFragmentTag)

        fun getInstance(advert: AdvertBaseModel, parentFragmentTag: String? = null) =
            getInstance(advert.id, advert.customerId, parentFragmentTag)

        fun getInstance(product: Product, parentFragmentTag: String? = null) =
            getInstance(product.id, product.customerId, parentFragmentTag)
    }
}
