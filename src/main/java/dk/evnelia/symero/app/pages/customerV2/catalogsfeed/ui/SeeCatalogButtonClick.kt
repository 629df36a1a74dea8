/*
 * Binds one advert to a callback, so a button can take a plain () -> Unit while the callback still
 * receives that advert.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.models.AdvertBaseModel

internal class SeeCatalogButtonClick(
    private val onClick: (AdvertBaseModel) -> Unit,
    private val advert: AdvertBaseModel,
) : () -> Unit {

    override fun invoke() {
        onClick(advert)
    }
}
