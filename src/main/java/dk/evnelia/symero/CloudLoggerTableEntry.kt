/*
 * Holds one log payload string together with the queue it belongs to and its delivery status, and
 * is marked for kotlinx serialization. Both the queue and the status are plain ints, limited by
 * the IntDef annotations to the constants in the companion object.
 */
package dk.evnelia.symero

import androidx.annotation.IntDef
import kotlinx.serialization.Serializable

@Serializable
class CloudLoggerTableEntry {
    /**
     * Null when the entry is built with the two-argument constructor.
     */
    val id: Int?
    //Delivery state of the entry, one of NEW or SENDING
    @field:CLOUD_LOG_EVENT_STATUS
    val status: Int
    val data: String
    @field:CLOUD_LOG_QUEUE
    val queue: Int

    constructor(id: Int?, @CLOUD_LOG_EVENT_STATUS status: Int, data: String, @CLOUD_LOG_QUEUE queue: Int) {
        this.id = id
        this.status = status
        this.data = data
        this.queue = queue
    }

    /**
     * Entries built this way have no id yet and start with status NEW (0).
     */
    constructor(data: String, @CLOUD_LOG_QUEUE queue: Int) : this(null, NEW, data, queue)

    override fun toString(): String {
         // Prints the payload and its length, so data "abc" gives "data: abc length: 3".
         return "data: $data length: ${data.length}"
    }

    /**
     * Android lint flags a queue argument whose constant is not in this list.
     */
    @IntDef(QUEUE_LEGACY,QUEUE_BASE,QUEUE_ADVERT,QUEUE_OFFER_AGENT, QUEUE_ADVERT_PAGE_OLD, QUEUE_NAVIGATION, QUEUE_INTERACTION, QUEUE_ERROR, QUEUE_NETWORK)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CLOUD_LOG_QUEUE

    @IntDef(NEW,SENDING)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CLOUD_LOG_EVENT_STATUS

    companion object {
        const val QUEUE_LEGACY = -1
        const val QUEUE_BASE = 0
        const val QUEUE_ADVERT = 1
        const val QUEUE_OFFER_AGENT = 2
        const val QUEUE_ADVERT_PAGE_OLD = 3
        const val QUEUE_NAVIGATION = 4
        const val QUEUE_INTERACTION = 5
        const val QUEUE_ERROR = 6
        const val QUEUE_NETWORK = 7
        const val QUEUE_SHOPPINGLIST = 8

        const val NEW: Int = 0
        const val SENDING: Int = 1
    }
}
