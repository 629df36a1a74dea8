/*
 * Single-argument click callback that passes whichever advert it receives straight through to the
 * wrapped handler.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.models.AdvertBaseModel

class CatalogClickAction(
    private val onCatalogClick: (AdvertBaseModel) -> Unit
) : (AdvertBaseModel) -> Unit {
    override fun invoke(it: AdvertBaseModel) {
        onCatalogClick(it)
    }
}
