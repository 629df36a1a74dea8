/*
 * Sets up a toolbar with the given title, coloured from the customer's primary and header text
 * colours, with a back button.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.Customer

class OpeningHoursToolbarConfig(
    title: String,
    customer: Customer,
    backButtonClickListener: View.OnClickListener?
) : ToolbarConfig() {

    init {
        this.title = title
        homeMenuButtonConfig = ButtonConfig(role = ButtonConfig.Role.NavigateBack)
        backgroundColorHex = customer.primaryColor
        textColorHex = customer.headerTextColor
        // This overwrites the earlier back button setup, so the setup that stays in place carries
        // the supplied listener.
        homeMenuButtonConfig =
            ButtonConfig(role = ButtonConfig.Role.NavigateBack, buttonClickListener = backButtonClickListener)
    }
}
