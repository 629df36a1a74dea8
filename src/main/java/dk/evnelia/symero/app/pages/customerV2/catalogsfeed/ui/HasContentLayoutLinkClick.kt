/*
 * Handles a tap on a product link: it records the click with the product's catalog, customer name
 * and title, opens the link's url and title in a pushed BrowserFragment tagged with the product
 * id, then clears the loading flag.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Link
import dk.evnelia.symero.services.tracking.TrackingService

/**
 * One instance per product, used wherever a (Link) -> Unit callback is expected.
 */
internal class HasContentLayoutLinkClick(
    private val product: AdvertBaseModel,
    private val fragment: CustomerCatalogsFeedFragmentNew
) : (Link) -> Unit {

    override fun invoke(link: Link) {
        TrackingService.getInstance().clickLink(product.catalogId, product.customerName, product.title)

        // Open the link in a browser fragment
        fragment.pushMTFragment(
            BrowserFragment.getInstance(
                link.url,
                link.title,
                product.id
            )
        )
        fragment.isCatalogLoading.value = false
    }
}
