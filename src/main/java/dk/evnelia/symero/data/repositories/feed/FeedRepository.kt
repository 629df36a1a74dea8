/*
 * Forwards every feed request to CloudApi with its arguments unchanged, and adds no caching or
 * transformation of its own. It offers three levels: a whole feed, a page of groups, and a page of
 * products within one group named by its title.
 */
package dk.evnelia.symero.data.repositories.feed

import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.feed.Feed
import dk.evnelia.symero.data.api.models.feed.Group
import dk.evnelia.symero.data.api.models.feed.Groups
import javax.inject.Inject

class FeedRepository @Inject constructor(
    private val cloudApi: CloudApi,
) {

    /**
     * Nullable arguments default to null and are passed on as null, so CloudApi decides what a
     * missing paging or id value means.
     */
    suspend fun getFeed(
        catalogId: String,
        id: String? = null,
        groupTitle: String? = null,
        preloadedGroups: Int? = null,
        productsPerGroup: Int? = null,
        forceFetch: Boolean = false
    ): Feed = cloudApi.getFeed(catalogId, id, groupTitle, preloadedGroups, productsPerGroup, forceFetch)

    suspend fun getFeedGroups(
        catalogId: String,
        page: Int? = null,
        groupsPerPage: Int? = null,
        productsPerGroup: Int? = null,
        forceFetch: Boolean = false
    ): Groups = cloudApi.getFeedGroups(catalogId, page, groupsPerPage, productsPerGroup, forceFetch)

    suspend fun getFeedGroup(
        catalogId: String,
        groupTitle: String,
        page: Int? = null,
        productsPerPage: Int? = null,
        forceFetch: Boolean = false
    ): Group = cloudApi.getFeedGroup(catalogId, groupTitle, page, productsPerPage, forceFetch)

}
