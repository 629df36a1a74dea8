/*
 * Contract shared by app screens: push, pop, back-to-tag and tab selection calls are forwarded to
 * the hosting MTActivity. These calls silently do nothing when getMTActivity returns null.
 * Implementers provide only the tag and the activity lookup. Lifecycle hooks such as
 * onShowFragment default to empty bodies, and the screen-size and orientation queries report false
 * without an activity.
 */
package dk.evnelia.symero.app.framework

import androidx.fragment.app.Fragment

interface MTFragment {

    fun selectTab(index: Int = 0, forceBottomNavigationClick: Boolean = false) {
        getMTActivity()?.selectTab(index, forceBottomNavigationClick)
    }

    fun pushMTFragment(fragment: MTFragment, forcePushFragment: Boolean = false) {
        getMTActivity()?.pushMTFragment(fragment, forcePushFragment)
    }

    fun pushFragment(fragment: Fragment, forcePushFragment: Boolean = false) {
        getMTActivity()?.pushFragment(fragment, forcePushFragment)
    }

    fun popFragment(forcePopFragment: Boolean = false) {
        getMTActivity()?.popFragment(forcePopFragment)
    }

    fun popBackToFragment(fragmentTag: String, forcePopFragment: Boolean = false) {
        getMTActivity()?.popBackToFragment(fragmentTag, forcePopFragment)
    }

    fun popBackToRootFragment(forcePopFragment : Boolean = false) {
        getMTActivity()?.popBackToRootFragment(forcePopFragment)
    }

    /**
     * MTBaseFragment takes this from the class simple name, so popBackToFragment callers can pass
     * that name.
     */
    val fragmentTag: String

    fun onStartFragment() {}

    fun onResumeFragment() {}

    fun onPauseFragment() {}

    fun onStopFragment() {}

    fun onShowFragment() {}

    fun onRefreshFragment() {}

    fun getMTActivity(): MTActivity?

    fun isRootFragment() = false

    fun isBigScreen()
            = getMTActivity()?.isBigScreen
            ?: false

    fun isSmallTabletScreen()
            = getMTActivity()?.isSmallTabletScreen
            ?: false

    fun isLargeTabletScreen()
            = getMTActivity()?.isLargeTabletScreen
            ?: false

    fun isLandscape()
            = getMTActivity()?.isLandscape
            ?: false
}
