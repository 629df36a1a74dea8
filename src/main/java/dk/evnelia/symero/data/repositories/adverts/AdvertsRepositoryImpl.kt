/*
 * Serves adverts and advert categories by passing requests to CloudApi, and adds a connection
 * check and the stored zip code when listing a customer's adverts. The feed method fetches catalog
 * pages through this class's own getPagesWithAdverts, flattens their adverts and regroups them by
 * group title into one list. PreferenceManager is read only for the zip code, and no state is kept
 * between calls.
 */
package dk.evnelia.symero.data.repositories.adverts

import dk.evnelia.symero.commons.NetworkAvailablity
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.AdvertCategory
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.AdvertsForCustomer
import dk.evnelia.symero.data.api.models.PagesWithAdverts
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class AdvertsRepositoryImpl @Inject constructor(
    private val cloudApi: CloudApi,
    private val preferenceManager: PreferenceManager
) : AdvertsRepository {


    override suspend fun getAdvert(advertId: String, forceFetch: Boolean): Advert {
        return cloudApi.getAdvert(advertId, forceFetch)
    }

    override fun getAdvertsForCustomer(customerId: String, query: String, startPage: Int, numberOfResults: Int, includeFeeds: Boolean, forceFetch: Boolean): AdvertsForCustomer {

        // Without a connection, an empty result is returned and the API is not called.
        if (!NetworkAvailablity.isInternetAvailable.value) {
            return AdvertsForCustomer()
        }

        // A missing zip code becomes an empty string, so the API always receives a non-null value.
        val storedZipCode = preferenceManager.getString(preferenceManager.ZIP_CODE)
        val zipCode : String

        if (storedZipCode != null) {
            zipCode = storedZipCode
        } else {
            zipCode = "" // empty for no location
        }

        // Feeds are only requested when the feature is enabled
        val includeFeedsFlagEnabled = true

        // This method is not a suspend function, so runBlocking blocks the calling thread until
        // CloudApi returns.
        return runBlocking { cloudApi.getAdvertsForCustomer(customerId, zipCode, query, startPage, numberOfResults, includeFeedsFlagEnabled && includeFeeds) }

    }

    /**
     * Returns the adverts of every page of the feed catalog, with each group title's adverts kept
     * together.
     */
    override suspend fun getFeedAdvertsForCustomerSubject(feedCatalogId: String, forceFetch: Boolean): MutableList<Advert> {
        val newAdvertList : MutableList<Advert> = mutableListOf()
        // startPage and pageCount are left to the interface's default values.
        val pagesWithAdverts : PagesWithAdverts = getPagesWithAdverts(feedCatalogId, forceFetch = forceFetch)

        // Get advert from all pages
        val allAdverts : MutableList<Advert> = ArrayList()
        for (page in pagesWithAdverts.pages) {
            allAdverts.addAll(page.adverts)
        }

        if (allAdverts.isNotEmpty()) {
            // Create sublists based on the advert group title

            val sublists: MutableMap<String, MutableList<Advert>> = mutableMapOf()
            // Records the groupPriority of the first advert seen in each group, and later adverts
            // in that group are overwritten with it.
            val categoryPriorities : MutableMap<String, Int> = mutableMapOf()

            allAdverts.forEach { advert ->
                val existingList = sublists[advert.groupTitle]
                if (existingList != null) {
                    val priority = categoryPriorities[advert.groupTitle]
                    if (priority != null) {
                        advert.groupPriority = priority
                    }
                    // Only the list head is checked, so just one large advert moves to the top.
                    // For example, the order [small1, large1, large2] becomes [large1, small1] and
                    // then [large1, small1, large2], because large2 sees a large head and is
                    // appended.
                    if (advert.isLarge && existingList.getOrNull(0)?.isLarge != true) {
                        existingList.add(0, advert) // larger adverts are added to the top of the category
                    } else {
                        existingList.add(advert)
                    }
                } else {
                    val newList : MutableList<Advert> = mutableListOf()
                    newList.add(advert)
                    sublists[advert.groupTitle] = newList
                    categoryPriorities[advert.groupTitle] = advert.groupPriority
                }
            }

            // mutableMapOf keeps insertion order, so groups appear in the order their first advert
            // was seen.
            val adverts = sublists
            adverts.forEach { group ->
                newAdvertList.addAll(group.value)
            }

            return newAdvertList
        }

        // No pages, or pages with no adverts, give an empty list.
        return newAdvertList

    }

    override suspend fun getPagesWithAdverts(
        catalogId: String,
        startPage: Int,
        pageCount: Int,
        forceFetch: Boolean
    ): PagesWithAdverts {
        return cloudApi.getPagesWithAdverts(catalogId, startPage, pageCount, forceFetch)
    }

    override suspend fun getAdvertCategories(
        query: String,
        forceFetch: Boolean
    ): List<AdvertCategory> {
        return cloudApi.getAdvertCategories(query, forceFetch)
    }
}
