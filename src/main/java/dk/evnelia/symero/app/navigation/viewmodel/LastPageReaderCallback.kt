/*
 * Passes the received catalog fragment straight to the success callback, adapting it to the
 * (CatalogFragmentInterface) -> Unit type.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface

class LastPageReaderCallback(private val onSuccess: (catalogFragmentInterface: CatalogFragmentInterface) -> Unit) : (CatalogFragmentInterface) -> Unit {
    override fun invoke(cfi: CatalogFragmentInterface) {
        onSuccess(cfi)
    }
}
