/*
 * Queues statistics events in StatisticsServiceDatabase and sends them to StatisticsApi in the
 * background. start loads the stored events, then calls execute every two minutes while the
 * network is connected. execute takes the queued events, clears the store and posts them as one
 * request, or in groups of at most 50000 bytes when the size feature flag is on. log adds events
 * to the same store between runs. Failed posts write events back, either on an I/O error or, for
 * events younger than seven days, on a 5xx answer.
 */
package dk.evnelia.symero.services.tracking.statistics.service

import android.content.Context

import com.microsoft.appcenter.utils.NetworkStateHelper

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.data.api.statistics.StatisticsApi
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import dk.evnelia.symero.services.tracking.statistics.database.StatisticsServiceDatabase
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsEvent
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import retrofit2.Response

class StatisticsEventExecutor private constructor() {

    fun execute(){
        // A null event list counts as empty, so nothing is deleted or posted on that tick.
        val events = (StatisticsServiceDatabase.events.value as ArrayList<StatisticsEvent>?) ?: arrayListOf()
            if (events.isNotEmpty()){

                // The queue is cleared before posting. Only batches answered with a 5xx (in
                // handlePostResponse) or failing with an I/O error (in post) are put back.
                // Events in any other failed batch are not kept.
                database.deleteAllEvents()

                if (featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_NEW_DATALOGGER_MAX_50_KB_MESSAGE_SIZE_ENABLED)) {
                    // Each group is its own request, so a failure re-queues only that group's
                    // events.
                    groupEventsByMaxByteSize(events, 50000).forEach {
                        StatisticsEventExecutor.post(it)
                    }
                } else {
                    StatisticsEventExecutor.post(events)
                }
            }
    }

    companion object {

        const val TAG = "StatisticsEventExecutor"

        private val timeBetweenExecutions = TimeUnit.MINUTES.toMillis(2)
        private val failedEventsMaxLifeTime = TimeUnit.DAYS.toMillis(7)


        private val database = StatisticsServiceDatabase.getInstance()
        private val statisticsApi: StatisticsApi = FKApplication.getInstance().statisticsApi
        private val featureFlagService: FeatureFlagService = FKApplication.getInstance().featureFlagService

        private var started = false

        private var disposable: Disposable? = null

        fun start(context: Context) {
            // Repeat calls are ignored while a subscription runs; started is set only after
            // subscribe returns.
            if (started) { return }

            val executor = StatisticsEventExecutor()
            database.fetchEvents()

            disposable = Observable.interval(timeBetweenExecutions, timeBetweenExecutions, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(
                {
                    if (NetworkStateHelper.getSharedInstance(context).isNetworkConnected) { executor.execute() }
                },
                {
                    // An error ends the interval stream, so the flag is reset and start builds a
                    // fresh subscription with the same context.
                    disposable?.dispose()
                    started = false
                    StatisticsEventExecutor.start(context)
                    it?.printStackTrace()
                }
            )
            started = true
        }

        fun log(event: StatisticsEvent) {
            database.insertEvent(event)
        }

        // On a server error, re-queues the posted events that are still younger than the max lifetime
        private fun <T>handlePostResponse(postedEvents: List<StatisticsEvent>, response: Response<T>) {
            val status = response.code()
            val httpServerError = status in 500..599
            if (httpServerError) {
                val failEvents = ArrayList<StatisticsEvent>()
                val now = System.currentTimeMillis()
                postedEvents.forEach {
                    // Event dates are parsed in UTC with the pattern of
                    // StatisticsEvent.statisticsEventDateFormat. Example: an event dated six days
                    // ago plus seven days lies one day ahead of now and is re-queued; one dated
                    // eight days ago is dropped.
                    val dateTime = DateTimeFormat.forPattern(StatisticsEvent.statisticsEventDateFormat.toPattern()).withZone(DateTimeZone.UTC).parseDateTime(it.getDate()).millis
                    if (dateTime + failedEventsMaxLifeTime > now) { failEvents.add(it) }
                }
                if(failEvents.isNotEmpty()){
                    database.insertEvents(failEvents)
                }
            }
        }

        private fun post(postedEvents: List<StatisticsEvent>) {
            try {
                // The request carries only the StatisticsViewAdvertPageEvent items of the batch,
                // while handlePostResponse and the I/O fallback get the whole batch.
                handlePostResponse(postedEvents, statisticsApi.postEvents(postedEvents.filterIsInstance<StatisticsViewAdvertPageEvent>()))
            } catch (e: IOException) {
                // An I/O failure re-queues the whole batch with no age check.
                database.insertEvents(ArrayList(postedEvents))
                e.printStackTrace()
            }
        }

        /**
         * Splits the events in order, adding each to the current group until the running byte
         * total would pass the limit, then starting a new group with that event. Example with
         * limit 100 and sizes 40, 50, 30: totals 40 and 90 fit, 120 does not, giving [40, 50] and
         * [30]. An oversized event gets a group of its own; empty input gives no groups.
         */
        fun groupEventsByMaxByteSize(events: List<StatisticsEvent>, maxLengthInBytes: Int): ArrayList<List<StatisticsEvent>> {
            val bulks = ArrayList<List<StatisticsEvent>>()
            var messages = arrayListOf<StatisticsEvent>()

            var currentLength = 0

            events.forEachIndexed { index, message ->
                val isLastMessage: Boolean = (index == (events.size - 1))
                val messageSizeInBytes: Int = message.getSizeInBytes()

                currentLength += messageSizeInBytes

                if (currentLength > maxLengthInBytes) {

                    // Skips adding an empty group when the very first event already exceeds the
                    // limit.
                    if (messages.size > 0) {
                        bulks.add(ArrayList(messages))
                        messages = arrayListOf()
                    }

                    currentLength = messageSizeInBytes
                    messages.add(message)
                } else {
                    messages.add(message)
                }

                // The last group is added here, since no later event will overflow it.
                if (isLastMessage) {
                    bulks.add(ArrayList(messages))
                }
            }

            return bulks
        }
    }
}
