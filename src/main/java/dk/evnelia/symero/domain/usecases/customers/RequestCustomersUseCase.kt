/*
 * Starts the customers-with-catalogs, carousel and hero-banner requests side by side and suspends
 * until all three finish. It returns nothing itself.
 */
package dk.evnelia.symero.domain.usecases.customers

import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RequestCustomersUseCase @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val advertisingRepository: AdvertisingRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(forceFetch: Boolean) {
        // Read once, before launching, so the hero-banner request uses the user type current at
        // the call.
        val userType = userRepository.userType.value
        // Waits for every launch; if one throws, the others are cancelled and the exception is
        // rethrown from invoke.
        coroutineScope {
            launch { customersWithCatalogsRepository.requestCustomersWithCatalogs(forceFetch) }
            launch { advertisingRepository.requestCarousel(forceFetch) }
            launch { advertisingRepository.requestHeroBanners(userType, forceFetch) }
        }
    }
}
