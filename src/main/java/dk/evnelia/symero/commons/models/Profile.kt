/*
 * Holds profile data as a kotlinx-serializable class in which every property has a default, so
 * JSON keys that are absent decode to empty strings, false or null.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    var id: String = "",
    var email: String = "",
    var firstname: String = "",
    var lastname: String = "",
    var mobile: String = "",
    var phone: String = "",
    var address: ProfileAddress = ProfileAddress(),
    var hasAcceptedPermissions: Boolean = false,
    var myPage: String? = null,
    @SerialName("nejtakplus") var nejTakPlus: Boolean = false
) {
    /**
     * Returns the flag that is read from and written to the JSON key "nejtakplus".
     */
    fun isNejTakPlus(): Boolean = nejTakPlus
}
