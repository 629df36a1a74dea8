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

/**
 * Shows an Aviou catalogue, which is a web page (the catalogue's catalogUrl) rather than pages
 * with hot-spots. CatalogFragmentRouter picks it for catalogues of type Aviou.
 */
@AndroidEntryPoint
class AviouFragment(
    private val advertCatalog: AdvertCatalog? = null,
    private val customer: Customer? = null
) : Hilt_AviouFragment(), CatalogFragmentInterface {

    @Inject
    lateinit var prefs: PrefsInterface

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            advertCatalog?.catalogUrl?.takeIf { it.isNotEmpty() }?.let { loadUrl(it) }
        }
    }

    override val toolbarTitle: String
        get() = customer?.name ?: ""

    override val toolBarConfig: ToolbarConfig
        get() = getToolbarConfig()

    override fun getToolbarConfig(): ToolbarConfig {
        val customer = customer ?: return super.toolBarConfig
        return CustomerToolbarConfig(toolbarTitle, customer, null, { popFragment() }, showRightMenu = false)
    }
}
