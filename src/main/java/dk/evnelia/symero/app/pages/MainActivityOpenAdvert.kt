/*
 * Opens an advert's catalog from a deep link. It resolves the advert, then its catalog, records a
 * deep-link catalog view, and pushes the catalog fragment unless the catalog is a feed.
 */
package dk.evnelia.symero.app.pages

import androidx.lifecycle.lifecycleScope
import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MainActivity.openAdvert(advertId: String) {
    val advert = viewModel.getAdvert(advertId) ?: return
    val advertCatalog = viewModel.getAdvertCatalog(advert.catalogId) ?: return
    TrackingService.instance.viewAdvertCatalog(
        advertCatalog.customerId, LocalyticsService.Source.DEEPLINK
    )
    // Feed catalogs are still tracked as viewed, but no fragment is pushed for them.
    if (advertCatalog.isFeed) {
        return
    }
    lifecycleScope.launch(Dispatchers.Main) {
        try {
            val cfi = viewModel.catalogFragmentRouter.getCatalogFragment(
                    advert.catalogId, advert.customerId
            )
            setToolbarConfig(cfi.getToolbarConfig())
            pushMTFragment(cfi as MTFragment)
        } catch (exception: Exception) {
            viewModel.handleError(exception)
        }
    }
}
