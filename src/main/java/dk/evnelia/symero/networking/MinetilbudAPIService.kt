/*
 * Declares the profile API as suspending Retrofit calls, grouped by flow: app start, the address
 * lookup chain, authentication, profile data, offer agents and search. No call returns Response,
 * so a non-2xx answer is thrown as HttpException, and calls typed Unit only wait for completion.
 * Most endpoints put the profile id into a fixed template, while the @Url calls take a full path
 * from an earlier response. Null query arguments such as zipcode are left out of the URL.
 * @JvmSuppressWildcards keeps List parameters like List<UserSetting> free of the wildcard types
 * Retrofit rejects.
 */
package dk.evnelia.symero.networking

import dk.evnelia.feature_new_terms_popup.models.AcceptTerms
import dk.evnelia.symero.app.pages.maintenancescreen.model.MaintenanceMode
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffers
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.api.models.UserLogin
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.api.models.search.SearchResult
import dk.evnelia.symero.data.legacy.models.Api
import dk.evnelia.symero.data.legacy.models.dto.Favorite
import dk.evnelia.symero.data.legacy.models.dto.ReadAdvertCatalog
import dk.evnelia.symero.data.legacy.service.ChangePasswordData
import dk.evnelia.symero.data.legacy.service.LoginData
import dk.evnelia.symero.data.models.Address
import dk.evnelia.symero.data.models.ProfileRoot
import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserData
import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse
import dk.evnelia.symero.networking.models.CacheBustResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Minetilbud profile API (base: the host root). Requests carry the Auth-Token header (the
 * stored token, else the API key). Links the server hands out (profile, offer agent self and
 * isread) are host-root paths and are called as they are.
 */
@JvmSuppressWildcards
interface MinetilbudAPIService {

    /* App start */

    @GET("api")
    suspend fun getAPI(): Api

    /**
     * Returns the token wrapped in CacheBustResult, whereas MigratedFKService gets a plain String
     * token from AuxilaryProfileService.
     */
    @GET("api/cachebust")
    suspend fun getCacheBustToken(): CacheBustResult

    @GET("api/maintenance")
    suspend fun getMaintenance(): MaintenanceMode

    /** [path] is the terms link of [Api] without its leading slash. */
    @POST("{path}")
    suspend fun postAcceptTerms(@Path("path", encoded = true) path: String, @Body data: AcceptTerms)

    /* Address lookup: each result's kvhx feeds the next step */

    @GET("address/streets/{zipCode}")
    suspend fun getStreets(@Path("zipCode") zipCode: String): List<Address.Street>

    @GET("address/houseNumbers/{kvhx}")
    suspend fun getHouseNumbers(@Path("kvhx") kvhx: String): List<Address.HouseNumber>

    @GET("address/floors/{kvhx}")
    suspend fun getFloors(@Path("kvhx") kvhx: String): List<Address.Floor>

    @GET("address/sides/{kvhx}")
    suspend fun getSides(@Path("kvhx") kvhx: String): List<Address.Side>

    /* Authentication */

    @POST("api/token")
    suspend fun postAuthentication(@Body loginData: LoginData): AuthenticationToken

    @GET("api/logout")
    suspend fun getLogout()

    /**
     * Sends neither a body nor a parameter, so beyond the URL the server has only the request
     * headers to work out which token to renew.
     */
    @GET("api/renewtoken")
    suspend fun getReNewAuthenticationToken(): AuthenticationToken

    @POST("api/forgotpassword")
    suspend fun requestNewPassword(@Body userLogin: UserLogin)

    @POST("api/changepassword")
    suspend fun changePassword(@Body data: ChangePasswordData): AuthenticationToken

    /**
     * createUser is overloaded by body type. UserLogin posts to api/createuser and returns a
     * token, while CreateOnlineUserData posts to api/onlineuser and returns nothing.
     */
    @POST("api/createuser")
    suspend fun createUser(@Body userLogin: UserLogin): AuthenticationToken

    /** Texts, gdpr versions and shop categories of the create-user flow. */
    @GET("api/onlineuser")
    suspend fun createOnlineUser(): CreateOnlineUserResponse

    @POST("api/onlineuser")
    suspend fun createUser(@Body data: CreateOnlineUserData)

