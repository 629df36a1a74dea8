/*
 * Shows a catalogue as a web page in a WebView, under a customer toolbar. The catalogue and
 * customer given to the constructor are stored in the arguments as JSON, and lazy properties
 * decode them on first read. So every later step works from the arguments, not from the
 * constructor values. onCreateView loads the catalogue's URL, and the title and toolbar config
 * come from the customer.
 */
package dk.evnelia.symero.app.pages.aviou

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.app.views.toolbar.config.CustomerToolbarConfig
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Shows an Aviou catalogue, which is a web page (the catalogue's catalogUrl) rather than pages
 * with hot-spots. CatalogFragmentRouter picks it for catalogues of type Aviou.
 */
@AndroidEntryPoint
class AviouFragment(
    advertCatalog: AdvertCatalog? = null,
    customer: Customer? = null
) : Hilt_AviouFragment(), CatalogFragmentInterface {

    companion object {
        private const val PARAM_ADVERT_CATALOG = "PARAM_ADVERT_CATALOG"
        private const val PARAM_CUSTOMER = "PARAM_CUSTOMER"
    }

    // Kept in the arguments, which the system gives back to the fragment it recreates without them.
    init {
        // An empty Bundle is set even when both values are null.
        arguments = Bundle().apply {
            advertCatalog?.let { putString(PARAM_ADVERT_CATALOG, Json.encodeToString(AdvertCatalog.serializer(), it)) }
            customer?.let { putString(PARAM_CUSTOMER, Json.encodeToString(Customer.serializer(), it)) }
        }
    }

    /**
     * Decoded once; a missing key gives null.
     */
    private val advertCatalog: AdvertCatalog? by lazy {
        arguments?.getString(PARAM_ADVERT_CATALOG)?.let { Json.decodeFromString(AdvertCatalog.serializer(), it) }
    }
    private val customer: Customer? by lazy {
        arguments?.getString(PARAM_CUSTOMER)?.let { Json.decodeFromString(Customer.serializer(), it) }
    }

    @Inject
    lateinit var prefs: PrefsInterface

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // With a client set, tapped links load inside this view instead of opening in another
            // app.
            webViewClient = WebViewClient()
            // A null or empty URL loads nothing and leaves the page blank.
            advertCatalog?.catalogUrl?.takeIf { it.isNotEmpty() }?.let { loadUrl(it) }
        }
    }

    override val toolbarTitle: String
        get() = customer?.name ?: ""

    override val toolBarConfig: ToolbarConfig
        get() = getToolbarConfig()

    override fun getToolbarConfig(): ToolbarConfig {
        // Without a customer it falls back to the parent's config. Reading super rather than
        // toolBarConfig avoids looping back into this method.
        val customer = customer ?: return super.toolBarConfig
        return CustomerToolbarConfig(toolbarTitle, customer, null, { popFragment() }, showRightMenu = false)
    }
}
