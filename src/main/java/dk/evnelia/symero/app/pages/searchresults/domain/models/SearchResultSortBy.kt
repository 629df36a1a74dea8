/*
 * Sort orders for search results, each paired with a string value.
 */
package dk.evnelia.symero.app.pages.searchresults.domain.models

enum class SearchResultSortBy(val value: String) {
    BestMatch(""),
    Price("price")
}
