/*
 * Passes only the clicked range's string item to onUrlClicked and ignores the range's tag and
 * offsets.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.ui.text.AnnotatedString

/**
 * Handles clicking on URLs
 */
internal class UrlClickHandler(
    private val onUrlClicked: (String) -> Unit,
) : (AnnotatedString.Range<String>) -> Unit {
    override fun invoke(range: AnnotatedString.Range<String>) {
        onUrlClicked(range.item)
    }
}
