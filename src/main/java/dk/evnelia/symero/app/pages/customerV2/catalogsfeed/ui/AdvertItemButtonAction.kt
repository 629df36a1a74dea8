/*
 * Wraps the fragment's onSeeCatalog as a one-argument callback that passes the clicked item
 * through unchanged.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

internal class AdvertItemButtonAction(
    private val fragment: CustomerCatalogsFeedFragmentNew,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        fragment.onSeeCatalog(item)
    }
}
