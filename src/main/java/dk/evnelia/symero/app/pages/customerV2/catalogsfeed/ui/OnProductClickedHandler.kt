/*
 * Records a product's link click with TrackingService, giving the catalog id, customer name and
 * title. It then pushes a BrowserFragment for the link's URL, title and product id, and afterwards
 * clears the fragment view model's catalog-loading flag.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.commons.models.Link
import dk.evnelia.symero.data.api.models.feed.Product
import dk.evnelia.symero.services.tracking.TrackingService

internal class OnProductClickedHandler(
    private val product: Product,
    private val fragment: CustomerCatalogsSeeAllFragment
) : (Link) -> Unit {
    override fun invoke(link: Link) {
        TrackingService.getInstance().clickLink(
            product.catalogId,
            product.customerName,
            product.title
        )
        fragment.pushMTFragment(
            BrowserFragment.getInstance(link.url, link.title, product.id)
        )
        fragment.viewModel.isCatalogLoading = false
    }
}
