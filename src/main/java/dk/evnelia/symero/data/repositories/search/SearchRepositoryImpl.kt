/*
 * Implements search suggestions by sending non-empty terms, together with the stored zip code, to
 * the cloud API.
 */
package dk.evnelia.symero.data.repositories.search

import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.data.api.cloudapi.CloudApi
import dk.evnelia.symero.data.api.models.AutoSuggest

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepositoryImpl @Inject constructor(
    private val cloudApi: CloudApi,
    private val preferenceManager: PreferenceManager,
): SearchRepository {

    /**
     * The forceFetch default of false comes from the interface, because an override cannot restate
     * default values.
     */
    override suspend fun getAutoSuggestions(searchTerm: String, forceFetch: Boolean): AutoSuggest {
        // A missing stored zip code becomes an empty string, so the API call gets a non-null
        // value.
        val zipCode = preferenceManager.getString(preferenceManager.ZIP_CODE) ?: ""
        // An empty term skips the network call and returns a default-constructed AutoSuggest.
        return if (searchTerm.length > 0) {
            cloudApi.getAutoSuggest(searchTerm, zipCode, forceFetch)
        } else {
            AutoSuggest()
        }
    }
}
