/*
 * Serializable model bundling numbered sections, receipt and error parts; no field has a default,
 * so decoding needs every key.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOnlineUser(
    @SerialName("1")
    val first: First,
    @SerialName("2")
    val second: Second,
    @SerialName("3")
    val third: Third,
    @SerialName("receipt")
    val receipt: Receipt,
    @SerialName("error")
    val error: Error,
    @SerialName("errorIsOnline")
    val errorIsOnline: ErrorIsOnline
)
