/*
 * Shows a web page inside an AdvancedWebView, with a progress view that stays visible until the
 * first page has finished loading. onCreateView inflates the binding, obtains the view model and
 * shows the progress view. onViewCreated then appends an app identifier to the user agent and
 * calls onApiReceived. That method tags the URL with a UTM campaign, installs a listener, and
 * either loads the page fresh or restores the history saved by onSaveInstanceState. Back presses
 * step through the web view's history before the fragment gives them up.
 */
package dk.evnelia.symero.app.pages.ntp.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel
import dk.evnelia.symero.app.views.other.MTProgressView
import dk.evnelia.symero.commons.ApplicationScope
import dk.evnelia.symero.databinding.FragmentNtpBinding
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.appcenter.AppCenterTrackingService
import dk.evnelia.symero.services.tracking.cloudlogger.Log
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.util.UtmUrlBuilder

import im.delight.android.webview.AdvancedWebView

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NejTakPlusFragment @Inject constructor(@ApplicationScope val scope: CoroutineScope
) : Hilt_NejTakPlusFragment() {

    companion object {
        internal const val TAG = "NejTakPlusFragment"
    }

    private lateinit var viewModel: NejTakPlusViewModel
    private var _binding: FragmentNtpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding
        get() = _binding!!
    private var mProgress: MTProgressView? = null
    /**
     * Set from the binding in onCreateView and nulled in onDestroyView, so every use goes through
     * a safe call.
     */
    internal var mWebView: AdvancedWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CloudServiceHelperV2.getInstance().logCreateOpenNejTakPlus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the web view's history into the same bundle; onApiReceived reads it back when the
        // fragment is recreated with that bundle.
        mWebView?.saveState(outState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNtpBinding.inflate(layoutInflater)
        // Asked anew: the tab reuses this fragment, whose view models are cleared when it leaves.
        viewModel = ViewModelProvider(this).get(NejTakPlusViewModel::class.java)
        mWebView = binding.ntpWebView
        mProgress = binding.ntpProgressView
        // Stays shown until the listener's onPageFinished hides it.
        mProgress?.toggle(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView?.settings?.let {
            // Runs once for each newly created view, on the settings of the web view freshly
            // inflated from the binding.
            it.userAgentString += " " + buildCustomerUserAgentPart()
        }
        onApiReceived(savedInstanceState = savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWebView = null
        mProgress = null
        _binding = null
    }

    override fun onShowFragment() {
        super.onShowFragment()

        TrackingService.getInstance().trackAppCenterPage(AppCenterTrackingService.Page.PAGE_NTP, null)
    }

    private fun onApiReceived(url:String? = "https://deals.example/Nej_Tak_Plus?src=api", savedInstanceState:Bundle?) {
        // A null url returns before anything is loaded; the only call passes no url, so the
        // default is used.
        url?:return
        val nejTakUrl = UtmUrlBuilder(url).appendUtmCampaign(UtmUrlBuilder.UtmCampaignValue.CAMPAIGN_VALUE_NTP_OVERVIEW).build().toString()
        mWebView?.let {
            it.setListener(activity, object: AdvancedWebView.Listener {
                override fun onPageStarted(url: String, favicon: Bitmap?) {
                }
                override fun onPageFinished(url: String) {
                    // onPageFinished is the only callback that acts; the others are left empty.
                    mProgress?.toggle(false)
                }
                override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
                }
                override fun onDownloadRequested(
                    url: String,
                    suggestedFilename: String,
                    mimeType: String,
                    contentLength: Long,
                    contentDisposition: String,
                    userAgent: String
                ) {
                }
                override fun onExternalPageRequest(url: String) {
                }
            })
            // Runs on the main dispatcher because the web view has to be driven from the UI
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                // A null bundle means there is no saved state, so the page is loaded; otherwise
                // the saved history is restored without a new load.
                if (savedInstanceState == null) {

                    if (viewModel.userRepository.isLoggedIn) {
                        Log.d(TAG, "url: " + nejTakUrl)
                        // Logged-in users' requests carry the headers built by
                        // getAuthenticationApiHeaders.
                        it.loadUrl(nejTakUrl, true, getAuthenticationApiHeaders())
                    } else {
                        it.loadUrl(nejTakUrl, true)
                    }
                } else {
                    mWebView?.restoreState(savedInstanceState)
                }
            }
        }
    }

    /**
     * The API key header is always present, while the token header is added only when a token is
     * stored. For example, with no stored token the map holds a single entry.
     */
    internal fun getAuthenticationApiHeaders(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            val apiKey = getString(R.string.fkd_api_key)
            put("API-Authorization", apiKey)

            val authToken = viewModel.preferenceManager.authenticationToken?.token
            if (authToken != null) put("X-minetilbud-uid", authToken)
        }
    }

    private fun buildCustomerUserAgentPart(): String {
        // App identifier appended to the web view's user agent: 'FKDApp/<versionName> (<package name>)'
        return "FKDApp/" + viewModel.appInfo.packageInfo.versionName + " (" +viewModel.appInfo.packagename + ")"
    }

    override fun screenEnter() = R.anim.fade_in
    override fun screenExit() = R.anim.fade_out

    override val toolbarTitle: String
        get() = getString(R.string.pages_ntp_title)

    override fun onBackPressed():Boolean {
        // Returns true only when the web view stepped back. False, when there is no web view or no
        // history, leaves the back press to the caller.
        var result = false
        mWebView?.let {
            if (it.canGoBack()) {
                it.goBack()
                result = true
            }
        }
        return result
    }
    /**
     * Always true, so this fragment is treated as a root screen.
     */
    override fun isRootFragment(): Boolean {
        return true
    }
}
