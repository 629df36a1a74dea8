/*
 * Fixed text colors as opaque ARGB literals, read through MinetilbudTheme.colors.textColors.
 */
package dk.evnelia.symero.commons.ui.theme

import androidx.compose.ui.graphics.Color

object TextColors {
    val white=Color(0xFFFFFFFF)
    val headLineColor=Color(0xFF454547)
    val bodyColor=Color(0xFF73757D)
    val hyperlinkColor=Color(0xFFADD89A)
    val favoriteName=Color(0xFF555555)
}
