/*
 * Groups API calls used around profiles: cache-bust token, maintenance status, terms acceptance
 * and address lookups. The address lookups narrow step by step. A street kvhx yields house
 * numbers, a house kvhx yields floors, and a floor kvhx yields sides. Each lookup returns an empty
 * list, without a request, when its key is empty. Terms acceptance depends on the lazily loaded
 * Api description.
 */
package dk.evnelia.symero.data.legacy.service

import dk.evnelia.feature_new_terms_popup.models.AcceptTerms
import dk.evnelia.symero.app.pages.maintenancescreen.model.MaintenanceMode
import dk.evnelia.symero.data.legacy.models.Api
import dk.evnelia.symero.data.models.Address
import dk.evnelia.symero.networking.MinetilbudAPIService
import dk.evnelia.symero.networking.removeLeadingSlash
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuxilaryProfileService @Inject constructor(
    internal val minetilbudAPI: MinetilbudAPIService,
) {

    /**
     * Only the cachebust field of the response is returned.
     */
    suspend fun cacheBustToken(): String =
        minetilbudAPI.getCacheBustToken().cachebust

    // Fetched once, blocking, on first use
    private val mApi: Api by lazy {
        // The first access, from acceptTerms, blocks its thread until getAPI returns. Lazy is
        // synchronized by default, so concurrent callers wait. If getAPI throws, nothing is cached
        // and the next access tries again.
        runBlocking {
            minetilbudAPI.getAPI()
        }
    }

    suspend fun getMaintenanceMode(): MaintenanceMode =
        minetilbudAPI.getMaintenance()

    suspend fun acceptTerms(data: AcceptTerms) {
        // The terms path comes from Api with its leading slash stripped.
        minetilbudAPI.postAcceptTerms(
            mApi.terms.removeLeadingSlash(),
            data,
        )
    }

    suspend fun getStreets(zipCode: String): List<Address.Street> {
        if (zipCode.isEmpty()) return emptyList()

        return minetilbudAPI.getStreets(zipCode)
    }

    suspend fun getSides(floorKvhx: String): List<Address.Side> {
        if (floorKvhx.isEmpty()) return emptyList()

        return minetilbudAPI.getSides(floorKvhx)
    }

    suspend fun getFloors(houseKvhx: String): List<Address.Floor> {
        if (houseKvhx.isEmpty()) return emptyList()

        return minetilbudAPI.getFloors(houseKvhx)
    }

    suspend fun getHouseNumbers(streetKvhx: String): List<Address.HouseNumber> {
        if (streetKvhx.isEmpty()) return emptyList()

        return minetilbudAPI.getHouseNumbers(streetKvhx)
    }
}
