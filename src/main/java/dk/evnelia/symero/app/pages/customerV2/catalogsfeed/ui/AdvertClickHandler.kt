package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.models.AdvertBaseModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdvertClickHandler(
    private val fragment: CustomerCatalogsFeedFragmentNew
) : (AdvertBaseModel) -> Unit {

    override fun invoke(advert: AdvertBaseModel) {
        // emit is a suspend call, so it runs in a coroutine on Main. invoke returns before the
        // reader target is delivered.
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
