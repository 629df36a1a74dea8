/*
 * Converts Dp to whole pixels at the current density, truncating any fraction.
 */
package dk.evnelia.symero.commons.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun dpToPx(dp: Dp): Int = LocalDensity.current.run { dp.toPx().toInt() }

/**
 * JvmName keeps the two overloads' JVM signatures apart.
 */
@Composable
@JvmName("dpToPxOf")
fun Dp.dpToPx(): Int = dpToPx(this)
