package dk.evnelia.symero.networking

import dk.evnelia.symero.domain.models.hero_banner.GetBannersResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Hero banner carousel: the banners placed at one location (NewHeroBannerLocation.value), optionally
 * only those of one customer.
 */
interface CarouselAPIService {
    @GET("api/v1/bannerlocations/{locationId}")
    suspend fun getBanners(@Path("locationId") locationId: String): GetBannersResponse

    @GET("api/v1/bannerlocations/{locationId}")
    suspend fun getBanners(
        @Path("locationId") locationId: String,
        @Query("customerId") customerId: String
    ): GetBannersResponse
}
