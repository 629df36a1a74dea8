/*
 * Sets up a customer toolbar with a back button and, unless it is hidden, a right menu toggle.
 * When enabled, the toggle shows a close icon with black text on a white shadowed background.
 * Otherwise it shows the menu icon in the header text color. The mode setter applies the same two
 * looks through the button's change listeners after construction.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.Customer

class CustomerToolbarConfig(
        title: String,
        customer: Customer,
        rightButtonClickListener: View.OnClickListener? = null,
        backButtonClickListener: View.OnClickListener?,
        enableRightMenu: Boolean = false,
        showRightMenu: Boolean = true) : ToolbarConfig() {

    init {
        this.title = title
        homeMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.NavigateBack)
        backgroundColorHex = customer.primaryColor
        textColorHex = customer.headerTextColor

        homeMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.NavigateBack, backButtonClickListener)
        // With showRightMenu false no right button config exists, and a mode change then does nothing.
        if (showRightMenu) {
            rightMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.CustomAction, rightButtonClickListener)
            rightMenuButtonConfig?.buttonIconRessource = if (enableRightMenu) R.string.icon_close else R.string.context_menu_toggle_icon
            rightMenuButtonConfig?.buttonTextSizeResource = R.dimen.icon_large
            rightMenuButtonConfig?.backgroundDrawable = if (enableRightMenu) R.drawable.square_white_shadow_top_sides else null
            // The elvis applies only to the else branch. Enabled gives "#000000", while disabled
            // uses the customer's header color, or "#ffffff" when that is null.
            rightMenuButtonConfig?.textColorHex = if (enableRightMenu) "#000000" else textColorHex ?: "#ffffff"
        }
    }


    /**
     * The initial value mirrors enableRightMenu, but the setter does not run at construction, so
     * the first look comes from init. Later assignments push the icon, background and text color
     * through three separate listeners, and any of them may be absent.
     */
    var mode: Boolean = enableRightMenu
        set(enableRightMenu) {
        field = enableRightMenu
        if (enableRightMenu) {
            rightMenuButtonConfig?.iconChangeListener?.changeIcon(R.string.icon_close)
            rightMenuButtonConfig?.backgroundDrawableChangeListener?.changeBackgroundDrawable(R.drawable.square_white_shadow_top_sides)
            rightMenuButtonConfig?.textColorChangeListener?.changeTextColor("#000000")
        } else {
            rightMenuButtonConfig?.iconChangeListener?.changeIcon(R.string.context_menu_toggle_icon)
            rightMenuButtonConfig?.backgroundDrawableChangeListener?.changeBackgroundDrawable(null)
            rightMenuButtonConfig?.textColorChangeListener?.changeTextColor(textColorHex ?: "#ffffff")
        }
    }
}
