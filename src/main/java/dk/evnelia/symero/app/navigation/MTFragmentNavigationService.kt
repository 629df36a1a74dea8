/*
 * Drives one FragmentManager container as a navigation stack. Pushes add a fragment under a
 * generated tag and put it on the back stack under that same tag; pops remove entries from the
 * top, and every lookup resolves a fragment by its entry name. This tag-equals-entry-name rule is
 * what lets getTopFragment, rootFragment and the pop loops find fragments. Pushes and pops share
 * lastFragmentTransactionTS, so a non-forced call made within fragmentTransactionDelay
 * milliseconds of the last recorded transaction returns null. After each change the service calls
 * the MTFragment lifecycle hooks itself.
 */
package dk.evnelia.symero.app.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dk.evnelia.symero.app.framework.MTActivity
import dk.evnelia.symero.app.framework.MTCommonFragment
import dk.evnelia.symero.app.framework.MTDialogFragment
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.framework.exceptions.MTFragmentIsNotInstanceOfFragment
import dk.evnelia.symero.commons.ComposeFragment
import dk.evnelia.symero.commons.IsComposeFragment
import java.util.Random

/**
 * activity is read only for its default animation resources; containerId is the view that every
 * pushed fragment is added into.
 */
class MTFragmentNavigationService(
    private val fragmentManager: FragmentManager,
    private val activity: MTActivity,
    private val containerId: Int,
    private val fragmentTransactionDelay: Int = 0) {

    /**
     * Epoch milliseconds of the last recorded transaction. It starts at 0, so the first non-forced
     * call passes.
     */
    private var lastFragmentTransactionTS: Long = 0

    // -- MT FRAGMENT NAVIGATION METHODS

    /**
     * Push MTFragment.
     *
     * @param mtFragment The fragment to push onto the back stack.
     * @param forcePushFragment If true will push the fragment regardless of the fragmentTransactionDelay timeout.
     * @return The fragment pushed
     */
    fun pushMTFragment(mtFragment: MTFragment, forcePushFragment: Boolean = false): MTFragment? {
        if (!forcePushFragment) {
            val currentTime = System.currentTimeMillis()
            val timeElapsed = currentTime - lastFragmentTransactionTS
            // Example: delay 500, last transaction at 10,000 ms and now 10,300 gives elapsed 300 <
            // 500, so the push is dropped and null is returned. With the default delay of 0, no
            // push is dropped.
            if (timeElapsed < fragmentTransactionDelay) {
                return null
            }
        }
        // An MTFragment that is not a Fragment is rejected with an exception rather than null.
        if (mtFragment !is Fragment) {
            throw MTFragmentIsNotInstanceOfFragment()
        }
        val fragment = mtFragment as Fragment
        // These three checks return null instead of adding the same instance again.
        if (fragment.isAdded) {
            return null
        }
        if (fragmentManager.findFragmentByTag(fragment.tag) != null) {
            return null
        }
        if (fragmentManager.fragments.contains(mtFragment)) {
            return null
        }
        // Recorded before the transaction, so the timestamp advances even if neither branch below
        // commits.
        lastFragmentTransactionTS = System.currentTimeMillis()
        // Captured before anything is hidden, so that it can receive onPauseFragment below.
        val previousFragment = getTopFragment()
        val transaction = fragmentManager.beginTransaction()
        // Used by both add and addToBackStack; the entry name equal to the tag is what
        // getTopFragment relies on.
        val fragmentTag = generateMTFragmentTag(mtFragment, fragmentManager)
        if (mtFragment is MTCommonFragment) {
            // Compose-backed fragments get neither custom animations nor the hiding of the current
            // top fragment.
            if (mtFragment !is IsComposeFragment) {
                if (mtFragment.isRootFragment()) {
                    transaction.setCustomAnimations(activity.defaultRootFragmentEnter, activity.defaultRootFragmentExit, activity.defaultRootFragmentPopEnter, activity.defaultRootFragmentPopExit)
                } else {
                    transaction.setCustomAnimations(activity.defaultFragmentEnter, activity.defaultFragmentExit, activity.defaultFragmentPopEnter, activity.defaultFragmentPopExit)
                }
                // Hiding instead of removing keeps the previous fragment alive; popFragment shows
                // it again if it is still hidden.
                val fragmentToPause = getTopFragment()
                if (fragmentToPause != null) transaction.hide(fragmentToPause)
            }
            try {
                transaction.add(containerId, mtFragment as Fragment, fragmentTag)
                transaction.addToBackStack(fragmentTag)
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                // Retry the push with a fresh transaction
                val newTransaction = fragmentManager.beginTransaction()
                // The retry sets no custom animations, and it hides the top fragment even for
                // IsComposeFragment instances.
                val fragmentToPause = getTopFragment()
                if (fragmentToPause != null) newTransaction.hide(fragmentToPause)
                newTransaction.add(containerId, fragment, fragmentTag)
                newTransaction.addToBackStack(fragmentTag)
                newTransaction.commitAllowingStateLoss()
            }
        } else if (mtFragment is MTDialogFragment && mtFragment is DialogFragment) {
            // Dialogs get no custom animations and nothing is hidden behind them; showDialog
            // decides whether they join the back stack.
            showDialog(mtFragment as DialogFragment, transaction, fragmentTag)
        }
        // commitAllowingStateLoss only schedules the transaction, so these hooks run before the
        // FragmentManager executes it. If mtFragment is neither kind, nothing is committed, yet
        // these hooks still run.
        if (previousFragment is MTFragment) {
            previousFragment.onPauseFragment()
        }
        mtFragment.onStartFragment()
        mtFragment.onShowFragment()
        return mtFragment
    }

    /**
     * Push Fragment.
     *
     * @param fragment The fragment to push onto the back stack.
     * @param forcePushFragment If true will push the fragment regardless of the fragmentTransactionDelay timeout.
     * @return The fragment pushed
     */
    fun pushFragment(fragment: Fragment, forcePushFragment: Boolean = false): Fragment? {
        if (!forcePushFragment) {
            val currentTime = System.currentTimeMillis()
            val timeElapsed = currentTime - lastFragmentTransactionTS
            if (timeElapsed < fragmentTransactionDelay) {
                return null
            }
        }
        // Unlike pushMTFragment, there is no tag lookup or fragments-list check here.
        if (fragment.isAdded) {
            return null
        }
        val previousFragment = getTopFragment()
        val transaction = fragmentManager.beginTransaction()
        val fragmentTag = generateFragmentTag(fragment, fragmentManager)
        if (fragment is MTCommonFragment) {
            if (fragment.isRootFragment()) {
                transaction.setCustomAnimations(activity.defaultRootFragmentEnter, activity.defaultRootFragmentExit, activity.defaultRootFragmentPopEnter, activity.defaultRootFragmentPopExit)
            } else {
                transaction.setCustomAnimations(activity.defaultFragmentEnter, activity.defaultFragmentExit, activity.defaultFragmentPopEnter, activity.defaultFragmentPopExit)
            }
            val fragmentToPause = getTopFragment()
            if (fragmentToPause != null) transaction.hide(fragmentToPause)
            transaction.add(containerId, fragment, fragmentTag)
            transaction.addToBackStack(fragmentTag)
            transaction.commitAllowingStateLoss()
        } else if (fragment is MTDialogFragment && fragment is DialogFragment) {
            showDialog(fragment as DialogFragment, transaction, fragmentTag)
        }
        else if (fragment is ComposeFragment) {
            // ComposeFragment pushes are animated, but the fragment below is not hidden.
            transaction.setCustomAnimations(activity.defaultFragmentEnter, activity.defaultFragmentExit, activity.defaultFragmentPopEnter, activity.defaultFragmentPopExit)
            transaction.add(containerId, fragment, fragmentTag)
            transaction.addToBackStack(fragmentTag)
            transaction.commitAllowingStateLoss()
        } else {
            // Unsupported types return null before the timestamp is updated, and the begun
            // transaction is never committed.
            return null
        }
        // Set only after a commit, unlike pushMTFragment, which sets it first.
        lastFragmentTransactionTS = System.currentTimeMillis()
        // Only the outgoing fragment gets a hook here; the pushed one receives no onStart or
        // onShow.
        if (previousFragment is MTFragment) previousFragment.onPauseFragment()
        return fragment
    }

    /**
     * Push MTFragment as root.
     *
     * @param mtFragment The root fragment to push upon the back stack.
     * @param forcePushFragment If true will push the fragment regardless of the fragmentTransactionDelay timeout.
     */
    fun pushRootFragment(mtFragment: MTFragment, forcePushFragment: Boolean = false) {
        // Pops every entry, the root included, and then pushes. forcePushFragment affects only
        // that final push; if the push is throttled, the stack stays empty.
        val stackSize = fragmentManager.backStackEntryCount
        if (stackSize < 1) {
            pushMTFragment(mtFragment, forcePushFragment)
        } else {
            // popBackStackImmediate removes the top synchronously, so index i is always the
            // current top. With 3 entries, i = 2, 1 and 0 each read the topmost entry just before
            // it is popped.
            for (i in stackSize - 1 downTo 0) {
                val topFragment: Fragment? = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(i).name)
                if (topFragment is MTFragment) topFragment.onStopFragment()
                fragmentManager.popBackStackImmediate()
            }
            pushMTFragment(mtFragment, forcePushFragment)
        }
    }

    /**
     * Flag for popping MTFragment.
     *
     * @param forcePopFragment Pop immediately regardless of timeout interval.
     * @return The popped fragment.
     */
    fun popFragment(forcePopFragment: Boolean = false): Fragment? {
        // Fewer than two entries means only the root, or nothing, is on the stack, so the root is
        // never popped here.
        if (fragmentManager.backStackEntryCount < 2) { return null }
        if (!forcePopFragment) {
            val currentTime = System.currentTimeMillis()
            val timeElapsed = currentTime - lastFragmentTransactionTS
            if (timeElapsed < fragmentTransactionDelay) { return null }
        }
        val currentFragment = getTopFragment()
        val previousFragment = getTopFragment(1)
        // Both the top fragment and the one beneath must be MTFragment or ComposeFragment. Any
        // other pairing returns null with nothing changed and the timestamp untouched.
        if (currentFragment is ComposeFragment || currentFragment is MTFragment) {
            val previousFragmentIsMTFragment = previousFragment is MTFragment
            if (previousFragmentIsMTFragment || previousFragment is ComposeFragment) {
                val transaction = fragmentManager.beginTransaction()
                // Shown again only if a push left it hidden.
                if (previousFragment!!.isHidden) {
                    transaction.show(previousFragment)
                }
                transaction.remove(currentFragment!!)
                // The pop and the remove run before returning, so a push that follows at once (a
                // link's pop-then-open) sees the previous fragment on top, not the removed one.
                fragmentManager.popBackStack()
                transaction.commitAllowingStateLoss()
                // Runs the queued pop and this commit synchronously, so the hooks below see the
                // changed stack.
                fragmentManager.executePendingTransactions()
                lastFragmentTransactionTS = System.currentTimeMillis()
                if (currentFragment is MTFragment) {
                    currentFragment.onStopFragment()
                }
                if (previousFragmentIsMTFragment) {
                    val previousFragmentMT = previousFragment as MTFragment
                    previousFragmentMT.onResumeFragment()
                    previousFragmentMT.onShowFragment()
                }
                // Returns the fragment now on top, not the one that was removed.
                return previousFragment
            }
        }
        return null
    }

    /**
     * Flag for popping screens till we get to the screen with the given tag.
     *
     * @param fragmentTag The screen to pop back to.
     * @param forcePopFragment Pop immediately regardless of timeout interval.
     * @return The popped fragment.
     */
    fun popBackToFragment(fragmentTag: String, forcePopFragment: Boolean = false): MTFragment? {
        if (fragmentManager.backStackEntryCount < 2) { return null }
        if (!forcePopFragment) {
            val currentTime = System.currentTimeMillis()
            val timeElapsed = currentTime - lastFragmentTransactionTS
            if (timeElapsed < fragmentTransactionDelay) { return null }
        }
        // Set before the loop, so the timestamp advances even when only the root ends up resumed.
        lastFragmentTransactionTS = System.currentTimeMillis()
        // popBackStack is asynchronous, so entries stay readable by index while the loop walks
        // down from the top. Index 0, the root, is never visited.
        var i = fragmentManager.backStackEntryCount - 1
        while (i >= 1) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            val fragment = fragmentManager.findFragmentByTag(entry.name)
            val isMTFragment = fragment is MTFragment
            if (isMTFragment) {
                val mtFragment = fragment as MTFragment
                // Compares the fragment's own fragmentTag, not the entry name, which may carry a
                // random suffix from generateMTFragmentTag.
                if (mtFragment.fragmentTag == fragmentTag) {
                    mtFragment.onResumeFragment()
                    mtFragment.onShowFragment()
                    // Example: for stack A, B, C, D and B's tag, D and C are stopped and queued
                    // for popping, then B is resumed and returned.
                    return mtFragment
                }
            }
            if (isMTFragment) {
                (fragment as MTFragment).onStopFragment()
            }
            // Non-MT fragments are popped too, but without a stop hook.
            fragmentManager.popBackStack()
            --i
        }
        // With no match, every entry above the root has been queued for popping and the root is
        // resumed. The result is null if the root is not an MTFragment.
        val root = rootFragment
        if (root != null) {
            root.onResumeFragment()
            root.onShowFragment()
        }
        return root
    }

    /**
     * Flag for popping all screens until we reach the root.
     *
     * @param forcePopFragment Pop immediately regardless of timeout interval.
     * @return The popped fragment.
     */
    fun popBackToRoot(forcePopFragment: Boolean = false): MTFragment? {
        if (fragmentManager.backStackEntryCount < 2) { return null }
        if (!forcePopFragment) {
            val currentTime = System.currentTimeMillis()
            val timeElapsed = currentTime - lastFragmentTransactionTS
            if (timeElapsed < fragmentTransactionDelay) { return null }
        }
        // Queues one popBackStack per entry above the root. With 4 entries, i = 3, 2 and 1 gives
        // three pops.
        var i = fragmentManager.backStackEntryCount - 1
        while (i >= 1) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            val fragment = fragmentManager.findFragmentByTag(entry.name)
            if (fragment is MTFragment) {
                fragment.onStopFragment()
            }
            fragmentManager.popBackStack()
            --i
        }
        lastFragmentTransactionTS = System.currentTimeMillis()
        val root = rootFragment
        // The entries are popped even when the root is not an MTFragment and null is returned.
        if (root != null) {
            root.onResumeFragment()
            root.onShowFragment()
            return root
        }
        return null
    }

    // -- FIELDs --

    val rootFragment: MTFragment?
        get() {
            // Reads entry 0, which stays the root while pops queued from the top are pending.
            // Returns null on an empty stack or a non-MT root.
            if (fragmentManager.backStackEntryCount > 0) {
                val rootEntry = fragmentManager.getBackStackEntryAt(0)
                val fragment = fragmentManager.findFragmentByTag(rootEntry.name)
                if (fragment != null && fragment is MTFragment) { return fragment }
            }
            return null
        }

    // -- METHODS --

    // show() adds the dialog to this transaction under the same tag and commits it. Once the
    // state is saved, the dialog's own show() adds it, allowing state loss.
    private fun showDialog(dialog: DialogFragment, transaction: FragmentTransaction, fragmentTag: String) {
        // Only the transaction path puts the dialog on the back stack. In the saved-state path it
        // is not an entry, so getTopFragment still returns the fragment beneath it.
        if (fragmentManager.isStateSaved) {
            dialog.show(fragmentManager, fragmentTag)
        } else {
            transaction.addToBackStack(fragmentTag)
            dialog.show(transaction, fragmentTag)
        }
    }

    /**
     * Compares the concrete class of the current top fragment, not entry 0, with mtFragment's
     * class. Returns false on an empty stack.
     */
    private fun isFragmentRoot(mtFragment: MTFragment): Boolean {
        val rootFragment = getTopFragment() ?: return false
        return rootFragment::class.java == mtFragment.javaClass
    }

    fun getTopFragment(offsetFromTop: Int = 0): Fragment? {
        // Example: with 3 entries, offset 1 gives index 1, the fragment just below the top. An
        // offset past the bottom gives null, as does an entry name that no fragment carries.
        val index = fragmentManager.backStackEntryCount - (offsetFromTop + 1)
        if (index < 0) { return null }
        val entry = fragmentManager.getBackStackEntryAt(index)
        return fragmentManager.findFragmentByTag(entry.name)
    }

    private fun generateMTFragmentTag(mtFragment: MTFragment, fm: FragmentManager): String {
        // Starts from the fragment's own tag. On a collision it appends "-" and a random number
        // from 1 to 99998, always to the original base, until the name is free. For example, if
        // "Home" is taken and "Home-4521" is free, the result is "Home-4521".
        var newTag = mtFragment.fragmentTag
        var generate = fm.findFragmentByTag(newTag) != null
        while (generate) {
            val generatedString: String = newTag + "-" + (Random().nextInt(99998) + 1)
            generate = fm.findFragmentByTag(generatedString) != null
            if (!generate)  { newTag = generatedString }
        }
        return newTag
    }

    private fun generateFragmentTag(fragment: Fragment, fm: FragmentManager): String {
        // Same scheme as generateMTFragmentTag, but the base is the fragment's id as text.
        var newTag = fragment.id.toString()
        var generate = fm.findFragmentByTag(newTag) != null
        while (generate) {
            val generatedString: String = newTag + "-" + (Random().nextInt(99998) + 1)
            generate = fm.findFragmentByTag(generatedString) != null
            if (!generate)  { newTag = generatedString }
        }
        return newTag
    }
}
