/*
 * Keeps statistics events in Realm through one shared instance and mirrors their stored contents
 * into a LiveData list. Each write (insertEvents, insertEvent, deleteAllEvents) runs in its own
 * transaction. Only after a commit does it reread every class in eventTypes through getEvents and
 * post that list to events; fetchEvents posts the same snapshot on demand. Reads and deletes both
 * go through eventTypes, so an event class missing from that list is neither returned nor deleted.
 * When getRealm() yields null, the methods do nothing, and getEvents returns an empty list.
 */
package dk.evnelia.symero.services.tracking.statistics.database

import androidx.lifecycle.MutableLiveData

import dk.evnelia.symero.data.database.realm.RealmDatabase
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsEvent
import dk.evnelia.symero.services.tracking.statistics.database.events.StatisticsViewAdvertPageEvent

class StatisticsServiceDatabase private constructor(): RealmDatabase () {

    companion object {

        @JvmField
        val instance = StatisticsServiceDatabase()

        @JvmStatic
        fun getInstance() = instance

        val eventTypes: List<Class<StatisticsViewAdvertPageEvent>> = listOf(
                StatisticsViewAdvertPageEvent::class.java
        )

        /**
         * postValue lets a write on any thread publish a new list to observers.
         */
        val events = MutableLiveData<ArrayList<StatisticsEvent>>()
    }

    fun fetchEvents() {
        notifyEventsDataSetChanged()
    }

    private fun notifyEventsDataSetChanged() {
        events.postValue(getEvents())
    }

    fun getEvents(): ArrayList<StatisticsEvent> {

        val list: ArrayList<StatisticsEvent> = arrayListOf()

        getRealm()?.let {
            realm ->
            try {
                eventTypes.forEach {
                    realm.where(it).findAll()?.let {
                        // copyFromRealm hands back unmanaged copies, so the returned list does not
                        // depend on this Realm instance.
                        realm.copyFromRealm(it)?.let {
                            list.addAll(it)
                        }
                    }
                }
            } catch (ex: Exception) {
                // A failure partway through still returns the events gathered before it.
                ex.printStackTrace()
            }
        }

        return list
    }

    fun insertEvents(events: List<StatisticsEvent>) {

        getRealm()?.let {
            realm ->

            try {

                realm.beginTransaction()
                realm.insert(events)
                realm.commitTransaction()

                notifyEventsDataSetChanged()

            } catch (ex: Exception) {
                // The transaction is cancelled only if the failure came after it opened, so
                // nothing from the batch is committed and no change is posted.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                ex.printStackTrace()
            }
        }
    }

    fun insertEvent(event: StatisticsEvent) {

        getRealm()?.let {
            realm ->

            try {

                realm.beginTransaction()
                realm.insert(event)
                realm.commitTransaction()

                notifyEventsDataSetChanged()

            } catch (ex: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                ex.printStackTrace()
            }
        }
    }

    fun deleteAllEvents() {

        getRealm()?.let {
            realm ->

            try {

                realm.beginTransaction()

                eventTypes.forEach {
                    eventType ->
                    realm.where(eventType).findAll()?.let {
                        result ->
                        result.deleteAllFromRealm()
                    }
                }

                realm.commitTransaction()

                notifyEventsDataSetChanged()

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
