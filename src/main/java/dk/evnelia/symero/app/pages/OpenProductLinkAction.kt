/*
 * Handles a tapped link for a product-link target: it records a link click with the tracking
 * service, then pushes a browser fragment showing the link.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.models.Link
import dk.evnelia.symero.services.tracking.TrackingService

/**
 * The target must be a ProductLinkTarget, or invoke throws ClassCastException before anything is
 * tracked.
 */
class OpenProductLinkAction(private val target: NavigationTarget, private val activity: MainActivity) : Function1<Link, Unit> {
    override fun invoke(link: Link) {
        TrackingService.instance.clickLink(
                (target as NavigationTarget.ProductLinkTarget).advertBaseModel.catalogId,
                (target as NavigationTarget.ProductLinkTarget).advertBaseModel.customerName,
                (target as NavigationTarget.ProductLinkTarget).advertBaseModel.title
        )
        // The advert id is passed along with the link's url and title.
        activity.pushMTFragment(
                BrowserFragment.getInstance(
                        link.url, link.title,
                        (target as NavigationTarget.ProductLinkTarget).advertBaseModel.id
                )
        )
    }
}
