/*
 * Fetches the last page of the given catalog from CloudApi for the saved zip code, with a new
 * request on every call.
 */
package dk.evnelia.symero.domain.usecases.customers

import dk.evnelia.symero.commons.PrefKeys
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.LastPage

import javax.inject.Inject

class GetLastPageUseCase @Inject constructor(
    private val prefs: PrefsInterface,
    private val cloudApi: CloudApi,
) {
    suspend operator fun invoke(advertCatalog: AdvertCatalog): LastPage {
        // With no saved zip code, an empty string is sent rather than null.
        val zipCode = prefs.getStringOrNull(PrefKeys.ZipCode.value) ?: ""
        return cloudApi.getLastPage(catalogId = advertCatalog.id, zipCode = zipCode)
    }

}
