/*
 * Holds two fixed call-to-action colors as Compose ARGB literals.
 */
package dk.evnelia.symero.commons.ui.theme

import androidx.compose.ui.graphics.Color

object CTAColors {
    val redbright500=Color(0xFFFB4349)
    val green500=Color(0xFF32C778)
}
