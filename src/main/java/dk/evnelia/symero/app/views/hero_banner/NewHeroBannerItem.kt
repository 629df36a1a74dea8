/*
 * Carries one banner's image address, identifier and link as read-only values.
 */
package dk.evnelia.symero.app.views.hero_banner

data class NewHeroBannerItem(
    val imageUrl: String,
    val bannerId: String,
    val link: String,
)
