/*
 * Base fragment that ties each screen to the hosting MTActivity. It pushes its toolbar
 * configuration to the activity whenever it resumes or is shown. When nested, it uses the toolbar
 * config of a parent MTCommonFragment. It also offers helpers for parent lookup, error dialogs and
 * the soft keyboard. Its tag is the class simple name, which getParentWithTag and
 * getParentFragmentTag compare or return.
 */
package dk.evnelia.symero.app.framework

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import dk.evnelia.symero.app.pages.general.dialogs.MessageDialogFragment
import dk.evnelia.symero.app.views.helper.EmojiHelper
import dk.evnelia.symero.app.views.toolbar.config.DefaultToolbarConfig
import dk.evnelia.symero.commons.OnBackPressedListener
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.services.tracking.cloudlogger.Log

@AndroidEntryPoint
abstract class MTBaseFragment : Hilt_MTBaseFragment(), MTCommonFragment, OnBackPressedListener {

    /**
     * Null when the fragment is detached or hosted by another activity type, and then every
     * MTFragment navigation helper does nothing.
     */
    override fun getMTActivity(): MTActivity? = activity as? MTActivity

    /**
     * Walks up the parent fragments and returns the first MTBaseFragment with the given tag,
     * or null once a parent is missing or is not an MTBaseFragment
     */
    fun <T : MTBaseFragment> getParentWithTag(fragment: Fragment?, tag: String): T? {
        if (fragment == null) {
            return null
        }
        // The fragment passed in is never compared itself; the search starts at its parent.
        val parent = fragment.parentFragment ?: return null
        return if (parent is MTBaseFragment) {
            if (parent.fragmentTag == tag) {
                parent as T
            } else {
                getParentWithTag(parent, tag)
            }
        } else null
    }

    /**
     * Reified T lets the is-check test the real type at runtime; only the immediate parent is
     * checked, never further ancestors.
     */
    inline fun <reified T: Fragment> getParentFragmentIfExists() : T? {
        val parent = parentFragment
        if (parent != null && parent is T) {
            return parent as T
        }
        return null
    }


    /**
     * Together with onResume, this refreshes the toolbar both on lifecycle resume and when the
     * screen is shown through navigation.
     */
    override fun onShowFragment() {
        super.onShowFragment()
        refreshToolbar()
    }

    fun showError(error: Throwable?) {
        // The dialog body is an empty string when error or its message is null.
        val d = MessageDialogFragment.getInstance("Der skete en fejl", error?.message ?: "", emoji = EmojiHelper.Companion.Emoji.SAD);
        pushMTFragment(d)
    }


    override fun onResume() {
        super.onResume()
        refreshToolbar()
    }

    protected fun showKeyboard() {
        val context = context
        if (context != null) {
            val inputMethodManager: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputMethodManager != null) {
                // A focused view takes a show request; a toggle would hide a keyboard already showing.
                val focused = activity?.currentFocus
                // showSoftInput returns false when it did not show the keyboard, so the code falls
                // through to the toggle.
                if (focused != null && inputMethodManager.showSoftInput(focused, InputMethodManager.SHOW_FORCED)) return
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }
    protected fun hideKeyboard() {
        val activity = activity
        val view = activity?.currentFocus
        val windowToken: IBinder? = view?.windowToken
        // With no focused view there is no window token to hide from, so the call returns
        // silently.
        if (activity == null || windowToken == null) {
            return
        }
        try {
            val inputMethodManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        } catch (e: Exception) {
            Log.e("KeyboardUtil", "hideKeyboard(Activity activity) failed")
            e.printStackTrace()
        }
    }

    override val toolBarConfig: ToolbarConfig
        get() {
            // A nested child shows its parent's toolbar; since the parent's getter checks its own
            // parent too, the outermost MTCommonFragment in the chain wins.
            val parent = parentFragment
            if (parent != null) {
                if (parent is MTCommonFragment) {
                    return (parent as MTCommonFragment).toolBarConfig
                }
            }
            // toolbarTitle is null by default, which gives an empty title; the back action goes
            // through the activity's onBackPressed.
            return DefaultToolbarConfig(toolbarTitle ?: "") {
                activity?.onBackPressed()
            }
        }

    override fun refreshToolbar() {
        super.refreshToolbar()
        if (!isAdded) {
            // Fragment is not added to activity, skip
            return
        }
        // toolBarConfig is read inside the lambda, so it is taken when the block runs on the UI
        // thread, not when refreshToolbar is called.
        activity?.runOnUiThread {
            getMTActivity()?.setToolbarConfig(toolBarConfig)
        }
    }

    /**
     * An MTFragment parent gives its fragmentTag, for example its class simple name; any other
     * parent gives its FragmentManager tag, and an untagged or missing parent gives an empty
     * string.
     */
    fun getParentFragmentTag(): String {
        val parent = parentFragment
        if (parent is MTFragment) {
            return parent.fragmentTag
        }
        return parent?.tag ?: ""
    }

    override val fragmentTag: String
        get() = this::class.java.simpleName


    fun splitScreenEnabled(): Boolean {
        // True only when the direct parent is a split-screen container; deeper nesting reports
        // false.
        return parentFragment as? MTSplitScreenFragment != null
    }

    override val toolbarTitle: String?
        get() = null

    override fun onBackPressed(): Boolean {
        return false
    }
}
