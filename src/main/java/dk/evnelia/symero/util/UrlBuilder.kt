package dk.evnelia.symero.util

import android.net.Uri

/**
 * A URL builder can be used to create a URL with query parameters and store it to a URI. Create the object
 * with an initial URL that will be the base.
 */
open class UrlBuilder(baseUrl: String) {
    var urlBuilder: Uri.Builder = Uri.parse(baseUrl).buildUpon()

    /**
     * Uri.Builder encodes key and value. A repeated key is appended again, not replaced. Returns
     * this for chaining.
     */
    fun appendQueryParameter(key: String, value: String): UrlBuilder {
        urlBuilder.appendQueryParameter(key, value)
        return this
    }

    fun build(): Uri = urlBuilder.build()
}
