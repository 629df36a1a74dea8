/*
 * Exposes the profile backend behind ProfileApi by delegating to three services.
 * AuxilaryProfileService serves the address lookups, AuthenticatedVPService handles login, logout,
 * passwords and token renewal, and ProfileAPIService handles the profile, settings, favorites,
 * read catalogs and offer agents. Most methods catch any exception, print its stack trace and
 * return a fallback: empty list, null, false or an empty OfferAgentsOffers. logIn, updateProfile,
 * changePassword and requestNewPassword let exceptions reach the caller. The token stored in
 * PreferenceManager gates the profile reads, and token renewal writes that store before emitting
 * on the shared token flow.
 */
package dk.evnelia.symero.data.api.profileapi.auth

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffers
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.api.ApiService
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor
import dk.evnelia.symero.data.api.headers.ApiHeaders
import dk.evnelia.symero.data.api.models.UserLogin
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.legacy.models.dto.Favorite
import dk.evnelia.symero.data.legacy.service.AuthenticatedVPService
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService
import dk.evnelia.symero.data.legacy.service.ProfileAPIService
import dk.evnelia.symero.data.models.Address
import java.util.Date
import javax.inject.Inject

/**
 * The base URL and the Retrofit request interface go to the ApiService superclass.
 * networkConnectionInterceptor is only forwarded there and is not kept as a property.
 */
