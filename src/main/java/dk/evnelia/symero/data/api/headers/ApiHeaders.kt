/*
 * Contract for supplying request header maps: default headers, authentication headers and gzip
 * encoding headers.
 */
package dk.evnelia.symero.data.api.headers

interface ApiHeaders {
    fun getDefaultApiHeaders(): HashMap<String, String>
    fun getAuthenticationApiHeaders(): HashMap<String, String>
    fun getGzipEncodingHeaders(): HashMap<String, String>
}
