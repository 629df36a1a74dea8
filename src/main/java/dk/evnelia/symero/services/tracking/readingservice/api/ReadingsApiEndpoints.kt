/*
 * Retrofit contract for posting XML readings to a caller-chosen path.
 */
package dk.evnelia.symero.services.tracking.readingservice.api

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ReadingsApiEndpoints {

    @Headers("Content-Type: application/xml")
    @POST("{endpoint}")
    suspend fun sendReading(@Path("endpoint", encoded = true) endpoint: String, @Body xml: RequestBody)

}
