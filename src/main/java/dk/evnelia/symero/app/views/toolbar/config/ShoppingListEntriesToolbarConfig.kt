/*
 * Sets up a toolbar with a back button and, when showRightButton is true, a right icon button
 * drawn large and white. When the flag is false, the right slot is set to null.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ToolbarConfig

class ShoppingListEntriesToolbarConfig(
    override var title: String?,
    rightButtonClickListener: View.OnClickListener? = null,
    backButtonClickListener: View.OnClickListener?,
    showRightButton: Boolean = true
) : ToolbarConfig() {

    init {
        homeMenuButtonConfig =
            ButtonConfig(role = ButtonConfig.Role.NavigateBack, buttonClickListener = backButtonClickListener)

        if (showRightButton) {
            // The ?. calls below are needed because the property is declared nullable, even though
            // it was just assigned.
            rightMenuButtonConfig =
                ButtonConfig(role = ButtonConfig.Role.CustomAction, buttonClickListener = rightButtonClickListener)
            rightMenuButtonConfig?.buttonIconRessource = R.string.context_menu_toggle_icon
            rightMenuButtonConfig?.buttonTextSizeResource = R.dimen.icon_large
            // This white text colour is fixed here and does not come from any customer colour.
            rightMenuButtonConfig?.textColorHex = "#ffffff"
        } else {
            rightMenuButtonConfig = null
        }
    }
}
