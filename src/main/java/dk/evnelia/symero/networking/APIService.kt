package dk.evnelia.symero.networking

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Cloud logger: posts one queue's batch of log messages (a JSON array) to that queue's end point
 * (R.string.cloud_logger_*_end_point, absolute or relative to the cloud logger base).
 */
interface APIService {
    @POST
    suspend fun postToCloudLogger(@Url endPoint: String, @Body body: RequestBody): Response<Unit>
}
