/*
 * Child-screen theme: incoming screens fade in on push and pop, while outgoing screens use the
 * none animation; the remaining getters are inherited.
 */
package dk.evnelia.symero.app.framework.transitions.fragments

import dk.evnelia.symero.R

class ChildFragmentAnimationsTheme : FragmentAnimationsTheme() {

    override fun screenEnter() = R.anim.fade_in
    override fun screenExit() = R.anim.none
    override fun screenPopEnter() = R.anim.fade_in
    override fun screenPopExit() = R.anim.none
}
