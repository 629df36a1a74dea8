/*
 * Names carousel logging actions, each with a one-letter code in value.
 */
package dk.evnelia.symero.domain.models.hero_banner

enum class CarouselLoggingEventAction(val value: String) {
    View("V"),
    Click("C")
}
