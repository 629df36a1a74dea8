/*
 * Holds catalogs, customers and catalog categories together as one serializable value, read
 * elsewhere through CustomersWithCatalogsInterface.
 */
package dk.evnelia.symero.commons.models

import dk.evnelia.symero.commons.CustomersWithCatalogsInterface
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every list defaults to empty, so a payload that omits a key decodes to an empty list rather than
 * failing.
 */
@Serializable
data class CustomersWithCatalogs(
    @SerialName("catalogs")
    override val advertCatalogs: List<AdvertCatalog> = ArrayList(),
    override val customers: List<Customer> = ArrayList(),
    @SerialName("categories")
    override val advertCatalogCategories: List<AdvertCatalogCategory> = ArrayList(),
) : CustomersWithCatalogsInterface
