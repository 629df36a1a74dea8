/*
 * Holds a random UUID session id that expires 20 minutes after creation or after the last renew
 * call.
 */
package dk.symero.cloudlogger.log.v2

import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SessionID {

    @SerialName("id")
    var id: String

    private var createTime: Long

    companion object {
        private val TIME_TO_LIVE = TimeUnit.MINUTES.toMillis(20)
    }

    init {
        id = UUID.randomUUID().toString()
        createTime = System.currentTimeMillis()
    }

    val sessionID: String
        get() = id

    /**
     * Restarts the expiry window from now and keeps the same id.
     */
    fun renew() {
        createTime = System.currentTimeMillis()
    }

    override fun toString(): String {
        return id
    }

    /**
     * Created at time 0, this returns false at 1,200,000 ms because of the strict less-than, and
     * true from 1,200,001 ms.
     */
    fun hasExpired(): Boolean {
        return (createTime + TIME_TO_LIVE) < System.currentTimeMillis()
    }

}
