/*
 * Shows one advert's title, HTML description and price in a large dialog, with buttons to create
 * an offer agent, add the advert to a list, share it, view the image full screen and open a shop
 * link. getInstance stores an Advert, AdvertBaseModel or Product in the arguments, and
 * processBundle copies it into the flat m-fields that the UI reads. When the view is built, the
 * view model is asked for the customer and the full advert; its observers overwrite those fields
 * and redraw the texts. The same bundle keys are written in onSaveInstanceState, so arguments and
 * saved state are read by one routine.
 */
package dk.evnelia.symero.app.pages.advert.ui

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.app.pages.mvp.advert.legacy.FullScreenImageActivity
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentFlowFragment
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentFromSearchNotLoggedInFragment
import dk.evnelia.symero.app.pages.reader.SelectExternalLinkDialogFactory
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui.AddAdvertToListDialog
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.data.api.models.feed.Product
import dk.evnelia.symero.databinding.FragmentDialogAdvertDescriptionBinding
import dk.evnelia.symero.extensions.share
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.symero.cloudlogger.log.v2.DoInteract
import dk.symero.cloudlogger.log.v2.DoNavigate
import kotlinx.serialization.json.Json

/**
 * Lifecycle order matters: onCreate fills the fields, onCreateDialogContentView uses them to start
 * requests and draw texts, and the observers may refresh them later.
 */
class AdvertDescriptionDialogFragment : MTBaseAdvertDialogFragment() {

    private var _binding: FragmentDialogAdvertDescriptionBinding? = null
    /**
     * Throws if used before the binding is inflated or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private var mAdvert: Advert? = null
    private var mAdvertBaseModel: AdvertBaseModel? = null
    private var mProduct: Product? = null
    private var mAdvertId: String? = null
    /**
     * Saved and restored with the instance state, so viewAdvert is called at most once per dialog
     * even when it is recreated.
     */
    private var mAdvertViewTracked: Boolean = false
    private var mAdvertIsFromFeed = false

    private var mCustomerId: String? = null
    private var mCatalogId: String? = null

    private var mCustomerName: String? = null
    private var mCustomer: Customer? = null
    private var mParentFragmentTag: String? = null

    private var mTitle: String? = null
    private var mDescription: String? = null
    /**
     * Stays 0 when no advert, base model or product was supplied, and the price view then shows 0.
     */
    private var mPrice: Float = 0.0f

    private var mValidFrom: String? = null
    private var mValidTo: String? = null

    private var mImageUrl: String? = null
    private var mShareUrl: String? = null
    private var mQuantityText: String? = null

