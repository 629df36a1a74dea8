/*
 * Applies a catalog fragment's toolbar config, then pushes it as a plain Fragment.
 */
package dk.evnelia.symero.app.pages

import androidx.fragment.app.Fragment

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface

class PushCatalogFragmentAction(private val activity: MainActivity) : Function1<CatalogFragmentInterface, Unit> {
    override fun invoke(fragment: CatalogFragmentInterface) {
        activity.setToolbarConfig(fragment.getToolbarConfig())
        // This throws ClassCastException unless the argument is also a Fragment.
        activity.pushFragment(fragment as Fragment)
    }
}
