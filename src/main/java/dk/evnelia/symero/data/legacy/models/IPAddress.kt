/*
 * Serializable holder for one IP address string, read from key "ip-address" and left null when the
 * key is absent.
 */
package dk.evnelia.symero.data.legacy.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class IPAddress {
    @SerialName("ip-address")
    val ipAddress: String? = null
}
