/*
 * Declares what a navigation host must offer: fragment animation resources, screen-size and
 * orientation flags, and push, pop and tab operations on its fragment stack.
 */
package dk.evnelia.symero.app.framework

import androidx.fragment.app.Fragment
import dk.evnelia.symero.commons.ToolbarConfig

interface MTActivity {

    var defaultFragmentEnter: Int
    var defaultFragmentExit: Int
    var defaultFragmentPopEnter: Int
    var defaultFragmentPopExit: Int
    var defaultRootFragmentEnter: Int
    var defaultRootFragmentExit: Int
    var defaultRootFragmentPopEnter: Int
    var defaultRootFragmentPopExit: Int

    val splitScreenEnter: Int
    val splitScreenExit: Int

    val isBigScreen: Boolean
    val isSmallTabletScreen: Boolean
    val isLargeTabletScreen: Boolean

    /**
     * Optional hook; implementers that don't override it ignore toolbar changes.
     */
    fun setToolbarConfig(toolbarConfig: ToolbarConfig) {
        // no op by default
    }

    fun pushMTFragment(fragment: MTFragment, forcePushFragment: Boolean = false)
    fun pushFragment(fragment: Fragment, forcePushFragment: Boolean = false)
    /**
     * toggleBottomNavigation has no default, so a call with only a fragment resolves to the
     * overload above; this one needs the flag, passed by name unless forcePushFragment is also
     * given.
     */
    fun pushFragment(
        fragment: Fragment,
        forcePushFragment: Boolean = false,
        toggleBottomNavigation: Boolean
    )

    fun popFragment(forcePopFragment: Boolean = false)
    /**
     * Same rule as pushFragment: a call without toggleBottomNavigation resolves to the single-flag
     * overload above.
     */
    fun popFragment(
        forcePopFragment: Boolean = false,
        toggleBottomNavigation: Boolean
    )

    fun popBackToFragment(fragmentTag: String, forcePopFragment: Boolean = false)
    fun popBackToRootFragment(forcePopFragment: Boolean = false)

    var defaultDialogAnimationTheme: Int

    val isLandscape: Boolean

    fun selectTab(index: Int = 0, forceBottomNavigationClick: Boolean = false)

}
