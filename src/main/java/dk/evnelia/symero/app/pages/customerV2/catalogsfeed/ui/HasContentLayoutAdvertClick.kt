/*
 * Passes an advert click from the content layout to the fragment's onAdvertClicked, suspending
 * until it returns.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.models.AdvertBaseModel

internal suspend fun CustomerCatalogsFeedFragmentNew.hasContentLayoutAdvertClick(model: AdvertBaseModel) {
    onAdvertClicked(model)
}
