/*
 * Sets up a toolbar that has only a back button. Its background and text colors come from the
 * customer's primary and header text colors.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.commons.models.Customer

class BrowserToolbarConfig(title: String, customer: Customer, backButtonClickListener: View.OnClickListener? = null) : ToolbarConfig() {

    init {
        this.title = title
        homeMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.NavigateBack, backButtonClickListener)
        backgroundColorHex = customer.primaryColor
        textColorHex = customer.headerTextColor
    }

}
