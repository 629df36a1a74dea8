/*
 * Adds a Compose modifier that paints a coloured band carrying text across a composable, rotated
 * by -45 degrees over its content. The text is measured once for each text and style pair, and
 * that measurement is used only for its size. The band and text are drawn under a temporary
 * translate and rotate that is undone afterwards. Clipping to bounds cuts off the parts of the
 * band that fall outside the composable.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp

fun Modifier.drawDiagonalLabel(
        text: String,
        color: Color,
        style: TextStyle = TextStyle(color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
        topOffset: Float = 20f,
        leftOffset: Float = 10f,
        leftOffsetText: Float = 0f
) = composed {

    val textMeasurer: TextMeasurer = rememberTextMeasurer()
    // Re-measured whenever text or style changes, because both are remember keys.
    val textResult = remember(text, style) {
        textMeasurer.measure(AnnotatedString(text), style)
    }

    Modifier.clipToBounds()
            .drawWithContent {

                val canvasWidth = size.width
                val canvasHeight = size.height
                val textSize = textResult.size
                val textHeight = textSize.height.toFloat()

                // The band starts at x 0, spans the full width and is 1.3 times the text height
                // tall, which leaves room above and below the text.
                val labelBounds = Rect(
                        Offset(x = canvasWidth - canvasWidth, y = 0f),
                        Size(width = canvasWidth, height = textHeight*1.3f)
                )

                // The content is drawn first so that the label is painted on top of it.
                drawContent()
                with(drawContext) {
                    val saved = size
                    // Saving here and restoring in finally keeps the translate and rotation from
                    // affecting anything drawn after this modifier, even if drawing throws.
                    canvas.save()
                    try {
                        transform.apply {
                            translate(left = leftOffset, top = topOffset)
                            // The rotation pivots on the centre of the composable and is applied
                            // after the shift by the two offsets.
                            rotate(degrees = -45f, pivot = Offset(x = canvasWidth / 2f, y = canvasHeight / 2f))
                        }
                        drawRect(
                                color = color,
                                topLeft = labelBounds.topLeft,
                                size = labelBounds.size
                        )
                        // The y value works out to 0.15 times the text height, for example 6 px
                        // for 40 px text in a 52 px band, which centres the text vertically. The x
                        // value centres the text across the width, then moves it 100 px to the
                        // right plus leftOffsetText.
                        drawText(
                                textMeasurer = textMeasurer,
                                text = text,
                                topLeft = Offset(
                                        x = labelBounds.left + ((canvasWidth - textSize.width) / 2f) + 100f + leftOffsetText,
                                        y = labelBounds.top + ((labelBounds.bottom - textHeight) / 2f)
                                ),
                                style = style
                        )
                    } finally {
                        canvas.restore()
                        size = saved
                    }
                }
            }
}
