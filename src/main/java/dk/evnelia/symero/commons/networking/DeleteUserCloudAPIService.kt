/*
 * Retrofit interface with two suspend calls. The GET fetches dictionary texts as a
 * DeleteProfileTextResponse, and the POST sends DeleteUserData as the request body and returns no
 * value.
 */
package dk.evnelia.symero.commons.networking

import dk.evnelia.symero.commons.models.delete_profile.DeleteProfileTextResponse
import dk.evnelia.symero.commons.models.delete_profile.DeleteUserData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DeleteUserCloudAPIService {
    @GET("/cloudApi/v1/dictionary?path=Forum_dk/Flows/Profile/delete")
    suspend fun getTexts(): DeleteProfileTextResponse


    @POST("/profile/v7/onlineuserdoubleoptin/delete")
    suspend fun deleteUser(@Body data: DeleteUserData)
}
