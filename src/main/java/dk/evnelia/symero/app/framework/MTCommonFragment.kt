/*
 * Adds toolbar and screen-animation defaults to MTFragment. Implementers supply a toolbar config
 * and title, and each animation comes from the hosting activity or is 0 without an MTActivity.
 */
package dk.evnelia.symero.app.framework

import dk.evnelia.symero.commons.ToolbarConfig

interface MTCommonFragment : MTFragment {

    fun setToolbarConfig(toolbarConfig: ToolbarConfig) {
        getMTActivity()?.setToolbarConfig(toolbarConfig)
    }

    /**
     * Empty by default; MTBaseFragment overrides it to push toolBarConfig to the activity.
     */
    fun refreshToolbar() {

    }

    val toolBarConfig: ToolbarConfig

    fun screenEnter(): Int  {
        return getMTActivity()
            ?.defaultFragmentEnter
            ?: 0
    }

    fun screenExit(): Int {
        return getMTActivity()?.defaultFragmentExit ?: 0
    }

    fun screenPopEnter(): Int {
        return getMTActivity()?.defaultFragmentPopEnter ?: 0
    }

    fun screenPopExit(): Int {
        return getMTActivity()?.defaultFragmentPopExit ?: 0
    }

    val toolbarTitle: String?

}
