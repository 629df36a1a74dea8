/*
 * Holds the decoded reply to an invite request, read from the JSON key "succeeded".
 */
package dk.evnelia.symero.data.api.profileapi.shoppinglist.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResponseCreateShoppingListInvite {

    /** The number of successfully sent invites. */
    @SerialName("succeeded")
    var numberOfSucceededInvites: Int = 0
        /**
         * Callers can only read the count; it stays 0 when the key is absent.
         */
        private set
}
