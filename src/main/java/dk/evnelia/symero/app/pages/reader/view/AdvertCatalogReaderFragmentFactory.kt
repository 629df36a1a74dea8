/*
 * Lets code that knows only AdvertCatalogReaderFragmentFactoryInterface create reader fragments,
 * passing every argument unchanged to AdvertCatalogReaderFragment.newInstance.
 */
package dk.evnelia.symero.app.pages.reader.view

import dk.evnelia.symero.app.pages.aviou.AdvertCatalogReaderFragmentFactoryInterface
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import javax.inject.Inject

class AdvertCatalogReaderFragmentFactory @Inject constructor() : AdvertCatalogReaderFragmentFactoryInterface {
    override fun create(
        advertCatalogId: String,
        customerId: String,
        pageNumber: Int,
        openAdvertWithId: String?,
    ): CatalogFragmentInterface =
        AdvertCatalogReaderFragment.newInstance(advertCatalogId, customerId, pageNumber, openAdvertWithId)
}
