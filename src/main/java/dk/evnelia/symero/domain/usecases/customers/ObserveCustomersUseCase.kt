package dk.evnelia.symero.domain.usecases.customers

import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepository
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository

import io.reactivex.Observable

import javax.inject.Inject

class ObserveCustomersUseCase @Inject constructor(
    private val customersWithCatalogsRepository: CustomersWithCatalogsRepository,
    private val advertisingRepository: AdvertisingRepository,
) {
    operator fun invoke(): Observable<*> {
        // Emits only once all three sources have emitted, pairing their nth values. The untyped
        // list keeps a fixed order that consumers must index by: customers, carousel, hero
        // banners.
        return Observable.zip(
            customersWithCatalogsRepository.customersWithCatalogsObservable,
            advertisingRepository.carouselObservable,
            advertisingRepository.heroBannersObservable,
        ) { customersWithCatalogs, carousel, heroBanners -> listOf(customersWithCatalogs, carousel, heroBanners) }
    }
}
