/*
 * Applies a catalog fragment's toolbar config to the activity, then pushes it through
 * pushMTFragment.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface

class PushCatalogMTFragmentAction(private val activity: MainActivity) : Function1<CatalogFragmentInterface, Unit> {
    override fun invoke(fragment: CatalogFragmentInterface) {
        activity.setToolbarConfig(fragment.getToolbarConfig())
        // This throws ClassCastException unless the argument is also an MTFragment.
        activity.pushMTFragment(fragment as MTFragment)
    }
}
