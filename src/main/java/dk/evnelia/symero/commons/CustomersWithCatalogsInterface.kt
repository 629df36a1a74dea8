/*
 * Read-only contract that exposes customers along with advert catalog categories and catalogs, as
 * three lists that implementers supply.
 */
package dk.evnelia.symero.commons

import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.AdvertCatalogCategory
import dk.evnelia.symero.commons.models.Customer

interface CustomersWithCatalogsInterface {

    val customers: List<Customer>
    val advertCatalogCategories: List<AdvertCatalogCategory>
    val advertCatalogs: List<AdvertCatalog>

}
