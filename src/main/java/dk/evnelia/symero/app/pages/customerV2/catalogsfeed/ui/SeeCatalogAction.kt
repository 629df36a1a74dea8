/*
 * Passes the pressed advert to the fragment's view model's see-catalog handler, with no other
 * work.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.models.AdvertBaseModel

internal class SeeCatalogAction(
    private val fragment: CustomerCatalogsSeeAllFragment
) : (AdvertBaseModel) -> Unit {
    override fun invoke(model: AdvertBaseModel) {
        fragment.viewModel.onSeeCatalogPressed(model)
    }
}
