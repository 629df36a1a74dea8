/*
 * Declares the contract for fetching auto-suggest results for a search term.
 */
package dk.evnelia.symero.data.repositories.search

import dk.evnelia.symero.data.api.models.AutoSuggest

interface SearchRepository {
    suspend fun getAutoSuggestions(searchTerm: String, forceFetch: Boolean = false): AutoSuggest
}
