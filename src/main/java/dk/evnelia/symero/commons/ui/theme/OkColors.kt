/*
 * Bundles the palettes; each parameter type is an object, so its default is its only value.
 */
package dk.evnelia.symero.commons.ui.theme

data class OkColors(
    val primaryColors: PrimaryColors = PrimaryColors,
    val textColors: TextColors = TextColors,
    val uiColors: UIColors = UIColors,
    val ctaColors: CTAColors = CTAColors
)
