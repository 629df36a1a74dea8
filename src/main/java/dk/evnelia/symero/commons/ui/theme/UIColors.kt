/*
 * Fixed background, button and checkbox colors as opaque ARGB literals, with separate enabled and
 * disabled button variants.
 */
package dk.evnelia.symero.commons.ui.theme

import androidx.compose.ui.graphics.Color

object UIColors {
    val backGround=Color(0xFFE5E5E5)
    val white=Color(0xFFFFFFFF)
    val buttonBackground=Color(0xFF00D67A)
    val checkboxBackground=Color(0xFF00D67A)

    val buttonDisabledBackground=Color(0xFFF1F1F3)
    val buttonText=Color(0xFFFFFFFF)
    val buttonTextDisabled=Color(0xFF454547)
}
