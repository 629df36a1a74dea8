/*
 * Turns feed taps into navigation. A tapped advert becomes a catalog-reader target emitted on the
 * fragment's navigation flow. A tapped link is tracked and then opens a browser fragment pushed
 * through the fragment. Both handlers are function objects, so they fit wherever a plain callback
 * is expected.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.models.AdvertBaseModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment
import dk.evnelia.symero.commons.models.Link
import dk.evnelia.symero.services.tracking.TrackingService

internal class AdvertClickHandler(
    private val fragment: CustomerCatalogsFeedFragmentNew
) : (AdvertBaseModel) -> Unit {

    override fun invoke(advert: AdvertBaseModel) {
        // emit is a suspend call, so it runs in a coroutine launched on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            val navigationStateFLow = fragment.navigationStateFLow.navigationStateFLow
            val target = NavigationTarget.AdvertCatalogReaderFragmentTarget(
                advert.catalogId,
                advert.pageNumber,
                advert.id,
                advert.customerId
            )
            navigationStateFLow.emit(target)
        }
    }

}

private class AdvertLinkClickHandler(
    private val advert: AdvertBaseModel,
    private val fragment: CustomerCatalogsFeedFragmentNew
) : (Link) -> Unit {
    override fun invoke(link: Link) {
        // The click is recorded before the browser fragment is pushed.
        TrackingService.getInstance().clickLink(
            advert.catalogId,
            advert.customerName,
            advert.title,
        )

        fragment.pushMTFragment(
            BrowserFragment.getInstance(
                link.url,
                link.title,
                advert.id
            )
        )
    }
}
