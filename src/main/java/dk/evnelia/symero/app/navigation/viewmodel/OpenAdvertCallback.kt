/*
 * Handles an opened catalog by tracking a deeplink view for its customer id, then forwards the
 * fragment only when the catalog is not a feed.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService

class OpenAdvertCallback(private val onSuccess: (cfi: CatalogFragmentInterface) -> Unit) : (Pair<AdvertCatalog, CatalogFragmentInterface>) -> Unit {
    override fun invoke(it: Pair<AdvertCatalog, CatalogFragmentInterface>) {
        val (catalog, cfi) = it
        TrackingService.instance.viewAdvertCatalog(catalog.customerId, LocalyticsService.Source.DEEPLINK)
        // Feed catalogs are still tracked above, but their fragment never reaches onSuccess.
        if (!catalog.isFeed)
            onSuccess(cfi)
    }
}
