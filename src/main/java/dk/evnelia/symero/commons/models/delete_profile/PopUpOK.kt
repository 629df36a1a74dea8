/*
 * Serializable record holding two required strings, button and text, with no defaults.
 */
package dk.evnelia.symero.commons.models.delete_profile

import kotlinx.serialization.Serializable

@Serializable
data class PopUpOK(
    val button: String,
    val text: String
)
