/*
 * Opens a whole catalog in the reader by emitting a navigation target with only its id and
 * customer, then clears the fragment's loading flag.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.models.AdvertCatalog

import kotlinx.coroutines.delay

internal suspend fun CustomerCatalogsFeedFragmentNew.hasContentLayoutCatalogOpen(catalog: AdvertCatalog) {
    navigationStateFLow.navigationStateFLow.emit(
        NavigationTarget.AdvertCatalogReaderFragmentTarget(
            advertCatalogId = catalog.id,
            customerId = catalog.customerId
        )
    )
    // The flag stays set for one second after the emit, and clearing it needs this coroutine to
    // survive that long.
    delay(1000)
    isCatalogLoading.value = false
}
