/*
 * Supplies animation resource IDs as open getters in four phases (enter, exit, pop enter, pop
 * exit) for ordinary screens, root screens and split screens. Subclasses override only the groups
 * they change.
 */
package dk.evnelia.symero.app.framework.transitions.fragments

import dk.evnelia.symero.R

/**
 * Defines the parameters for the transitions used for {@link MTFragment}
 */
open class FragmentAnimationsTheme {

    // -- GETTERS --

    open fun screenEnter() = R.anim.slide_in_from_right
    open fun screenExit() = R.anim.slide_out_to_left
    open fun screenPopEnter() = R.anim.slide_in_from_left
    open fun screenPopExit() = R.anim.slide_out_to_right
    /**
     * Root screens fade both ways by default instead of sliding.
     */
    open fun screenRootEnter() = R.anim.fade_in
    open fun screenRootExit() = R.anim.fade_out
    open fun screenRootPopEnter() = R.anim.fade_in
    open fun screenRootPopExit() = R.anim.fade_out
    open fun splitScreenEnter() = R.anim.fade_in
    open fun splitScreenExit() = R.anim.fade_out
    open fun splitScreenPopEnter() = R.anim.fade_in
    open fun splitScreenPopExit() = R.anim.fade_out

    /**
     * Not open, so every theme returns this same dialog style.
     */
    fun getDialogAnimationTheme() = R.style.dialogfragment_anim_theme
}
