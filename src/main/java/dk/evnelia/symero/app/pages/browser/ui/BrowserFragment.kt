/*
 * Shows a web page in a fragment, taking its URL, title and customer id from arguments or saved
 * state and keeping the URL and title in the view model. onCreateView reads those values and
 * inflates the binding. onViewCreated then requests the customer, whose arrival rebuilds the
 * toolbar, and loads the page, adding authentication headers when the user is logged in.
 * onSaveInstanceState writes the same values plus the web view state, so a recreated fragment
 * restores the page instead of reloading it.
 */
package dk.evnelia.symero.app.pages.browser.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel
import dk.evnelia.symero.app.views.other.MTProgressView
import dk.evnelia.symero.app.views.toolbar.config.BrowserToolbarConfig
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.databinding.FragmentBrowserBinding
import im.delight.android.webview.AdvancedWebView

@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment() {

    companion object {

        private const val TAG = "BrowserFragment"

        private const val PARAM_URL = "PARAM_URL"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_CUSTOMER_ID = "PARAM_CUSTOMER_ID"

        /**
         * A null title or customer id is stored as null, and the let blocks in onCreateView then
         * skip it, so the defaults stay.
         */
        fun getInstance(url: String, title: String? = null, customerId: String? = null): BrowserFragment = BrowserFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_URL, url)
                putString(PARAM_TITLE, title)
                putString(PARAM_CUSTOMER_ID, customerId)
            }
        }
    }

    private val viewModel: BrowserViewModel by viewModels()
    private lateinit var binding: FragmentBrowserBinding

    /**
     * Stays empty when neither the arguments nor the saved state carry an id, and is passed to
     * requestCustomer as it is.
     */
    private var customerId: String = ""

    private var mCustomer: Customer? = null
    private var mWebView: AdvancedWebView? = null
    private var mProgress: MTProgressView? = null

    private var toolbarConfig: BrowserToolbarConfig? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.getString(PARAM_URL)?.let { url -> viewModel.url = url }
        arguments?.getString(PARAM_TITLE)?.let { title -> viewModel.title = title }
        // The customer id is read here too, before the arguments are cleared below.
        arguments?.getString(PARAM_CUSTOMER_ID)?.let { id -> customerId = id }
        // Saved-state values are read after the arguments, so on recreation they override what the
        // arguments held.
        savedInstanceState?.getString(PARAM_URL)?.let { url -> viewModel.url = url }
        savedInstanceState?.getString(PARAM_TITLE)?.let { title -> viewModel.title = title }
        savedInstanceState?.getString(PARAM_CUSTOMER_ID)?.let { id -> customerId = id }

        // Once the arguments are cleared, a recreated fragment gets these values only from the
        // bundle written in onSaveInstanceState.
        arguments?.clear()

        binding = FragmentBrowserBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
        }

        mWebView = binding.webView
        mProgress = binding.progressView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer ignores null customers, so the toolbar keeps the base configuration until a
        // customer arrives.
        viewModel.requestCustomer(customerId)
        viewModel.customerObservable.observe(viewLifecycleOwner) { customer ->
            if (customer != null) {
                mCustomer = customer
                refreshToolbar()
            }
        }

        mWebView?.run {
            setListener(activity, object : AdvancedWebView.Listener {
                override fun onPageStarted(url: String, favicon: Bitmap?) {
                    Log.d(TAG, "PageStarted url: $url")
                }

                override fun onPageFinished(url: String) {
                    Log.d(TAG, "PageFinished url: $url")
                    // Only a finished page hides the progress view; the other callbacks just log.
                    mProgress?.toggle(false)
                }

                override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
                    Log.d(TAG, "PageError errorCode: $errorCode, description: $description, url: $failingUrl")
                }

                override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {
                    Log.d(TAG, "DownloadRequested url: $url")
                }

                override fun onExternalPageRequest(url: String) {
                    Log.d(TAG, "ExternalPageRequest url: $url")
                }
            })

            // Load url or return to previous state
            if (savedInstanceState == null) {
                if (viewModel.isLoggedIn()) {
                    // Logs the header names but not their values.
                    Log.d(TAG, "url: ${viewModel.url} headers: ${getAuthenticationApiHeaders().keys}")
                    loadUrl(viewModel.url, getAuthenticationApiHeaders())
                } else {
                    Log.d(TAG, "url: ${viewModel.url}")
                    loadUrl(viewModel.url)
                }
            } else {
                // A saved state restores the page from the bundle written in onSaveInstanceState
                // instead of loading it again, so no headers are sent on this path.
                restoreState(savedInstanceState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(PARAM_URL, viewModel.url)
        outState.putString(PARAM_TITLE, viewModel.title)
        outState.putString(PARAM_CUSTOMER_ID, customerId)

        mWebView?.saveState(outState)
    }

    /**
     * Builds a new map on each call. The uid header is added only when the view model returns a
     * non-null token, so a logged-in user without a token sends only the API key header.
     */
    private fun getAuthenticationApiHeaders(): HashMap<String, String> = HashMap<String, String>().also { h ->
        h["API-Authorization"] = getString(R.string.fkd_api_key)
        viewModel.getAuthenticationToken()?.let { uid -> h["X-minetilbud-uid"] = uid }
    }

    /**
     * Falls back to the base configuration until a customer is loaded. After that the title is
     * toolbarTitle, or the customer's name when that is null, and the click listener pops the
     * fragment; the built config is also kept in toolbarConfig.
     */
    override val toolBarConfig: ToolbarConfig get() = mCustomer?.let {
        BrowserToolbarConfig(toolbarTitle ?: it.name, it, View.OnClickListener { popFragment() }).also { toolbarConfig = it }
    } ?: super.toolBarConfig

    /**
     * Null and empty titles both become null, which makes toolBarConfig use the customer name: a
     * title of "" shows the name.
     */
    override val toolbarTitle: String? get() = viewModel.title.takeIf { it != null && it != "" }

    /**
     * Returns true when the web view used the back press to go back one page. It returns false
     * otherwise, including when there is no web view.
     */
    override fun onBackPressed(): Boolean {
        mWebView?.let { wv ->
            if (wv.canGoBack()) {
                wv.goBack()
                return true
            }
        }

        return false
    }
}
