/*
 * Interface for picking a catalog fragment; the page number defaults to 0 and no advert is opened
 * by default.
 */
package dk.evnelia.symero.app.pages.aviou

interface CatalogFragmentRouterInterface {
    suspend fun getCatalogFragment(
        advertCatalogId: String,
        customerId: String,
        pageNumber: Int = 0,
        openAdvertWithId: String? = null,
    ): CatalogFragmentInterface
}
