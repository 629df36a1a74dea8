/*
 * Binds one advert to a no-argument callback that forwards it to the fragment's
 * onAdvertItemClicked when invoked.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.models.AdvertBaseModel

internal class AdvertItemClickAction(
    private val fragment: CustomerCatalogsFeedFragmentNew,
    private val model: AdvertBaseModel
) : () -> Unit {

    override fun invoke() {
        fragment.onAdvertItemClicked(model)
    }

}
