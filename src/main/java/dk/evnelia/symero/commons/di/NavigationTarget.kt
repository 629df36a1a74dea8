/*
 * Lists the targets the navigation flow can carry. The data-class targets compare by their fields,
 * while Default and CreateUser are single objects that are always equal to themselves.
 */
package dk.evnelia.symero.commons.di

import dk.evnelia.symero.commons.models.AdvertBaseModel

sealed class NavigationTarget {
    data class CustomerV2FragmentTarget(val customerId: String) : NavigationTarget()
    object Default : NavigationTarget()
    /**
     * Only advertCatalogId and customerId must be given; pageNumber defaults to 0 and advertId to
     * null.
     */
    data class AdvertCatalogReaderFragmentTarget(
        val advertCatalogId: String,
        val pageNumber: Int = 0,
        val advertId: String? = null,
        val customerId: String
    ) : NavigationTarget()

    data class AdvertCatalogReaderFragmentFromLastPageTarget(   val advertCatalogId: String,
    ) : NavigationTarget()

    data class ProductLinkTarget(
        val advertBaseModel: AdvertBaseModel,
    ) : NavigationTarget()

    object CreateUser : NavigationTarget()
}
