/*
 * Shows a web page in this fragment's web view, with a progress view that stays visible until the
 * first page finishes loading. Callers hand loadWebview a URL; if the view is not ready yet, the
 * URL is stored and loaded from onViewCreated. Logged-in users get the URL tagged with a UTM
 * campaign and sent with authentication headers, while others get the URL unchanged. A back press
 * steps back through the web history and otherwise runs the callback from the last loadWebview
 * call.
 */
package dk.evnelia.symero.app.pages.termandconditions

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel
import dk.evnelia.symero.app.views.other.MTProgressView
import dk.evnelia.symero.commons.ApplicationScope
import dk.evnelia.symero.databinding.FragmentTermsandconditionsBinding
import dk.evnelia.symero.util.UtmUrlBuilder
import im.delight.android.webview.AdvancedWebView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TermsAndConditionsFragment @Inject constructor(
    @ApplicationScope
    val scope: CoroutineScope,
) : Hilt_TermsAndConditionsFragment() {

    private var _binding: FragmentTermsandconditionsBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    private var mWebView: AdvancedWebView? = null
    private var mProgress: MTProgressView? = null
    private var isAttached = false
    /**
     * Holds only the latest URL requested before the view existed, so a second early call
     * overwrites the first. The raw URL is kept and the campaign tag is built again when it is
     * finally loaded.
     */
    private var url:String? = null
    private val viewModel: NejTakPlusViewModel by viewModels()

    /**
     * Starts as a no-op so that onBackPressed can always invoke it.
     */
    private var onBackNavigation: () -> Unit = {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Passes the bundle to the web view so it can store its own state; nothing is saved when
        // no view exists.
        mWebView?.saveState(outState);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTermsandconditionsBinding.inflate(layoutInflater)
        val root = binding.root
        mWebView = binding.ntpWebView
        mProgress = binding.ntpProgressView
        // The progress view stays visible until the onPageFinished callback set in loadWebview
        // hides it.
        mProgress?.toggle(true)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Appends the app version and package name to the default agent, giving for example
        // "<default> FKDApp/<version> (<package>)".
        mWebView?.settings?.userAgentString = mWebView?.settings?.userAgentString + " " + buildCustomerUserAgentPart()

        Log.d("TTT","onattach WebView: " + mWebView)
        isAttached = true
        // Load a page that was requested before the view was ready
        if (url != null){
            loadWebview(url!!, null)
            url = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without a view, loadWebview queues requests until onViewCreated runs again.
        isAttached = false
        mWebView?.destroy()
        mWebView = null
        mProgress = null
        _binding = null
    }

    fun loadWebview(url:String, onBackNavigation: (() -> Unit)?){
        // A null callback keeps the one stored earlier rather than clearing it.
        if (onBackNavigation != null){
            this.onBackNavigation = onBackNavigation
        }

        val neverEndingURL = UtmUrlBuilder(url).appendUtmCampaign(UtmUrlBuilder.UtmCampaignValue.CAMPAIGN_VALUE_NTP_OVERVIEW).build().toString()
        // While isAttached is false, the plain URL is queued for onViewCreated and the tagged URL
        // built above goes unused.
        if (!isAttached){
            this.url =  url
            return
        }

        mWebView?.let { webview ->
            webview.setListener(activity, object : AdvancedWebView.Listener {
                override fun onPageStarted(url: String, favicon: Bitmap?) {
                }
                override fun onPageFinished(url: String) {
                    mProgress?.toggle(false)
                }
                override fun onPageError(errorCode: Int, description: String, failingUrl: String) {}
                override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {}
                override fun onExternalPageRequest(url: String) {}
            })

            // The login check and the load run on the main thread, because WebView must be used
            // from that thread.
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
                if (viewModel.userRepository.isLoggedIn){
                    webview.loadUrl(neverEndingURL, true, getAuthenticationApiHeaders())
                }else{
                    webview.loadUrl(url, true)
                }
            }
        }
    }

    /**
     * The API key header is always set. The user id header is added only when a stored token with
     * a non-null value exists.
     */
    private fun getAuthenticationApiHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["API-Authorization"] = getString(R.string.fkd_api_key)

        val authToken = viewModel.preferenceManager.authenticationToken

        authToken?.token?.let {
            headers["X-minetilbud-uid"] = it
        }

        return headers
    }

    private fun buildCustomerUserAgentPart(): String {
        // packageInfo must be non-null here, or the !! throws while the view is being set up.
        return "FKDApp/" + viewModel.appInfo.packageInfo!!.versionName + " (" + viewModel.appInfo.packagename + ")"
    }

    override fun screenEnter(): Int = R.anim.fade_in
    override fun screenExit(): Int = R.anim.fade_out
    override val toolbarTitle: String? get() = this.getString(R.string.pages_terms_and_conditions)

    /**
     * Returns true only when the web view used the press to go back in its history. Otherwise it
     * runs the stored callback and returns false.
     */
    override fun onBackPressed(): Boolean {
        if (mWebView != null && mWebView!!.canGoBack()) {
            mWebView!!.goBack()
            return true
        } else {
            onBackNavigation.invoke()
        }
        return false
    }

    override fun isRootFragment(): Boolean = true
}
