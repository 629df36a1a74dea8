/*
 * Reads the saved zip code and fetches the customers with catalogs for it. It then fetches the
 * user's favorites and returns both in one CustomersWithFavorites, with each favorite reduced to a
 * Favorite holding only its customer id and flag. The two requests run one after the other in the
 * calling coroutine.
 */
package dk.evnelia.symero.domain.usecases.customers

import dk.evnelia.symero.commons.PrefKeys
import dk.evnelia.symero.commons.PrefsInterface
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import dk.evnelia.symero.data.models.Favorite
import dk.evnelia.symero.domain.usecases.models.CustomersWithFavorites

import javax.inject.Inject

class GetCustomersWithCatalogsUseCase @Inject constructor(
    private val prefs: PrefsInterface,
    private val cloudApi: CloudApi,
    private val authenticatedCloudApi: ProfileApi,
) {
    suspend operator fun invoke(): CustomersWithFavorites {
        // A missing zip code is passed on as null here, where GetLastPageUseCase sends an empty
        // string instead.
        val zipCode = prefs.getStringOrNull(PrefKeys.ZipCode.value)

        val customersWithCatalogs = cloudApi.getCustomersWithCatalogs(zipcode = zipCode)
        // Starts only after the catalog request returns; an exception from either request leaves
        // invoke with no partial result.
        val customerWithFavorites = authenticatedCloudApi.getFavorites()

        return CustomersWithFavorites(
            customers = customersWithCatalogs,
            favorites = customerWithFavorites.map {
                Favorite(
                    customerId = it.customerId,
                    isFavorite = it.isFavorite,
                )
            }
        )
    }

}
