/*
 * Renders an HTML string as Compose text in which links are styled and can be tapped. The HTML is
 * parsed into a Spanned, and its plain text becomes an AnnotatedString. Each URLSpan range then
 * gets the hyperlink style and a "TAG_URL" annotation that holds its URL. A tap looks up that
 * annotation at the tapped offset and passes its range to onClick.
 */
package dk.evnelia.symero.commons.ui

import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    hyperlinkStyle: TextStyle = TextStyle.Default,
    textAlign: TextAlign = TextAlign.Start,
    text: String,
    onClick: (AnnotatedString.Range<String>) -> Unit = {}
) {
    // Legacy mode separates block elements with blank lines. Those extra characters are part of
    // the text and so shift every span offset.
    val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val annotatedString = buildAnnotatedString {
        withStyle(style.toSpanStyle()) {
            // Only the plain characters are kept here. Because the same text is used, span offsets
            // read from spanned apply to it unchanged.
            append(spanned.toString())
        }

        // Every span is scanned, but only URLSpan is handled. Bold, italic and other HTML
        // formatting is dropped.
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is URLSpan -> {
                    // The hyperlink style is layered over the base style for just this range.
                    addStyle(hyperlinkStyle.toSpanStyle(), start, end)
                    addStringAnnotation("TAG_URL", span.url, start, end)
                }
            }
        }
    }

    val styleWithAlignment = style.copy(textAlign = textAlign)
    // onClick runs only when the tap lands inside a link annotation. Taps anywhere else are
    // ignored.
    ClickableText(
        text = annotatedString,
        style = styleWithAlignment,
        onClick = remember(annotatedString, onClick) {
            { offset ->
                annotatedString.getStringAnnotations("TAG_URL", offset, offset)
                    .firstOrNull()?.let { onClick(it) }
            }
        },
        modifier = modifier
    )
}
