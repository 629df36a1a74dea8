/*
 * Opens one advert in the catalog reader by emitting a navigation target on the fragment's
 * navigation flow, carrying the advert's catalog, page, id and customer.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.models.AdvertBaseModel

internal suspend fun CustomerCatalogsFeedFragmentNew.hasContentLayoutAdvertOpen(model: AdvertBaseModel) {
    navigationStateFLow.navigationStateFLow.emit(
        NavigationTarget.AdvertCatalogReaderFragmentTarget(
            advertCatalogId = model.catalogId,
            pageNumber = model.pageNumber,
            advertId = model.id,
            customerId = model.customerId
        )
    )
}
