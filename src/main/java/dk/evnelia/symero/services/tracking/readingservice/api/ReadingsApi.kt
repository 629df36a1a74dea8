/*
 * Posts reading data as an XML string through the Retrofit endpoints set up by ApiService.
 */
package dk.evnelia.symero.services.tracking.readingservice.api

import dk.evnelia.symero.data.api.ApiService
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ReadingsApi(baseUrl: String, networkConnectionInterceptor: NetworkConnectionInterceptor) :
    ApiService<ReadingsApiEndpoints>(baseUrl, ReadingsApiEndpoints::class.java, networkConnectionInterceptor) {

    /**
     * Wraps the XML in a body typed application/xml and posts it to the given relative endpoint
     * with the optional extra headers; the response is not returned.
     */
    suspend fun post(headers: HashMap<String, String>?, endpoint: String, xml: String) {
        makeRequest(headers = headers).sendReading(
            endpoint,
            xml.toRequestBody("application/xml".toMediaTypeOrNull())
        )
    }
}
