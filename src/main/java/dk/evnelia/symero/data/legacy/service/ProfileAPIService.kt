/*
 * Wraps MinetilbudAPIService calls for one profile: user settings, favorites, read advert catalogs
 * and offer agents. The profile root is fetched once and kept in _profileRoot. Its profile link
 * supplies the id path that getProfile passes to the API. Most other methods call getProfile() to
 * get the profile id for their own request. getProfile and getProfileRoot run the network call
 * inside runBlocking on the IO scope's context, so they block the caller's thread until it
 * returns, even when reached from the suspend methods.
 */
package dk.evnelia.symero.data.legacy.service

import dk.evnelia.symero.app.pages.offeragent.model.OfferAgent
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffers
import dk.evnelia.symero.commons.IoScope
import dk.evnelia.symero.commons.models.Profile
import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.legacy.models.dto.Favorite
import dk.evnelia.symero.data.legacy.models.dto.ReadAdvertCatalog
import dk.evnelia.symero.data.models.ProfileRoot
import dk.evnelia.symero.networking.MinetilbudAPIService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class ProfileAPIService @Inject constructor(
    @IoScope private val ioScope: CoroutineScope,
    internal val minetilbudAPI: MinetilbudAPIService,
) {

    /**
     * When non-null, getProfile and getProfileSus return this value instead of calling the API.
     */
    private var _profile: Profile? = null
    /**
     * Filled by the first successful getProfileRoot call and reused by every later call.
     */
    internal var _profileRoot: ProfileRoot? = null

    companion object {
        private const val CUSTOMER_ID = "customerId"
        private const val PROFILE_ID = "profileId"
        /**
         * Builds a fresh mutable map holding only the profileId entry, so callers can add more
         * keys. A null profile makes the !! throw a NullPointerException.
         */
        fun getProfileIdUrlVariables(profile: Profile?): MutableMap<String, String> {
            val map: MutableMap<String, String> = HashMap()
            map[PROFILE_ID] = profile!!.id
            return map
        }
    }

    /**
     * When _profile is null, this blocks the current thread until the API returns. A missing
     * profile link gives a null href, which yields an empty id. An empty href string makes get(0)
     * throw.
     */
    fun getProfile(): Profile? = _profile ?: runBlocking {
        withContext(ioScope.coroutineContext) {
            val href = getProfileRoot().links.profile?.href
            // The profile link may be absolute ("/..."); strip the leading slash
            val profileId = if (href?.get(0) != '/') href.orEmpty() else href?.drop(1).orEmpty()
            minetilbudAPI.getProfile(profileId)
        }
    }

    /**
     * Suspending counterpart of getProfile with the same href handling. The profile root it reads
     * may still be fetched through the blocking getProfileRoot.
     */
    suspend fun getProfileSus(): Profile {
        return _profile ?: withContext(ioScope.coroutineContext) {
            val href = getProfileRoot().links.profile?.href
            val profileId = if (href?.get(0) != '/') href.orEmpty() else href?.drop(1).orEmpty()
            minetilbudAPI.getProfile(profileId)
        }
    }

    /**
     * If two threads both find _profileRoot null, each of them fetches the root, and the later
     * assignment replaces the earlier one.
     */
    internal fun getProfileRoot(): ProfileRoot {
        return _profileRoot ?: runBlocking {
            withContext(ioScope.coroutineContext) {
                val profileRoot = minetilbudAPI.getProfileRoot()
                _profileRoot = profileRoot
                profileRoot
            }
        }
    }

    suspend fun userSettings(): List<UserSetting> {
        // Throws a NullPointerException if the API returns a null profile.
        return minetilbudAPI.getUserSettings(profileId = getProfile()!!.id)
    }

    suspend fun postUserSettings(userSettings: List<UserSetting>) {
        minetilbudAPI.postUserSettings(profileId = getProfile()!!.id, content = userSettings)
    }

    suspend fun postFavorites(favorites: List<Favorite>) {
        minetilbudAPI.postFavorites(profileId = getProfile()!!.id, content = favorites)
    }

    suspend fun favorites(): List<Favorite> {
        return minetilbudAPI.getFavorites(profileId = getProfile()!!.id)
    }

    suspend fun addFavorite(favorite: Favorite) {
        // The customerId entry is written into the map, but only PROFILE_ID is read back. A
        // favorite with no customerId throws at the !!.
        val profileIdUrlVariables = getProfileIdUrlVariables(getProfile())
        profileIdUrlVariables[CUSTOMER_ID] = favorite.customerId!!
        minetilbudAPI.putFavorites(
            customerId = favorite.customerId!!,
            profileId = profileIdUrlVariables[PROFILE_ID].toString(),
            favorite
        )
    }

    suspend fun removeFavorite(favorite: Favorite) {
        val profileIdUrlVariables = getProfileIdUrlVariables(getProfile())
        profileIdUrlVariables[CUSTOMER_ID] = favorite.customerId!!
        minetilbudAPI.putFavorites(
            customerId = favorite.customerId!!,
            profileId = profileIdUrlVariables[PROFILE_ID].toString(),
            favorite
        )
    }

    suspend fun readAdvertCatalogs(): List<ReadAdvertCatalog> {
        return minetilbudAPI.getAdvertCatalogs(profileId = getProfile()!!.id)
    }

    suspend fun updateProfile(newProfile: Profile) {
        minetilbudAPI.putProfile(profileId = newProfile.id, newProfile)
    }

    suspend fun postReadAdvertCatalogs(advertIds: List<String>) {
        minetilbudAPI.postReadAdvertCatalogs(profileId = getProfile()!!.id, content = advertIds)
    }

    suspend fun offerAgents(): List<OfferAgent> {
        return minetilbudAPI.getOfferAgents(profileId = getProfile()!!.id)
    }

    /**
     * Resolves the agent from its self link first, then requests its offers, so this makes two
     * offer-agent API calls plus any profile lookup.
     */
    suspend fun getOffers(offerAgentSelf: String, includeFeeds: Boolean): OfferAgentsOffers {
        val offerAgent = getOfferAgent(offerAgentSelf)
        return getOffers(offerAgent = offerAgent, includeFeeds)
    }

    suspend fun getOffers(offerAgent: OfferAgent, includeFeeds: Boolean): OfferAgentsOffers {

        // Throws if the agent has no id, for example one that has not been created on the server.
        return minetilbudAPI.getOfferAgentsOffers(
            profileId = getProfile()!!.id,
            offerAgentId = offerAgent.id!!,
            includeFeeds = includeFeeds
        )
    }

    suspend fun getOfferAgent(self: String): OfferAgent {
        // Uses the text after the last slash as the id: "profiles/1/offeragents/7" gives "7". A
        // trailing slash gives an empty id.
        val offerAgentId = self.split("/").last()
        return minetilbudAPI.getOfferAgent(
            profileId = getProfile()!!.id,
            offerAgentId = offerAgentId,
        )
    }

    suspend fun updateOfferAgent(offerAgent: OfferAgent): OfferAgent {
        // Throws when links is null. A missing self link sends an empty path.
        return minetilbudAPI.putOfferAgent(offerAgent.links!!.self?.href ?: "", offerAgent)
    }

    suspend fun deleteOfferAgent(offerAgent: OfferAgent) {
        minetilbudAPI.deleteOfferAgent(offerAgent.links!!.self?.href ?: "")
    }

    suspend fun createOfferAgent(offerAgent: OfferAgent): OfferAgent {
        return minetilbudAPI.postOfferAgent(
            profileId = getProfile()!!.id,
            offerAgent = offerAgent
        )
    }

    suspend fun registerOfferAgentAsRead(offerAgent: OfferAgent) {
        // Throws a NullPointerException when the agent has no links or no offerAgentIsRead link.
        minetilbudAPI.putOfferAgentAsRead(offerAgent.links!!.offerAgentIsRead?.href!!)
    }

}
