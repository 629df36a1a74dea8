/*
 * Contract for objects that provide composable content to the binding adapter.
 */
package dk.evnelia.symero.commons

import androidx.compose.runtime.Composable

interface ComposeCompatibilityView {
    @Composable
    fun Compose()
}
