/*
 * Change handler that writes the typed text into the shared state before forwarding it, so the
 * state already holds the new value when the listener runs.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState

internal class SearchFieldTextChange(
    private val onTextChange: (String) -> Unit,
    private val text: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        text.value = value
        onTextChange(value)
    }
}