    /* Profile */

    @GET("api/profile")
    suspend fun getProfileRoot(): ProfileRoot

    /** [path] is the profile link of [ProfileRoot], e.g. "api/profiles/42". */
    @GET
    suspend fun getProfile(@Url path: String): Profile

    /**
     * Builds the path from profileId, unlike getProfile, which takes the server's full link.
     */
    @PUT("api/profiles/{profileId}")
    suspend fun putProfile(@Path("profileId") profileId: String, @Body profile: Profile)

    @GET("api/profiles/{profileId}/usersettings")
    suspend fun getUserSettings(@Path("profileId") profileId: String): List<UserSetting>

    @POST("api/profiles/{profileId}/usersettings")
    suspend fun postUserSettings(@Path("profileId") profileId: String, @Body content: List<UserSetting>)

    @GET("api/profiles/{profileId}/favorites")
    suspend fun getFavorites(@Path("profileId") profileId: String): List<Favorite>

    @POST("api/profiles/{profileId}/favorites")
    suspend fun postFavorites(@Path("profileId") profileId: String, @Body content: List<Favorite>)

    /**
     * Retrofit fills path segments by annotation name, not by position. So customerId can come
     * first here even though profileId comes first in the URL, but callers passing two plain
     * strings must keep this argument order.
     */
    @PUT("api/profiles/{profileId}/favorites/{customerId}")
    suspend fun putFavorites(
        @Path("customerId") customerId: String,
        @Path("profileId") profileId: String,
        @Body favorite: Favorite
    )

    @GET("api/profiles/{profileId}/advertsread")
    suspend fun getAdvertCatalogs(@Path("profileId") profileId: String): List<ReadAdvertCatalog>

    /**
     * Posts plain string ids, while the matching GET returns ReadAdvertCatalog objects.
     */
    @POST("api/profiles/{profileId}/advertsread")
    suspend fun postReadAdvertCatalogs(@Path("profileId") profileId: String, @Body content: List<String>)

    /* Offer agents */

    @GET("api/profiles/{profileId}/offeragents")
    suspend fun getOfferAgents(@Path("profileId") profileId: String): List<OfferAgent>

    @GET("api/profiles/{profileId}/offeragents/{offerAgentId}")
    suspend fun getOfferAgent(
        @Path("profileId") profileId: String,
        @Path("offerAgentId") offerAgentId: String
    ): OfferAgent

    /**
     * includeFeeds is non-null, so it is always sent, as true or false.
     */
    @GET("api/profiles/{profileId}/offeragents/{offerAgentId}/offers")
    suspend fun getOfferAgentsOffers(
        @Path("profileId") profileId: String,
        @Path("offerAgentId") offerAgentId: String,
        @Query("includeFeeds") includeFeeds: Boolean
    ): OfferAgentsOffers

    /**
     * Returns an OfferAgent, giving the caller the server's copy of what it posted.
     */
    @POST("api/profiles/{profileId}/offeragents")
    suspend fun postOfferAgent(@Path("profileId") profileId: String, @Body offerAgent: OfferAgent): OfferAgent

    /**
     * self is a link handed out by the server, so updating needs no profile or agent id.
     */
    @PUT
    suspend fun putOfferAgent(@Url self: String, @Body offerAgent: OfferAgent): OfferAgent

    @DELETE
    suspend fun deleteOfferAgent(@Url self: String)

    /**
     * isRead is a link, not a flag; Retrofit sends this PUT with an empty body because none is
     * declared.
     */
    @PUT
    suspend fun putOfferAgentAsRead(@Url isRead: String)

    /* Search over all shops' offers; list parameters are '|'-joined */

    @GET("api/search")
    suspend fun search(
        @Query("tradeLabels") tradeLabels: String?,
        @Query("categories") categories: String?,
        @Query("search") searchTerm: String,
        @Query("zipcode") zipcode: String?,
        @Query("startPage") startPage: Int,
        @Query("numberOfResults") numberOfResults: Int,
        @Query("sort") sort: String,
        @Query("catalogCategoriesToExclude") catalogCategoriesToExclude: String,
        @Query("includeFeeds") includeFeeds: Boolean,
        @Query("customerIds") customerIds: String?
    ): SearchResult
}
