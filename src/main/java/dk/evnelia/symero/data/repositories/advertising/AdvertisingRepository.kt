/*
 * Declares the advertising data contract: hero banners and the carousel are pushed through
 * subjects that replay their latest value to subscribers, while the suspending request methods
 * load new data into them.
 */
package dk.evnelia.symero.data.repositories.advertising

import dk.evnelia.symero.data.api.models.CarouselResponse
import dk.evnelia.symero.data.api.models.HeroBanner
import dk.evnelia.symero.data.api.models.InspirationPage
import io.reactivex.subjects.BehaviorSubject

interface AdvertisingRepository {
    val heroBannersObservable: BehaviorSubject<ArrayList<HeroBanner>>
    val carouselObservable: BehaviorSubject<CarouselResponse>
    val carousel: CarouselResponse

    fun getInspirationPage(key: String) : InspirationPage?

    suspend fun requestHeroBanners(userType: String, forceFetch: Boolean = false)
    suspend fun requestCarousel(forceFetch: Boolean)
}
