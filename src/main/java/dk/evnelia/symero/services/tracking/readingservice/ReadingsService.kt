/*
 * Single shared object that turns catalog openings into stored ReadingEvent records and flushes
 * them as XML to the readings endpoint. init must run first: until it sets context and
 * readingsApi, sendReading and sendPendingReadingEvents return without doing anything. One Mutex
 * guards both the insert and the whole read-post-delete sequence. An event added during a send
 * therefore waits, instead of being wiped by that send's deleteAllEvents.
 */
package dk.evnelia.symero.services.tracking.readingservice

import android.content.Context
import android.os.Build
import android.util.Log
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.NetworkUtil
import dk.evnelia.symero.commons.RequestHeader
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor
import dk.evnelia.symero.services.tracking.readingservice.api.ReadingsApi
import dk.evnelia.symero.services.tracking.readingservice.database.ReadingsServiceDatabase
import dk.evnelia.symero.services.tracking.readingservice.events.ReadingEvent
import dk.evnelia.symero.services.tracking.readingservice.events.ReadingLogEvent
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Records a reading (an opened advert catalog) as a ReadingEvent in Realm and posts the stored
 * events as one XML document to the readings API. Events stay stored until a post succeeds, so
 * readings made offline go out with the next send.
 */
object ReadingsService {

    private const val TAG = "ReadingsService"
    private const val DEFAULT_IP_ADDRESS = "0.0.0.0"

    private val database = ReadingsServiceDatabase.instance
    /**
     * Mutex is not reentrant, so sendPendingReadingEvents must be called outside withLock, as
     * sendReading does.
     */
    private val sendLock = Mutex()
    /**
     * encodeDefaults puts properties left at their defaults into the encoded object, so toXml sees
     * every field; nulls are filtered out there.
     */
    private val json = Json { encodeDefaults = true }

    private var context: Context? = null
    private var readingsApi: ReadingsApi? = null
    private var endpoint: String = ""

    fun init(context: Context) {
        val appContext = context.applicationContext ?: context
        this.context = appContext
        endpoint = appContext.getString(R.string.readings_api_endpoint)
        readingsApi = ReadingsApi(
            appContext.getString(R.string.readings_api_base_url),
            NetworkConnectionInterceptor(appContext)
        )
        database.fetchEvents()
    }

    /**
     * Stores a reading of the advert catalog, then sends every stored reading.
     */
    suspend fun sendReading(advertCatalogId: String) {
        val context = context ?: return
        val event = createReadingEvent(context, advertCatalogId)
        // The insert holds the lock, so it cannot land between a send's post and its
        // deleteAllEvents.
        sendLock.withLock { database.insertEvents(listOf(event)) }
        // Runs after the lock is released; the new event goes out together with any earlier unsent
        // ones.
        sendPendingReadingEvents()
    }

    /**
     * Posts every stored reading; they are deleted only once the post succeeded.
     */
    suspend fun sendPendingReadingEvents() {
        val api = readingsApi ?: return
        sendLock.withLock {
            // Only ReadingEvent entries are posted, while deleteAllEvents below clears everything
            // stored.
            val events = database.getAllEvents().filterIsInstance<ReadingEvent>()
            // This return leaves the function from inside withLock, and the lock is still
            // released.
            if (events.isEmpty()) return
            try {
                api.post(null, endpoint, toXml(events))
                database.deleteAllEvents()
            } catch (e: Exception) {
                Log.w(TAG, "sendPendingReadingEvents: ${events.size} readings kept for a later send", e)
            }
        }
    }

    private fun createReadingEvent(context: Context, advertCatalogId: String): ReadingEvent {
        val application = FKApplication.instance
        val appInfo = application.appInfo
        val preferenceManager = application.preferenceManager
        val location = preferenceManager.lastKnownLocation
        return ReadingEvent().apply {
            dateTime = ReadingLogEvent.date
            deviceId = appInfo.deviceId
            // A missing or non-numeric zip code gives null, which toXml leaves out.
            postalCode = preferenceManager.getString(preferenceManager.ZIP_CODE)?.toIntOrNull()
            latitude = location?.latitude
            longitude = location?.longitude
            userAgent = RequestHeader(context).buildCustomerUserAgentPart()
            applicationVersion = appInfo.appVersionName
            operationSystemVersion = Build.VERSION.RELEASE
            this.advertCatalogId = advertCatalogId
            ipAddress = NetworkUtil.getIpAddress(context, DEFAULT_IP_ADDRESS)
            readingId = UUID.randomUUID().toString()
        }
    }

    /**
     * One Reading element per event, its children named as the event's serial names (DeviceId,
     * PostalCode, ...) plus DateTime; null values are left out.
     */
    internal fun toXml(events: List<ReadingEvent>): String {
        // Two events give <Readings><Reading>…</Reading><Reading>…</Reading></Readings>.
        val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><Readings>")
        for (event in events) {
            xml.append("<Reading>")
            event.dateTime?.let { appendElement(xml, "DateTime", it) }
            // Only primitive values become elements, so nested objects or arrays are skipped.
            // JsonNull is excluded explicitly because it is itself a JsonPrimitive.
            json.encodeToJsonElement(ReadingEvent.serializer(), event).jsonObject.forEach { (name, value) ->
                if (value is JsonPrimitive && value !is JsonNull) appendElement(xml, name, value.content)
            }
            xml.append("</Reading>")
        }
        return xml.append("</Readings>").toString()
    }

    private fun appendElement(xml: StringBuilder, name: String, value: String) {
        xml.append('<').append(name).append('>')
        // Escapes the five XML special characters in the value, e.g. A&B becomes A&amp;B; the
        // element name is written as is.
        for (c in value) {
            when (c) {
                '<' -> xml.append("&lt;")
                '>' -> xml.append("&gt;")
                '&' -> xml.append("&amp;")
                '"' -> xml.append("&quot;")
                '\'' -> xml.append("&apos;")
                else -> xml.append(c)
            }
        }
        xml.append("</").append(name).append('>')
    }
}
