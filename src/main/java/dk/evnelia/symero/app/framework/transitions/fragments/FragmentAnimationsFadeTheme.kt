/*
 * Every transition fades: each entering screen uses fade_in and each leaving one uses fade_out,
 * for normal and root pushes and pops; the inherited split-screen getters fade as well.
 */
package dk.evnelia.symero.app.framework.transitions.fragments

import dk.evnelia.symero.R

class FragmentAnimationsFadeTheme : FragmentAnimationsTheme() {

    override fun screenEnter() = R.anim.fade_in
    override fun screenExit() = R.anim.fade_out
    override fun screenPopEnter() = R.anim.fade_in
    override fun screenPopExit() = R.anim.fade_out
    override fun screenRootEnter() = R.anim.fade_in
    override fun screenRootExit() = R.anim.fade_out
    override fun screenRootPopEnter() = R.anim.fade_in
    override fun screenRootPopExit() = R.anim.fade_out
}
