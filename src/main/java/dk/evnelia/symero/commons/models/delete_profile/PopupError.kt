/*
 * Serializable record with the same two required strings as PopUpOK, button and text.
 */
package dk.evnelia.symero.commons.models.delete_profile

import kotlinx.serialization.Serializable

@Serializable
data class PopupError(
    val button: String,
    val text: String
)
