/*
 * Swaps horizontal slides for vertical ones: pushed screens rise from the bottom, popped ones drop
 * back down, and root fades are inherited.
 */
package dk.evnelia.symero.app.framework.transitions.fragments

import dk.evnelia.symero.R

class FragmentAnimationsUpAndDownTheme : FragmentAnimationsDefaultTheme() {

    override fun screenEnter() = R.anim.slide_in_from_bottom
    override fun screenExit() = R.anim.slide_out_to_top
    override fun screenPopEnter() = R.anim.slide_in_from_top
    override fun screenPopExit() = R.anim.slide_out_to_bottom
}
