/*
 * Passes an MTFragment straight to the activity's pushMTFragment, usable as a function value.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.framework.MTFragment

class PushMTFragmentAction(private val activity: MainActivity) : Function1<MTFragment, Unit> {
    override fun invoke(fragment: MTFragment) {
        activity.pushMTFragment(fragment)
    }
}
