/*
 * Holds a profile-deletion screen's texts and popups; kotlinx decoding requires all six
 * properties, since none has a default.
 */
package dk.evnelia.symero.commons.models.delete_profile

import kotlinx.serialization.Serializable

@Serializable
data class Delete(
    val buttonDelete: String,
    val popupError: PopupError,
    val popUpOK: PopUpOK,
    val text: String,
    val title: String,
    val userIsNejTakPlusError: UserIsNejTakPlusError
)