    private var mHasLinks: Boolean = false
    private var mAspectRatio: Float? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle returns early, so this only re-reads fields when there is saved state.
        processBundle(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Advert and AdvertBaseModel are stored as JSON strings and Product as Serializable, under
        // the same keys getInstance uses, so processBundle can read either bundle.
        mAdvert?.let {
            outState.putString(
                PARAM_ADVERT,
                Json.encodeToString(Advert.serializer(),it)
            )
        }
        mAdvertBaseModel?.let {
            outState.putString(
                PARAM_ADVERT_BASE,
                Json.encodeToString(AdvertBaseModel.serializer(), it)
            )
        }
        mProduct?.let { outState.putSerializable(PARAM_PRODUCT, it) }
        outState.putString(PARAM_PARENT_FRAGMENT_TAG, mParentFragmentTag)
        outState.putBoolean(PARAM_ADVERT_VIEW_TRACKED, mAdvertViewTracked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When saved state exists, the arguments are ignored entirely; this relies on
        // onSaveInstanceState having written the same keys.
        processBundle(savedInstanceState ?: arguments)
    }

    /**
     * Only this variant sets mAspectRatio, and only this and the Product variant set mDescription.
     */
    private fun assignAdvertValues(advert: Advert) {
        mDescription = advert.description
        mAdvertId = advert.id
        mCustomerId = advert.customerId
        mCatalogId = advert.catalogId
        mCustomerName = advert.customerName
        mTitle = advert.title
        mPrice = advert.price
        mValidFrom = advert.validFrom
        mValidTo = advert.validTo
        mImageUrl = advert.imageUrl
        mShareUrl = advert.shareUrl
        mQuantityText = advert.getQuantityText()
        mHasLinks = !advert.links.isNullOrEmpty()
        mAspectRatio = advert.aspectRatio
        mAdvertIsFromFeed = advert.isFromFeed
    }

    /**
     * Leaves mDescription and mAspectRatio unchanged, so they keep any value set before.
     */
    private fun assignAdvertBaseModelValues(advert: AdvertBaseModel) {
        mAdvertId = advert.id
        mCustomerId = advert.customerId
        mCatalogId = advert.catalogId
        mCustomerName = advert.customerName
        mTitle = advert.title
        mPrice = advert.price
        mValidFrom = advert.validFrom
        mValidTo = advert.validTo
        mImageUrl = advert.imageUrl
        mShareUrl = advert.shareUrl
        mQuantityText = advert.getQuantityText()
        mHasLinks = !advert.links.isNullOrEmpty()
        mAdvertIsFromFeed = advert.isFromFeed
    }

    private fun assignProductValues(product: Product) {
        mDescription = product.description
        mAdvertId = product.id
        mCustomerId = product.customerId
        mCatalogId = product.catalogId
        mCustomerName = product.customerName
        mTitle = product.title
        mPrice = product.price
        mValidFrom = product.validFrom
        mValidTo = product.validTo
        mImageUrl = product.imageUrl
        mShareUrl = product.shareUrl
        mQuantityText = product.quantityDescription
        mHasLinks = !product.links.isNullOrEmpty()
        mAdvertIsFromFeed = product.isFromFeed
    }

    // Ignores clicks that arrive within debounceTime ms of the last handled click.
    fun debouncedClickListener(
        debounceTime: Long = 600L,
        action: () -> Unit
    ): View.OnClickListener {
        // Each listener keeps its own lastClickTime. It starts at 0, so the first click passes.
        // Example: handled at 10000 ms, ignored at 10400 (400 < 600), handled at 10700. The
        // ignored click does not reset the timer, because the early return skips the update.
        return object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Sources are applied in a fixed order: Advert, then AdvertBaseModel, then Product. Each one
     * overwrites the shared fields, so when a Product is present its title and price win.
     */
    fun processBundle(bundle: Bundle?) {
        if (bundle == null) return
        bundle.getString(PARAM_ADVERT)?.let {
            val p = Json.decodeFromString(Advert.serializer(), it)
            assignAdvertValues(p)
            mAdvert = p
        }
        bundle.getString(PARAM_ADVERT_BASE)?.let {
            val p =
                Json.decodeFromString(AdvertBaseModel.serializer(), it)
            assignAdvertBaseModelValues(p)
            mAdvertBaseModel = p
        }
        bundle.getSerializable(PARAM_PRODUCT)?.let {
            // The cast throws if the stored value is not a Product.
            val p = (it as Product)
            assignProductValues(p)
            mProduct = p
        }
        bundle.getString(PARAM_PARENT_FRAGMENT_TAG)?.let { mParentFragmentTag = it }
        // getBoolean returns false when the key is missing. Fresh arguments never contain it, so a
        // new dialog always starts untracked.
        mAdvertViewTracked = bundle.getBoolean(PARAM_ADVERT_VIEW_TRACKED)
    }

    override fun onCreateDialogContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDialogAdvertDescriptionBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Needed so that binding expressions observing the view model's LiveData update with the
        // view lifecycle.
        binding.lifecycleOwner = this

        // The customer arrives after the view is built. updateAdvertOnlineBuyText depends on
        // mHasLinks, which the bundle has already set.
        viewModel.customerObservable.observe(viewLifecycleOwner) { customer ->
            if (customer != null) {
                mCustomer = customer
                updateAdvertOnlineBuyText()
            }
        }

        // The loaded advert replaces the bundle values, including ids and links, and the texts are
        // redrawn. The view is tracked only on the first non-null advert.
        viewModel.advertObservable.observe(viewLifecycleOwner) { advert ->
            advert?.let {
                mAdvert = it
                if (mAdvertViewTracked.not()) {
                    TrackingService.getInstance().viewAdvert(it)
                    mAdvertViewTracked = true
                }
                assignAdvertValues(it)
                initTexts()
            }
        }

        // Nothing is requested when the bundle carried no source. The dialog then shows only
        // default values.
        mCustomerId?.let { customerId ->
            viewModel.requestCustomer(customerId)
        }

        mAdvertId?.let { advertId ->
            viewModel.requestAdvert(advertId)
        }

        // Debounced, so a double tap within 600 ms pushes only one offer-agent screen.
        binding.advertCreateOfferAgent.setOnClickListener(debouncedClickListener {
            CloudServiceHelperV2.getInstance()
                .logDoNavigate(
                    DoNavigate.DESTINATION.OFFER,
                    DoNavigate.DESTINATION.OFFER_AGENT
                )
            // Logged-in users go straight to the edit flow, and others to the not-logged-in
            // screen. In both cases the dialog closes afterwards.
            if (viewModel.userRepository.isLoggedIn) {
                pushMTFragment(EditOfferAgentFlowFragment.newInstanceStartCategory(fragmentTag))
            } else {
                pushMTFragment(OfferAgentFromSearchNotLoggedInFragment.getInstance(fragmentTag))
            }
            dismissDialog()
        })

        binding.advertAddToList.setOnClickListener {
            // Needs the full Advert, which only exists after it has been decoded or loaded; the
            // dialog is dismissed either way.
            mAdvert?.let { advert ->
                pushMTFragment(
                    AddAdvertToListDialog.newInstance(
                        advert,
                        AddAdvertToListDialogViewModel.FromContext.AdvertDetails,
                        mParentFragmentTag
                    )
                )
            }
            dismissDialog()
        }

        binding.advertShare.setOnClickListener {
            CloudServiceHelperV2.getInstance()
                .logDoInteract(
                    DoInteract.INTERACTION.CONTEXT_OFFER,
                    DoInteract.INTERACTION.AREA_SHARE,
                    DoInteract.INTERACTION.FUNCTION_DO
                )
            mAdvert?.let { context?.share(it) }
        }

        binding.advertImageView.setOnClickListener { view ->
            val url = mAdvert?.imageUrl
            FullScreenImageActivity.startActivity(activity, url, view)
        }

        binding.advertBuyOnline.setOnClickListener {
            handleExternalLinks()
        }

        // Draws the bundle values right away, so content is visible before the advert request
        // returns.
        initTexts()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; any later access through binding throws.
        _binding = null
    }

    private fun initTexts() {
        mTitle?.let { title ->
            binding.advertTitle.text = title
        }

        mDescription?.let { description ->
            binding.advertdescription.text =
                when {
                    // API 24 and later take the flags overload. Older versions fall back to the
                    // single-argument call.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(
                        description,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    else -> Html.fromHtml(description)
                }
        }

        binding.advertPrice.setPrice(mPrice)
    }

    private fun updateAdvertOnlineBuyText() {
        // The button text changes only when the advert has links and the customer's linkText is
        // non-empty; otherwise the layout's text stays.
        if (mHasLinks) {
            mCustomer?.linkText?.let { linkText ->
                if (linkText.isNotEmpty()) {
                    binding.advertOnlineBuyText.text = linkText
                }
            }
        }
    }

    private fun handleExternalLinks() {
        // Does nothing until both the advert and the customer have been loaded.
        mAdvert?.let { advert ->
            mCustomer?.let { customer ->
                val links = advert.links
                try {
                    when {
                        // With several links, tracking and navigation happen only after the user
                        // picks one from the picker.
                        links.size > 1 -> {
                            SelectExternalLinkDialogFactory.create(context, links) { link ->
                                TrackingService.getInstance()
                                    .clickLink(mCatalogId, customer.name, advert.title)
                                pushMTFragment(
                                    BrowserFragment.getInstance(
                                        link.url,
                                        link.title,
                                        customer.id
                                    )
                                )
                                dismissDialog()
                            }.show()
                        }
                        // A single link is opened directly without a picker. An empty list matches
                        // neither branch, so nothing happens.
                        links.size == 1 -> {
                            TrackingService.getInstance()
                                .clickLink(mCatalogId, customer.name, advert.title)
                            links[0].also { link ->
                                pushMTFragment(
                                    BrowserFragment.getInstance(
                                        link.url,
                                        link.title,
                                        customer.id
                                    )
                                )
                                dismissDialog()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override val dialogSize: DialogSize
        get() = DialogSize.LARGE

    companion object {
        /**
         * These keys are shared by getInstance, onSaveInstanceState and processBundle, so all
         * three must stay in step.
         */
        var PARAM_ADVERT: String = "PARAM_ADVERT"
        var PARAM_ADVERT_BASE: String = "PARAM_ADVERT_BASE"
        var PARAM_PRODUCT: String = "PARAM_PRODUCT"
        var PARAM_PARENT_FRAGMENT_TAG: String = "PARAM_PARENT_FRAGMENT_TAG"
        var PARAM_ADVERT_VIEW_TRACKED: String = "PARAM_ADVERT_VIEW_TRACKED"

        /**
         * Any combination of sources may be passed, and each non-null one is stored. The local
         * catalogId ends up holding the id of the last one given, in the order product, then base
         * model, then advert. logViewOffer fires here at construction time, and only if at least
         * one source was given.
         */
        fun getInstance(
            advert: Advert? = null,
            advertBaseModel: AdvertBaseModel? = null,
            product: Product? = null,
            parentFragmentTag: String? = null
        ): AdvertDescriptionDialogFragment {
            val dialog = AdvertDescriptionDialogFragment()
            val args = Bundle()

            var catalogId: String? = null
            advert?.let {
                catalogId = it.id
                args.putString(PARAM_ADVERT, Json.encodeToString(Advert.serializer(), it))
            }
            advertBaseModel?.let {
                catalogId = it.id
                args.putString(
                    PARAM_ADVERT_BASE,
                    Json.encodeToString(AdvertBaseModel.serializer(), it)
                )
            }
            product?.let {
                catalogId = it.id
                args.putSerializable(PARAM_PRODUCT, it)
            }

            catalogId?.let {
                CloudServiceHelperV2.getInstance().logViewOffer(it)
            }

            // A null tag is stored as null. processBundle's let then skips it, and
            // mParentFragmentTag stays null.
            args.putString(PARAM_PARENT_FRAGMENT_TAG, parentFragmentTag)

            dialog.arguments = args

            return dialog
        }
    }
}
