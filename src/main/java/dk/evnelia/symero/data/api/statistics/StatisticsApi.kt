/*
 * Abstraction for sending advert-page view events, returning the finished HTTP response
 * synchronously.
 */
package dk.evnelia.symero.data.api.statistics

import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent
import retrofit2.Response

interface StatisticsApi {
    fun postEvents(events: List<StatisticsViewAdvertPageEvent>): Response<Void>
}
