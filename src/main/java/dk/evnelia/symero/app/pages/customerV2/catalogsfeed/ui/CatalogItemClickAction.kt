/*
 * Adapts a no-argument catalog click callback to Function0 and calls it once on each invoke.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

internal class CatalogItemClickAction(
    private val onCatalogClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onCatalogClicked()
    }
}
