/*
 * Singleton front end for statistics logging: init starts the periodic sender, and
 * logViewAdvertPage queues a view-advert-page event tagged with the current session id.
 */
package dk.evnelia.symero.services.tracking.statistics.service

import android.content.Context

import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsEvent
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent

class StatisticsService private constructor(){

    fun init(context: Context){
        StatisticsEventExecutor.start(context)
    }

    /**
     * Each read may start a new cloud session if the old one expired, then returns its id.
     */
    private val sessionId: String? get() {
        val cloudInstance = CloudServiceHelperV2.getInstance()
        cloudInstance.logStartSessionIfExpired()
        return cloudInstance.sessionId
    }

    fun logViewAdvertPage(pageId:String, readingId:String){
        // With no session id the event is not logged.
        sessionId?.let {
            log(StatisticsViewAdvertPageEvent(it, pageId, readingId))
        }
    }

    private fun log(event: StatisticsEvent){
        StatisticsEventExecutor.log(event)
    }

    companion object {
        @JvmField
        val instance = StatisticsService()

        @JvmStatic
        fun getInstance() = instance
    }
}
