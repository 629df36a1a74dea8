/*
 * Horizontal slide theme: a push slides the new screen in from the right and the old one out to
 * the left, a pop reverses this, and root changes fade. It stays open for subclasses, and the
 * split-screen getters come from the base.
 */
package dk.evnelia.symero.app.framework.transitions.fragments

import dk.evnelia.symero.R

open class FragmentAnimationsDefaultTheme : FragmentAnimationsTheme() {

    override fun screenEnter() = R.anim.slide_in_from_right
    override fun screenExit() = R.anim.slide_out_to_left
    override fun screenPopEnter() = R.anim.slide_in_from_left
    override fun screenPopExit() = R.anim.slide_out_to_right
    override fun screenRootEnter() = R.anim.fade_in
    override fun screenRootExit() = R.anim.fade_out
    override fun screenRootPopEnter() = R.anim.fade_in
    override fun screenRootPopExit() = R.anim.fade_out
}
