/*
 * Sets up the toolbar for a catalog view with a back button and a right button whose icon shows
 * grid or fullscreen. Both buttons and the title use the customer's colors. Setting mode pushes
 * the matching icon to the right button's icon change listener.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.Customer

class AdvertCatalogToolbarConfig(title: String, customer: Customer, backButtonClickListener: View.OnClickListener? = null, rightButtonClickListener: View.OnClickListener? = null) : ToolbarConfig() {

    init {
        this.title = title
        homeMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.NavigateBack, backButtonClickListener)
        rightMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.CustomAction, rightButtonClickListener)
        rightMenuButtonConfig?.buttonIconRessource = R.string.icon_reader_grid
        backgroundColorHex = customer.primaryColor
        textColorHex = customer.headerTextColor
        // This must come after textColorHex is assigned on the line above, so the right button
        // copies the customer's header text color.
        rightMenuButtonConfig?.textColorHex = textColorHex
    }

    enum class Mode {
        Grid,
        FullScreen
    }


    /**
     * The setter changes the icon only through iconChangeListener. If no listener is attached yet,
     * only the field changes, and the button keeps the grid icon set in init.
     */
    var mode: Mode = Mode.Grid
        set(mode) {
            field = mode
            if (mode == Mode.Grid) {
                rightMenuButtonConfig?.iconChangeListener?.changeIcon(R.string.icon_reader_grid)
            } else {
                rightMenuButtonConfig?.iconChangeListener?.changeIcon(R.string.icon_reader_fullscreen)
            }
        }
}
