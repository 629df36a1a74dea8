package dk.evnelia.symero.networking

import dk.evnelia.symero.domain.models.hero_banner.CarouselLoggingEventData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Logs clicks on and views of hero banners; the event carries its action ("C" or "V").
 */
interface CarouselLoggingAPIService {
    @POST("api/v1/log/click")
    suspend fun postClickEvent(@Query("sessionId") sessionId: String, @Body data: CarouselLoggingEventData)

    @POST("api/v1/log/view")
    suspend fun postViewEvent(@Query("sessionId") sessionId: String, @Body data: CarouselLoggingEventData)
}
