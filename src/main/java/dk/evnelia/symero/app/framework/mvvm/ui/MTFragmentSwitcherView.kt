/*
 * Hosts a parent fragment's child fragments and switches which one is on screen when data binding
 * supplies the parent and active fragment. The adapter builds one transaction on the parent's
 * child fragment manager. It walks the back stack, showing the fragment whose class matches the
 * active one and hiding every other visible one. If no match is found, it adds the active fragment
 * into this view, then commits.
 */
package dk.evnelia.symero.app.framework.mvvm.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import dk.evnelia.symero.R

class MTFragmentSwitcherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @BindingAdapter("switcherParentFragment", "activeFragment")
        @JvmStatic
        fun setActiveFragmentInSwitcher(
            view: MTFragmentSwitcherView, switcherParentFragment: Fragment?, activeFragment: Fragment?
        ) {
            // If either binding value is null, the container is left unchanged, so both attributes
            // must be bound before anything appears.
            if (activeFragment != null && switcherParentFragment != null) {
                val fragmentManager = switcherParentFragment.childFragmentManager
                val trans = fragmentManager.beginTransaction()
                // The simple class name is used as the tag, the back stack name and the identity
                // check, so a second instance of a class already on the stack is never added.
                val name = activeFragment.javaClass.simpleName
                trans.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                var fragmentAlreadyAdded = false;
                val backStackCount = fragmentManager.getBackStackEntryCount()
                for (i in 0 until backStackCount) {
                    val backStackId = fragmentManager.getBackStackEntryAt(i)
                    // Each back stack entry is named after the tag its fragment was added with
                    // below, so the entry name resolves back to that fragment.
                    val f = fragmentManager.findFragmentByTag(backStackId.name)
                    if (f != null) {
                        if (f.javaClass.simpleName == name) {
                            fragmentAlreadyAdded = true
                            if (f.isAdded && !f.isVisible) {
                                trans.show(f)
                            }
                        } else {
                            if (f.isAdded && f.isVisible) {
                                trans.hide(f)
                            }
                        }
                    }
                }
                if (!fragmentAlreadyAdded) {
                    // The fragment goes into this view's id as its container, so the view needs an
                    // id.
                    trans.add(view.id, activeFragment, name)
                    trans.addToBackStack(name)
                }
                // Commits even after state is saved, which means the change may be lost on
                // restore.
                trans.commitAllowingStateLoss()
            }
        }
    }
}
