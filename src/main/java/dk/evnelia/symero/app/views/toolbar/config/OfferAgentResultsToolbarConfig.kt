/*
 * Builds a toolbar setup with a back button on the left and a text-labelled custom action on the
 * right, each wired to the listener passed in.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ToolbarConfig

class OfferAgentResultsToolbarConfig(
    override var title: String? = null,
    rightButtonClickListener: View.OnClickListener? = null,
    backButtonClickListener: View.OnClickListener?
) : ToolbarConfig() {

    init {
        homeMenuButtonConfig =
            ButtonConfig(role = ButtonConfig.Role.NavigateBack, buttonClickListener = backButtonClickListener)

        // The right button shows the edit string rather than an icon, and it is created even when
        // its listener is null.
        rightMenuButtonConfig = ButtonConfig(role = ButtonConfig.Role.CustomAction, buttonClickListener = rightButtonClickListener).apply {
            buttonTextRessource = R.string.pages_offeragent_toolbar_edit
        }
    }
}
