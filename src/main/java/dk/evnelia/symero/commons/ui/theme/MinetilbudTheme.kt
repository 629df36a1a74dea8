/*
 * Serves theme colors, typography and elevation through static composition locals, so composables
 * read whatever a caller provided or else the defaults declared below.
 */
package dk.evnelia.symero.commons.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

object MinetilbudTheme {

    /**
     * The getter is composable because CompositionLocal.current can only be read during
     * composition.
     */
    val colors: OkColors
        @Composable
        get() = LocalCustomColors.current

    val typography: MinetilbudTypgraphy
        @Composable
        get() = LocalCustomTypography.current

    val elevation: OKElevation
        @Composable
        get() = LocalCustomElevation.current
}

val LocalCustomColors = staticCompositionLocalOf { OkColors() }

val LocalCustomTypography = staticCompositionLocalOf { MinetilbudTypgraphy }

val LocalCustomElevation = staticCompositionLocalOf { OKElevation(Dp.Unspecified, Dp.Unspecified) }
