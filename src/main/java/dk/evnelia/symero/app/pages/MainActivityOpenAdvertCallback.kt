/*
 * A callback that applies a catalog fragment's toolbar config to MainActivity and then pushes the
 * fragment; the fragment must also be an MTFragment, or the cast throws.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface

class MainActivityOpenAdvertCallback(val activity: MainActivity) :
    (CatalogFragmentInterface) -> (Unit) {
    override fun invoke(fragment: CatalogFragmentInterface) {
        activity.setToolbarConfig(fragment.getToolbarConfig())
        activity.pushMTFragment(fragment as MTFragment)
    }
}
