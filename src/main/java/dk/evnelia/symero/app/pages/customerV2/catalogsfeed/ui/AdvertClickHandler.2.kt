package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Link
import dk.evnelia.symero.services.tracking.TrackingService

private class AdvertClickHandler(
    private val advert: AdvertBaseModel,
    private val fragment: CustomerCatalogsFeedFragmentNew
) : (Link) -> Unit {
    override fun invoke(link: Link) {
        // The click is logged with the advert's catalog, customer and title before the browser
        // page is pushed.
        TrackingService.getInstance().clickLink(
            advert.catalogId,
            advert.customerName,
            advert.title,
        )

        // URL and title come from the clicked link, and the id from the advert that owns it.
        fragment.pushMTFragment(
            BrowserFragment.getInstance(
                link.url,
                link.title,
                advert.id
            )
        )
    }
}
