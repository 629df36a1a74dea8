/*
 * Holds an authentication response decoded with kotlinx.serialization, mapping lowercase JSON keys
 * onto properties that outside code can read but not assign.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AuthenticationToken {
    @SerialName("token")
    var token: String? = null
        private set

    /**
     * Private with no getter, so the decoded validity value cannot be read from outside this
     * class.
     */
    @SerialName("validdate")
    private var validDate: String? = null

    @SerialName("userid")
    var userId: String? = null
        private set

    @SerialName("username")
    var userName: String? = null
        private set

    /**
     * A key missing from the input keeps its default here, so an absent consumer id reads as 0.
     */
    @SerialName("consumerid")
    var consumerId: Int = 0
        private set

    @SerialName("permissions")
    var permissions: List<String>? = null
        private set

    @SerialName("islatestgdpr")
    var isLatestGdpr: Boolean = false
        private set

    @SerialName("gdprskipupdate")
    var gdprSkipUpdate: Boolean = false
        private set

    @SerialName("gdprurl")
    val gdprurl: String = ""
}
