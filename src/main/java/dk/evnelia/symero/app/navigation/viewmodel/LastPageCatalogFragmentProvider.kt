/*
 * A suspend provider that asks the view model's catalog fragment router for the fragment matching
 * the stored catalog's id and customer id, each time it is invoked.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.commons.models.AdvertCatalog

class LastPageCatalogFragmentProvider(private val viewModel: MainActivityViewModel, private val advertCatalog: AdvertCatalog) : suspend () -> CatalogFragmentInterface {
    override suspend fun invoke(): CatalogFragmentInterface {
        return viewModel.catalogFragmentRouter.getCatalogFragment(advertCatalog.id, advertCatalog.customerId)
    }

}
