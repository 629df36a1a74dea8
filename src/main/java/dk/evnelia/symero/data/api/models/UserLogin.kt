/*
 * Holds login credentials for serialization under fixed keys; the password defaults to null when
 * not supplied.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserLogin(
    @SerialName("username")
    var username: String,
    @SerialName("password")
    var password: String? = null,
)
