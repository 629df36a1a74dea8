/*
 * Builds two Compose font families from bundled font resources and exposes each under a second,
 * lower-camel name that returns the same instance.
 */
package dk.evnelia.symero.commons.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import dk.evnelia.symero.commons.R

val MontserratFontFamily = FontFamily(
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_bold, FontWeight.Bold)
)

val MinetilbudIconfontFontFamily = FontFamily(
    Font(R.font.minetilbud_ikonfont_v21, FontWeight.Normal)
)

/**
 * The names the screens use for the two families.
 */
@get:JvmName("montserratFontFamilyAlias")
val montserratFontFamily: FontFamily get() = MontserratFontFamily

/**
 * JvmName is needed because both properties would otherwise compile to the same getter,
 * getMinetilbudIconfontFontFamily.
 */
@get:JvmName("minetilbudIconfontFontFamilyAlias")
val minetilbudIconfontFontFamily: FontFamily get() = MinetilbudIconfontFontFamily
