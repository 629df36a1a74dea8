package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.ui.text.AnnotatedString

private class UrlClickHandler(
    private val onUrlClicked: (String) -> Unit
) : (AnnotatedString.Range<String>) -> Unit {
    /**
     * Passes on only the annotation's string item. Its position in the text is ignored.
     */
    override fun invoke(it: AnnotatedString.Range<String>) {
        onUrlClicked(it.item)
    }
}
