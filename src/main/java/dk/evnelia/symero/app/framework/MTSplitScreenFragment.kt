/*
 * Hosts two child fragments in a dual-container layout. The primary pane is filled from
 * initPrimaryFragment only on first creation. The secondary pane is replaced on demand using
 * MTActivity's split-screen animations. Both panes live in childFragmentManager, so they are
 * restored with this fragment, and children can detect the container through
 * MTBaseFragment.splitScreenEnabled.
 */
package dk.evnelia.symero.app.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dk.evnelia.symero.R

abstract class MTSplitScreenFragment : MTBaseFragment() {

    private var primaryFragmentId = R.id.fragmentPrimaryContainer

    private var secondaryFragmentId = R.id.fragmentSecondaryContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_dual_fragments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh primary fragment from initPrimaryFragment is set only when there is no saved
        // state; otherwise the restored primary fragment is kept.
        if (savedInstanceState == null) {
            setPrimaryFragment(initPrimaryFragment())
        }
    }

    /**
     * Null when the pane is empty or holds a fragment that is not an MTBaseFragment; the lookup
     * runs twice, once to test and once to cast.
     */
    fun getPrimaryFragment() = if(childFragmentManager.findFragmentById(primaryFragmentId) as? MTBaseFragment != null) childFragmentManager.findFragmentById(primaryFragmentId) as MTBaseFragment else null

    fun getSecondaryFragment() = if(childFragmentManager.findFragmentById(secondaryFragmentId) as? MTBaseFragment != null) childFragmentManager.findFragmentById(secondaryFragmentId) as MTBaseFragment else null

    private fun setPrimaryFragment(fragment: MTBaseFragment) {
        childFragmentManager.beginTransaction().apply {
            replace(primaryFragmentId, fragment, fragment.fragmentTag)
        }.commit()
    }

    open fun setSecondaryFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            // This return leaves setSecondaryFragment before commit, so without an MTActivity the
            // transaction is abandoned and the pane stays unchanged.
            val mtActivity = getMTActivity() ?: return

            setCustomAnimations(mtActivity.splitScreenEnter, mtActivity.splitScreenExit)
            replace(
                secondaryFragmentId,
                fragment
            )
        }.commitAllowingStateLoss()
    }

    abstract fun initPrimaryFragment(): MTBaseFragment
}
