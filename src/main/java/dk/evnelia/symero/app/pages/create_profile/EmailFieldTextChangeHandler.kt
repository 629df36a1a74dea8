/*
 * Handles each edit by storing the new text in shared state first, then validating that stored
 * value against the pattern, and only afterwards forwarding the text. For example, typing "a@b"
 * sets the state, reports validity, then calls onTextChange("a@b").
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState

internal class EmailFieldTextChangeHandler(
    private val regex: String,
    private val onValidationResult: (Boolean) -> Unit,
    private val onTextChange: (String) -> Unit,
    private val textDelegate: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        textDelegate.value = newText
        validateEmail(regex, textDelegate.value, this@EmailFieldTextChangeHandler.onValidationResult)
        this@EmailFieldTextChangeHandler.onTextChange(newText)
    }
}
