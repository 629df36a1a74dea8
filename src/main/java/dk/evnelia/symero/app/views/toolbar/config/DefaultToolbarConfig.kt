/*
 * Sets up a plain toolbar with an optional title and a back button. No customer colors are set, so
 * the colors keep the ToolbarConfig base values.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.commons.ToolbarConfig

class DefaultToolbarConfig(title: String? = null, backButtonClickListener: View.OnClickListener? = null) : ToolbarConfig() {

    init {
        super.title = title
        homeMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.NavigateBack, backButtonClickListener)
    }
}
