/*
 * Tracks a deeplink catalog view for the given customer, then always forwards the paired fragment
 * to the success callback.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import dk.evnelia.symero.app.pages.aviou.CatalogFragmentInterface
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.services.tracking.TrackingService
import dk.evnelia.symero.services.tracking.localytics.LocalyticsService

class OpenAdvertCatalogCallback(private val onSuccess: (cfi: CatalogFragmentInterface) -> Unit) : (Pair<Customer, CatalogFragmentInterface>) -> Unit {
    override fun invoke(it: Pair<Customer, CatalogFragmentInterface>) {
        // Passes the whole Customer here, whereas OpenAdvertCallback passes only a customer id.
        TrackingService.instance.viewAdvertCatalog(it.first, LocalyticsService.Source.DEEPLINK)
        onSuccess(it.second)
    }
}
