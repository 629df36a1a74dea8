/*
 * On image click, flags the fragment's view model as loading a catalog, then forwards the clicked
 * advert to it.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.models.AdvertBaseModel

internal class ImageClickAction(
    private val fragment: CustomerCatalogsSeeAllFragment,
    private val model: AdvertBaseModel,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isCatalogLoading = true
        fragment.viewModel.onImageClick(model)
    }
}
