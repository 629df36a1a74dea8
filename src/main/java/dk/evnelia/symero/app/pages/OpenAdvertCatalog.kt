/*
 * Function object that shows a catalog page by applying its toolbar settings to the activity and
 * then pushing it as a fragment.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface

internal class OpenAdvertCatalog(private val activity : MainActivity) : (CatalogFragmentInterface) -> Unit {

    override fun invoke(it: CatalogFragmentInterface) {
        activity.setToolbarConfig(it.getToolbarConfig())
        // Precondition: the catalog must also be an MTFragment, or this cast throws.
        activity.pushMTFragment(it as MTFragment)
    }
}