class ProfileApiImpl @Inject constructor(
    private val apiHeaders: ApiHeaders,
    private val auxilaryProfileService: AuxilaryProfileService,
    private val authenticatedVPService: AuthenticatedVPService,
    private val profileAPIService: ProfileAPIService,
    private val preferenceManager: PreferenceManager,
    private val authenticationTokenStateFlow: AuthenticationTokenStateFlow,
    networkConnectionInterceptor: NetworkConnectionInterceptor,
) : ApiService<ProfileApiRetrofitRequests>(
    "https://profile-api.example/profile/v7/",
    ProfileApiRetrofitRequests::class.java,
    networkConnectionInterceptor
), ProfileApi {

    /**
     * Starts from the default headers and overlays the authentication headers with putAll, so an
     * authentication header replaces a default header with the same key.
     */
    override fun getHeaders(): HashMap<String, String> {
        val identityHeaders = apiHeaders.getDefaultApiHeaders()
        identityHeaders.putAll(apiHeaders.getAuthenticationApiHeaders())
        return identityHeaders
    }

    /**
     * Returns null without a request when no token is stored. Any exception from the service also
     * yields null, so a caller cannot tell a logged-out user from a failed request.
     */
    override fun getProfile(): Profile? {
        if (preferenceManager.authenticationToken == null){
            return null
        }
        return try {
            profileAPIService.getProfile()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Suspending counterpart of getProfile with the same token check and the same null fallback.
     */
    override suspend fun getProfileSus(): Profile? {
        if (preferenceManager.authenticationToken == null){
            return null
        }
        return try {
            profileAPIService.getProfileSus()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Nothing is caught here, so authentication failures surface to the caller. This method itself
     * neither stores nor emits the returned token.
     */
    override suspend fun logIn(username: String, password: String): AuthenticationToken {
        return authenticatedVPService.authenticate(username, password)
    }

    override fun logOut() {
        // The kept profile root links to the profile of the user logging out; the next login
        // fetches its own.
        profileAPIService._profileRoot = null
        authenticatedVPService.logout()
    }

    /**
     * Returns null early if the service gives no token, before anything is stored. On success the
     * token is put in preferences first and then emitted. Any exception yields null, including one
     * from the emit, which would leave the new token stored but not emitted.
     */
    override suspend fun renewAuthenticationToken(): AuthenticationToken? {
        return try {
            val authenticationToken = authenticatedVPService.renewAuthenticationTokenSus()
                ?: return null
            preferenceManager.putAuthenticationToken(authenticationToken)
            authenticationTokenStateFlow.authenticationToken.emit(authenticationToken)
            authenticationToken
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Start of a drill-down lookup: zip code to streets, street kvhx to house numbers, house kvhx
     * to floors, and floor kvhx to sides. Each step maps a failure to an empty list, which looks
     * the same as a lookup with no results.
     */
    override suspend fun getStreets(zipCode: String): List<Address.Street> {
        return try {
            auxilaryProfileService.getStreets(zipCode)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    override suspend fun getHouseNumbers(streetKvhx: String): List<Address.HouseNumber> {
        return try {
            auxilaryProfileService.getHouseNumbers(streetKvhx)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    override suspend fun getFloors(houseKvhx: String): List<Address.Floor> {
        return try {
            auxilaryProfileService.getFloors(houseKvhx)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    override suspend fun getSides(floorKvhx: String): List<Address.Side> {
        return try {
            auxilaryProfileService.getSides(floorKvhx)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /**
     * Unlike the read calls, this method and the two password calls below propagate service
     * exceptions.
     */
    override suspend fun updateProfile(profile: Profile) {
        profileAPIService.updateProfile(profile)
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String): AuthenticationToken {
        return authenticatedVPService.changePassword(oldPassword, newPassword)
    }

    override suspend fun requestNewPassword(userLogin: UserLogin) {
        authenticatedVPService.requestNewPassword(userLogin)
    }

    /**
     * A failed fetch returns an empty list rather than null.
     */
    override suspend fun getUserSettings(): List<UserSetting> {
        return try {
            profileAPIService.userSettings()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Returns true only when the post completes without throwing.
     */
    override suspend fun postUserSettings(userSettings: List<UserSetting>): Boolean {
        return try {
            profileAPIService.postUserSettings(userSettings)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Every entry shares one lastModified value taken from a single Date. For example, ["a", "b"]
     * posts two Favorites with the same timestamp and flag true. An empty list posts an empty
     * body.
     */
    override suspend fun postFavorites(customerIds: List<String>): Boolean {
        return try {
            val lastModified: String = dk.evnelia.symero.util.Util.parseDateForLastModified(Date())
            val body: MutableList<Favorite> = ArrayList()
            for (favorite in customerIds) {
                body.add(Favorite(favorite, lastModified, true))
            }
            profileAPIService.postFavorites(body)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The local list is used only as the empty fallback when the fetch fails.
     */
    override suspend fun getFavorites(): List<Favorite> {
        val favorites: MutableList<Favorite> = ArrayList()
        return try {
            profileAPIService.favorites()
        } catch (e: Exception) {
            e.printStackTrace()
            favorites
        }
    }

    override suspend fun postReadAdvertCatalogs(advertCatalogIds: List<String>): Boolean {
        return try {
            profileAPIService.postReadAdvertCatalogs(advertCatalogIds)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Keeps only each catalog's id. A null id throws at the !!, and the catch then returns the ids
     * collected before it. For example, ids [x, null, y] yield [x].
     */
    override suspend fun getReadAdvertCatalogs(): List<String> {
        val advertCatalogs: MutableList<String> = ArrayList()
        return try {
            for (readAdvertCatalog in profileAPIService.readAdvertCatalogs()) {
                advertCatalogs.add(readAdvertCatalog.advertCatalogId!!)
            }
            advertCatalogs
        } catch (e: Exception) {
            e.printStackTrace()
            advertCatalogs
        }
    }

    /**
     * Sends a single Favorite flagged true and stamped with the current time. removeFavorite below
     * sends the same shape flagged false.
     */
    override suspend fun addFavorite(customerId: String): Boolean {
        return try {
            val lastModified: String = dk.evnelia.symero.util.Util.parseDateForLastModified(Date())
            val body = Favorite(customerId, lastModified, true)
            profileAPIService.addFavorite(body)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun removeFavorite(customerId: String): Boolean {
        return try {
            val lastModified: String = dk.evnelia.symero.util.Util.parseDateForLastModified(Date())
            val body = Favorite(customerId, lastModified, false)
            profileAPIService.removeFavorite(body)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * The offer-agent calls share one failure mapping: empty list for the collection, null for
     * single-agent reads and writes, and false for delete and mark-as-read.
     */
    override suspend fun getOfferAgents(): List<OfferAgent> {
        return try {
            profileAPIService.offerAgents()
        } catch (th: Exception) {
            th.printStackTrace()
            ArrayList()
        }
    }

    /**
     * self is passed through unchanged to identify the agent to fetch.
     */
    override suspend fun getOfferAgent(self: String): OfferAgent? {
        return try {
            profileAPIService.getOfferAgent(self)
        } catch (th: Exception) {
            th.printStackTrace()
            null
        }
    }

    override suspend fun createOfferAgent(offerAgent: OfferAgent): OfferAgent? {
        return try {
            profileAPIService.createOfferAgent(offerAgent)
        } catch (th: Exception) {
            th.printStackTrace()
            null
        }
    }

    override suspend fun updateOfferAgent(offerAgent: OfferAgent): OfferAgent? {
        return try {
            profileAPIService.updateOfferAgent(offerAgent)
        } catch (th: Exception) {
            th.printStackTrace()
            null
        }
    }

    override suspend fun deleteOfferAgent(offerAgent: OfferAgent): Boolean {
        return try {
            profileAPIService.deleteOfferAgent(offerAgent)
            true
        } catch (th: Exception) {
            th.printStackTrace()
            false
        }
    }

    override suspend fun registerOfferAgentAsRead(offerAgent: OfferAgent): Boolean {
        return try {
            profileAPIService.registerOfferAgentAsRead(offerAgent)
            true
        } catch (th: Exception) {
            th.printStackTrace()
            false
        }
    }

    /**
     * A failure yields a default-constructed OfferAgentsOffers instead of null, so callers always
     * receive an object.
     */
    override suspend fun getOffersFromAgent(self: String, includeFeeds: Boolean): OfferAgentsOffers {
        return try {
            profileAPIService.getOffers(self, includeFeeds)
        } catch (th: Exception) {
            th.printStackTrace()
            OfferAgentsOffers()
        }
    }

}
