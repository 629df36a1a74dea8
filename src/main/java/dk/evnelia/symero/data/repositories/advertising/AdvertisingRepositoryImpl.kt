/*
 * Fetches hero banners and the carousel through the cloud API and publishes each result on a
 * behavior subject, so subscribers get the latest value and any later updates. Callers must run
 * requestCarousel before reading carousel or inspiration pages; until then carousel blocks and
 * getInspirationPage returns null. Hero banners are gated by a feature flag, and a FeedProduct
 * banner needs a second API call.
 */
package dk.evnelia.symero.data.repositories.advertising

import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.CarouselResponse
import dk.evnelia.symero.data.api.models.HeroBanner
import dk.evnelia.symero.data.api.models.InspirationPage
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdvertisingRepositoryImpl @Inject constructor(
    private val cloudApi: CloudApi,
    private val featureFlagService: FeatureFlagService,
    ) : AdvertisingRepository {
    override val heroBannersObservable: BehaviorSubject<ArrayList<HeroBanner>> =
        BehaviorSubject.create()
    override val carouselObservable: BehaviorSubject<CarouselResponse> =
        BehaviorSubject.create()

    /**
     * The latest carousel held by the subject; waits until the first one has been emitted.
     */
    override val carousel: CarouselResponse
        get() = carouselObservable.blockingFirst()

    /**
     * Reads the current value without waiting, so this yields null before any carousel has been
     * emitted, and also when no page key matches.
     */
    override fun getInspirationPage(key: String): InspirationPage? {
        return carouselObservable.value?.inspirationPages?.firstOrNull { it.key.equals(key) }
    }

    override suspend fun requestHeroBanners(userType: String, forceFetch: Boolean) {
        val heroBanners = ArrayList<HeroBanner>()
        // If feature flag is NOT enabled, emit empty list and return
        if (!featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_CUSTOMERS_HERO_BANNER_ENABLED)) {
            heroBannersObservable.onNext(heroBanners)
            return
        }

        // Banners are handled one at a time, and each FeedProduct banner waits for its advert
        // fetch before the next banner is processed. If any call throws, nothing is emitted.
        cloudApi.getHeroBanner(userType, forceFetch).forEach { item ->
            when (item.bannerTypeEnum) {
                HeroBanner.Companion.BannerType.Basic -> {
                    heroBanners.add(item)
                }
                HeroBanner.Companion.BannerType.FeedProduct -> {
                    val response = cloudApi.getAdvertsPickByCategories(
                        item.categories,
                        item.customers,
                        item.advertsPerCategory,
                        forceFetch
                    )
                    item.feedAdvertObjects = ArrayList(response)
                    heroBanners.add(item)
                }
            }
        }
        heroBannersObservable.onNext(heroBanners)
    }

    override suspend fun requestCarousel(forceFetch: Boolean) {
        carouselObservable.onNext(cloudApi.getCarousel(forceFetch))
    }
}
