/*
 * Sets up the front-page toolbar without a home button and with a right button that shows a search
 * icon, or a close icon while search is shown.
 */
package dk.evnelia.symero.app.views.toolbar.config

import android.view.View
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ToolbarConfig

class FrontPageToolbarConfig(override var title: String? = null, searchButtonVisible: Boolean = false) : ToolbarConfig() {

    var searchButtonVisible = searchButtonVisible

    init {
        homeMenuButtonConfig = null
    }

    /**
     * Only this creates the right button. Until it is called, toggleSearchState has no effect
     * because rightMenuButtonConfig is still null.
     */
    fun initSearchButton(rightButtonlistener: View.OnClickListener) {
        rightMenuButtonConfig = ToolbarConfig.ButtonConfig(ToolbarConfig.ButtonConfig.Role.CustomAction, if (searchButtonVisible) R.string.icon_close else R.string.icon_search, buttonClickListener = rightButtonlistener)
        rightMenuButtonConfig?.buttonTextSizeResource = R.dimen.icon_large
    }

    /**
     * Only the icon changes here. The searchButtonVisible property is not updated, so a later
     * initSearchButton still picks its icon from the stored value.
     */
    fun toggleSearchState(searchButtonVisible: Boolean) {
        rightMenuButtonConfig?.iconChangeListener?.changeIcon(if (searchButtonVisible) R.string.icon_close else R.string.icon_search)
    }
}
