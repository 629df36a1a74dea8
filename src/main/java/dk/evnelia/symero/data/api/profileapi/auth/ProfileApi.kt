/*
 * Declares the account-side contract of the profile service: sign-in, sign-out and token renewal,
 * the user's profile and settings, favourites, read advert catalogs, offer agents and a stepwise
 * address lookup. Every member except logOut and getProfile is a suspend function and must be
 * called from a coroutine. Outcomes come back in different shapes: some members return nullable
 * results and others return Boolean flags, so each caller checks the shape its member uses.
 */
package dk.evnelia.symero.data.api.profileapi.auth

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffers
import dk.evnelia.symero.commons.models.AuthenticationToken
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.api.models.UserLogin
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.legacy.models.dto.Favorite
import dk.evnelia.symero.data.models.Address

interface ProfileApi {

    fun logOut()

    suspend fun logIn(username: String, password: String): AuthenticationToken

    suspend fun getProfileSus(): Profile?

    suspend fun updateProfile(profile: Profile)

    suspend fun postUserSettings(userSettings: List<UserSetting>): Boolean

    suspend fun getUserSettings(): List<UserSetting>

    /**
     * Unlike logIn and changePassword, this token is nullable, so callers must handle a missing
     * renewal result before storing it.
     */
    suspend fun renewAuthenticationToken(): AuthenticationToken?

    suspend fun changePassword(oldPassword: String, newPassword: String): AuthenticationToken

    suspend fun requestNewPassword(userLogin: UserLogin)

    suspend fun addFavorite(customerId: String): Boolean

    suspend fun postFavorites(customerIds: List<String>): Boolean

    suspend fun getFavorites(): List<Favorite>

    suspend fun removeFavorite(customerId: String): Boolean

    suspend fun postReadAdvertCatalogs(advertCatalogIds: List<String>): Boolean

    suspend fun getReadAdvertCatalogs(): List<String>

    suspend fun updateOfferAgent(offerAgent: OfferAgent): OfferAgent?

    suspend fun createOfferAgent(offerAgent: OfferAgent): OfferAgent?

    suspend fun getOfferAgents(): List<OfferAgent>

    suspend fun getOfferAgent(self: String): OfferAgent?

    suspend fun deleteOfferAgent(offerAgent: OfferAgent): Boolean


    /**
     *  Address
     */
    suspend fun getStreets(zipCode: String): List<Address.Street>

    /**
     * Each address step takes the kvhx of the level above it, going from zip code to street, house
     * number, floor and side. The lookups are therefore called in that order.
     */
    suspend fun getHouseNumbers(streetKvhx: String): List<Address.HouseNumber>

    suspend fun getFloors(houseKvhx: String): List<Address.Floor>

    suspend fun getSides(floorKvhx: String): List<Address.Side>

    /**
     * Leaving out includeFeeds passes false.
     */
    suspend fun getOffersFromAgent(self: String, includeFeeds: Boolean = false): OfferAgentsOffers

    suspend fun registerOfferAgentAsRead(offerAgent: OfferAgent): Boolean

    /**
     * Blocking, unlike getProfileSus; null when logged out or the request fails.
     */
    fun getProfile(): Profile?
}
