package dk.evnelia.symero.data.api

import dk.evnelia.symero.commons.di.CommonNetworkModule
import okhttp3.OkHttpClient

/**
 * Base of the Retrofit clients (CloudApiImpl, ProfileApiImpl, ShoppingListApiImpl,
 * StatisticsApiImpl, ReadingsApi): one client for [baseUrl] that waits for a network connection
 * and sends [getHeaders], read again for every request.
 */
abstract class ApiService<T>(
    private val baseUrl: String,
    private val service: Class<T>,
    private val networkConnectionInterceptor: NetworkConnectionInterceptor
) {
    /** Headers sent with every request; subclasses add theirs. */
    open fun getHeaders(): HashMap<String, String>? = null

    private val api: T by lazy { create(null) }

    /** The service; [headers], when given, are sent on top of [getHeaders]. */
    protected fun makeRequest(headers: HashMap<String, String>? = null): T =
        if (headers == null) api else create(headers)

    private fun create(extraHeaders: Map<String, String>?): T {
        val client: OkHttpClient = CommonNetworkModule.createOkHttpClient(null, false) {
            (getHeaders() ?: emptyMap<String, String>()) + (extraHeaders ?: emptyMap())
        }.newBuilder()
            .addInterceptor(networkConnectionInterceptor)
            .build()
        return CommonNetworkModule.createRetrofit(baseUrl, client).create(service)
    }
}
