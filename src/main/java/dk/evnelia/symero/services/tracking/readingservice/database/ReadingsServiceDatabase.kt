/*
 * Keeps reading events in a Realm store and mirrors their current contents into a LiveData list.
 * Writes go through insertEvents and deleteAllEvents on a one-thread dispatcher, and each
 * successful write reloads all stored events and posts them to events; fetchEvents does the same
 * reload on demand. Reads copy objects out of Realm, so observers get plain lists.
 */
package dk.evnelia.symero.services.tracking.readingservice.database

import androidx.lifecycle.MutableLiveData

import dk.evnelia.symero.data.database.realm.RealmDatabase
import dk.evnelia.symero.services.tracking.readingservice.events.ReadingEvent
import dk.evnelia.symero.services.tracking.readingservice.events.ReadingLogEvent

import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class ReadingsServiceDatabase private constructor() : RealmDatabase() {

    companion object {
        /**
         * Single shared instance; the private constructor blocks other instances.
         */
        val instance : ReadingsServiceDatabase = ReadingsServiceDatabase()
    }

    /**
     * Realm classes that reads and deletes cover; each must be a ReadingLogEvent type to fit the
     * result list.
     */
    private val eventTypes = listOf(ReadingEvent::class.java)

    val events: MutableLiveData<ArrayList<ReadingLogEvent>> = MutableLiveData<ArrayList<ReadingLogEvent>>()

    // Single-threaded dispatcher so Realm writes never run concurrently
    private val monoThreadDispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()


    fun fetchEvents() {
        notifyEventsDataSetChanged()
    }

    private fun notifyEventsDataSetChanged() {
        // postValue may run on any thread; LiveData delivers on the main thread and keeps only the
        // latest of rapid posts.
        events.postValue(getAllEvents())
    }

    suspend fun insertEvents(events: List<ReadingLogEvent>) {
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realm ->
                try {
                    realm.beginTransaction()
                    // Here events is the parameter, shadowing the LiveData field of the same name.
                    realm.insert(events)
                    realm.commitTransaction()
                    notifyEventsDataSetChanged()
                } catch (e: Exception) {
                    when {
                        // A failed insert rolls back an open transaction so the Realm is not left
                        // mid-write.
                        realm.isInTransaction -> realm.cancelTransaction()
                        else                  -> {}
                    }
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun getAllEvents(): ArrayList<ReadingLogEvent> {
        val deepCopy = ArrayList<ReadingLogEvent>()
        // If no Realm is available, or a query throws, the list is returned empty or partly
        // filled.
        getRealm()?.let { realm ->
            try {
                eventTypes.forEach { type ->
                    realm.where(type).findAll()?.let { events ->
                        realm.copyFromRealm(events)?.let { deepCopy.addAll(it) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return deepCopy
    }

    suspend fun deleteAllEvents() {
        withContext(monoThreadDispatcher) {
            getRealm()?.let { realm ->
                try {
                    realm.beginTransaction()
                    eventTypes.forEach { type ->
                        realm.where(type).findAll()?.let { events -> events.deleteAllFromRealm() }
                    }
                    realm.commitTransaction()
                    notifyEventsDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
