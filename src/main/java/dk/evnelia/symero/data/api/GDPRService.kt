/*
 * Retrofit suspend endpoints: one POSTs to a user's usersetting profile path and returns nothing,
 * the other GETs a fixed dictionary path and parses it into UpgradeGdrpOnlineAppPopUpBoxResult.
 */
package dk.evnelia.symero.data.api

import dk.evnelia.symero.data.models.gdrp_nudge.NudgeTermsAndConditionSkipCountData
import dk.evnelia.symero.data.models.gdrp_nudge.UpgradeGdrpOnlineAppPopUpBoxResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GDPRService
{
    // userID goes into the path without URL encoding, and the body defaults to a new
    // NudgeTermsAndConditionSkipCountData.
    @POST("/profile/v7/{userid}/usersetting")
    suspend fun postIncreaseTermsAndConditionSkipCount(
        @Path("userid", encoded = true) userID: String,
        @Body data: NudgeTermsAndConditionSkipCountData = NudgeTermsAndConditionSkipCountData()
    )

    @GET("/cloudApi/v1/dictionary?path=Forum_dk/Flows/Online/V1/UpdateGdprOnlineAppPopupBox")
    suspend fun getUpdateGdprOnlineAppPopupBoxDictionary(): UpgradeGdrpOnlineAppPopUpBoxResult
}
