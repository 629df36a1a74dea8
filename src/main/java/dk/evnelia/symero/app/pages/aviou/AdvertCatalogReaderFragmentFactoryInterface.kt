/*
 * Creates a catalog reader fragment for a catalog and customer, starting at page 0 with no advert
 * open unless told otherwise.
 */
package dk.evnelia.symero.app.pages.aviou

interface AdvertCatalogReaderFragmentFactoryInterface {
    fun create(
        advertCatalogId: String,
        customerId: String,
        pageNumber: Int = 0,
        openAdvertWithId: String? = null,
    ): CatalogFragmentInterface
}
