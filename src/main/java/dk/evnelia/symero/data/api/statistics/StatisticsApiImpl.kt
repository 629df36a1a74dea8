/*
 * Implements StatisticsApi on ApiService, bound to the statistics base URL from string resources
 * and to StatisticsApiEndpoints. The headers come from ApiHeaders defaults. Each postEvents call
 * sends the events as one batch and waits for the reply.
 */
package dk.evnelia.symero.data.api.statistics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.R
import dk.evnelia.symero.data.api.ApiService
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor
import dk.evnelia.symero.data.api.headers.ApiHeaders
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent
import retrofit2.Response
import javax.inject.Inject

class StatisticsApiImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val apiHeaders: ApiHeaders,
    networkConnectionInterceptor: NetworkConnectionInterceptor
) :
    ApiService<StatisticsApiEndpoints>(
        context.getString(R.string.statistics_api_base_url),
        StatisticsApiEndpoints::class.java,
        networkConnectionInterceptor
    ), StatisticsApi {

    override fun getHeaders(): HashMap<String, String>? = apiHeaders.getDefaultApiHeaders()

    /**
     * execute blocks the calling thread, so callers must stay off the main thread; network
     * failures surface as exceptions.
     */
    override fun postEvents(events: List<StatisticsViewAdvertPageEvent>): Response<Void> {
        // The events are copied into an ArrayList because the endpoint parameter requires that
        // type.
        return makeRequest().viewadvertpage(ArrayList(events)).execute()
    }
}
