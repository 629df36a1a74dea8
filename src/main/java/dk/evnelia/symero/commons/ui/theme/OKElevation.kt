/*
 * Default and pressed elevation pair, compared by value as a data class.
 */
package dk.evnelia.symero.commons.ui.theme

import androidx.compose.ui.unit.Dp

data class OKElevation(val default: Dp, val pressed: Dp)
