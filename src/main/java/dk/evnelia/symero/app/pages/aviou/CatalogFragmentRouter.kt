/*
 * Chooses which fragment shows a catalog. It loads all customers and catalogs from the API and
 * returns an AviouFragment only when the requested catalog has the Aviou type and its owning
 * customer is in the list; every other case goes to the injected reader factory.
 */
package dk.evnelia.symero.app.pages.aviou

import dk.evnelia.symero.commons.models.CatalogType
import dk.evnelia.symero.data.api.aviou.AviouAPIService
import javax.inject.Inject

class CatalogFragmentRouter @Inject constructor(
    val cloudApi: AviouAPIService,
    private val advertCatalogReaderFragmentFactory: AdvertCatalogReaderFragmentFactoryInterface
) : CatalogFragmentRouterInterface {

    override suspend fun getCatalogFragment(
        advertCatalogId: String,
        customerId: String,
        pageNumber: Int,
        openAdvertWithId: String?,
    ): CatalogFragmentInterface {
        return cloudApi.customersWithCatalogs(true).let { customersWithCatalogs ->
            val advertCatalog = customersWithCatalogs.advertCatalogs.firstOrNull {
                it.id == advertCatalogId
            }
            // The customer is matched on the catalog's own customerId, not on the customerId
            // argument, which only reaches the factory.
            val customer = customersWithCatalogs.customers.firstOrNull { it.id == advertCatalog?.customerId }
            // An Aviou catalog whose customer is missing, or an unknown catalog id, falls through
            // to the factory with the original arguments.
            if (advertCatalog?.catalogType == CatalogType.Aviou && customer != null) {
                AviouFragment(advertCatalog, customer)
            } else {
                advertCatalogReaderFragmentFactory.create(
                    advertCatalogId,
                    customerId,
                    pageNumber,
                    openAdvertWithId
                )
            }
        }
    }
}
