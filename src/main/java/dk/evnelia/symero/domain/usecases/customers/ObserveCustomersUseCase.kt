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
        // banners. The subjects get values from requests that may run at once on IO threads;
        // serialize() hands them to zip one at a time, as zip's queues need.
        return Observable.zip(
            customersWithCatalogsRepository.customersWithCatalogsObservable.serialize(),
            advertisingRepository.carouselObservable.serialize(),
            advertisingRepository.heroBannersObservable.serialize(),
        ) { customersWithCatalogs, carousel, heroBanners -> listOf(customersWithCatalogs, carousel, heroBanners) }
    }
}
