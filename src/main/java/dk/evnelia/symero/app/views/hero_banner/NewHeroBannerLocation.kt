/*
 * Maps each screen where a hero banner can appear to its fixed identifier string.
 */
package dk.evnelia.symero.app.views.hero_banner

enum class NewHeroBannerLocation(val value: String) {
    MainScreen("EFDCAFF9-0DE9-405E-8F88-67967D2A1A04"),
    CatalogLastPage("F543A82D-6A65-42E8-A704-0466E374A21E"),
    ProductPage("e15d3211-a146-414e-8267-54e2a81b0f0d"),
}
