/*
 * Holds a deserialized maintenance flag and an optional message text.
 */
package dk.evnelia.symero.app.pages.maintenancescreen.model

import dk.evnelia.symero.commons.BaseModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
class MaintenanceMode : BaseModel<MaintenanceMode>() {

    @SerialName("Maintenance")
    private var _isInMaintenanceMode: String? = null
    /**
     * True only for "true" in any letter case, such as "TRUE"; null or any other text gives false.
     */
    val isInMaintenanceMode: Boolean
        get() = _isInMaintenanceMode?.lowercase(Locale.ROOT) == "true"

    @SerialName("Text")
    var maintenanceText: String? = null
}
