/*
 * Retrofit endpoint that POSTs a batch of advert-page view events as the request body and ignores
 * any response body.
 */
package dk.evnelia.symero.data.api.statistics

import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface StatisticsApiEndpoints {
    @POST("advertpage/android")
    fun viewadvertpage(@Body name: java.util.ArrayList<StatisticsViewAdvertPageEvent>): Call<Void>
}
