/*
 * Retrofit interface with two suspending calls: one posts the onboarding consent request as the
 * request body, the other fetches the app-startup dictionary from a path fixed in the query
 * string.
 */
package dk.evnelia.symero.data.consent

import dk.evnelia.symero.data.api.models.consent_api.AppStartupDictionaryResponse
import dk.evnelia.symero.data.api.models.consent_api.OnBoardingConsentRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ConsentAPIService {
    @POST("/profile/v7/consent")
    suspend fun postConsent(@Body data: OnBoardingConsentRequest)

    @GET("/cloudApi/v1/dictionary?path=Forum_dk/App/AppStartup")
    suspend fun getStartupConsentDictionary(): AppStartupDictionaryResponse
}
