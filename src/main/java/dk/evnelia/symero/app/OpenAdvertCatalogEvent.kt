/*
 * When a catalog is opened, onCatalogOpen marks it as read through the injected repository with
 * sync set, then sends a reading and a feed catalog view tagged with the CUSTOMER_CATALOGS source.
 * The steps run in sequence, so an exception from the suspending repository call skips both
 * tracking calls.
 */
package dk.evnelia.symero.app

import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import dk.evnelia.symero.services.tracking.readingservice.ReadingsService
import javax.inject.Inject

class OpenAdvertCatalogEvent @Inject constructor(
    val readAdvertCatalogsRepository: ReadAdvertCatalogsRepository,
) {
    suspend fun onCatalogOpen(advertCatalogId: String) {
        readAdvertCatalogsRepository.setAdvertCatalogAsRead(
            catalogId = advertCatalogId,
            sync = true
        )
        ReadingsService.sendReading(advertCatalogId)
        TrackingService.getInstance().viewFeedAdvertCatalog(
            catalogId = advertCatalogId,
            source = LocalyticsService.Source.CUSTOMER_CATALOGS
        )
    }
}
