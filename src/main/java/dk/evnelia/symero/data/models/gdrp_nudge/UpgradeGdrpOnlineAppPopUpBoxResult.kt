/*
 * Wraps one UpdateGdprOnlineAppPopupBox so kotlinx.serialization reads and writes it under the
 * updateGdprOnlineAppPopupBox key.
 */
package dk.evnelia.symero.data.models.gdrp_nudge

import kotlinx.serialization.Serializable

@Serializable
data class UpgradeGdrpOnlineAppPopUpBoxResult(
    val updateGdprOnlineAppPopupBox: UpdateGdprOnlineAppPopupBox,
)
