/*
 * Handles a tap on a product's link by recording the click, then opening the link's URL and title
 * in a browser page pushed from the feed fragment.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.commons.models.Link
import dk.evnelia.symero.data.api.models.feed.Product
import dk.evnelia.symero.services.tracking.TrackingService

internal class ProductLinkClickHandler(
    private val product: Product,
    private val fragment: CustomerCatalogsFeedFragmentNew
) : (Link) -> Unit {
    override operator fun invoke(link: Link) {
        TrackingService.getInstance()
            .clickLink(product.catalogId, product.customerName, product.title)
        // The product id is passed along with the link so the browser page is tied to this
        // product.
        fragment.pushMTFragment(BrowserFragment.getInstance(link.url, link.title, product.id))
        // Runs after the push and resets the fragment's catalog-loading flag to false.
        fragment.isCatalogLoading.value = false
    }
}
