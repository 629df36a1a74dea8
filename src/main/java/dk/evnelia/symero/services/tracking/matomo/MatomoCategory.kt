/*
 * Fixed set of event categories, each carrying the lowercase string id sent to Matomo.
 */
package dk.evnelia.symero.services.tracking.matomo

enum class MatomoCategory(val categoryId: String) {
    Customer("customer"),
    Banner("banner"),
    BoostBanner("boost_banner"),
    Aviou("aviou"),
    Search("search"),
    Filter("filter"),
    Favorite("favorite")
}
