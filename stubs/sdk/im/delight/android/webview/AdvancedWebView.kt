// Stand-in for im.delight.android.webview.AdvancedWebView: a WebView that reports page events to one Listener.
package im.delight.android.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

open class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle,
) : WebView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPageStarted(url: String, favicon: Bitmap?)
        fun onPageFinished(url: String)
        fun onPageError(errorCode: Int, description: String, failingUrl: String)
        fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String)
        fun onExternalPageRequest(url: String)
    }

    private var listener: Listener? = null
    private var activity: Activity? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                listener?.onPageStarted(url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                listener?.onPageFinished(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    listener?.onPageError(error.errorCode, error.description?.toString() ?: "", request.url.toString())
                }
            }
        }
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
            listener?.onDownloadRequested(url, filename, mimeType ?: "", contentLength, contentDisposition ?: "", userAgent ?: "")
        }
    }

    fun setListener(activity: Activity?, listener: Listener?) {
        this.activity = activity
        this.listener = listener
    }

    /**
     * In both loadUrl overloads preventCaching only switches the WebView cache mode; the library
     * instead makes the URL unique by appending a changing query parameter.
     */
    fun loadUrl(url: String, preventCaching: Boolean) {
        settings.cacheMode = if (preventCaching) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        loadUrl(url)
    }

    fun loadUrl(url: String, preventCaching: Boolean, additionalHttpHeaders: Map<String, String>?) {
        settings.cacheMode = if (preventCaching) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        if (additionalHttpHeaders == null) loadUrl(url) else loadUrl(url, additionalHttpHeaders)
    }
}
