/*
 * Serializable popup box made of its text and the two button groups, ButtonsCanSkip and
 * ButtonsCannotSkip.
 */
package dk.evnelia.symero.data.models.gdrp_nudge

import kotlinx.serialization.Serializable

@Serializable
data class UpdateGdprOnlineAppPopupBox(
    val text: String,
    val buttonsCanSkip: ButtonsCanSkip,
    val buttonsCannotSkip: ButtonsCannotSkip,
)
