/*
 * Emits a catalog-reader navigation target, built from a product-link target's advert, on the view
 * model's navigation flow.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.commons.di.NavigationTarget

import kotlinx.coroutines.delay

/**
 * The target must be a ProductLinkTarget, otherwise the casts in run throw ClassCastException.
 */
class OpenCatalogReaderAction(private val activity: MainActivity, private val target: NavigationTarget) {

    suspend fun run() {
        /** Navigate to the catalog reader at the advert's page. */
        activity.viewModel.navigationStateFLow.navigationStateFLow.emit(
                NavigationTarget.AdvertCatalogReaderFragmentTarget(
                        (target as NavigationTarget.ProductLinkTarget).advertBaseModel.catalogId,
                        (target as NavigationTarget.ProductLinkTarget).advertBaseModel.pageNumber,
                        (target as NavigationTarget.ProductLinkTarget).advertBaseModel.id,
                        (target as NavigationTarget.ProductLinkTarget).advertBaseModel.customerId
                )
        )

        // Suspends the caller for one second after emitting, before run returns.
        delay(1000)
    }
}
