/*
 * Shared Compose pieces for touch, paging and text size. The bounceClick modifier keeps its
 * pressed flag in state remembered per element, so every element using it has its own flag and
 * animation. AutoSizeText works in rounds: it lays the text out, shrinks the font on overflow and
 * lays it out again, and it keeps the text hidden until a size fits or the lower limit is reached.
 */
package dk.evnelia.symero.commons.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A full-area layer that takes every tap, so touches never reach what lies beneath it.
 */
@Composable
fun ConsumeBackgroundTouch(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // With indication set to null no ripple is drawn. The clickable still handles every tap when
    // onClick is null, so the tap stops here either way.
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onClick?.invoke() }
        )
    )
}

/**
 * A row of dots, one per step, with the selected one in selectedColor.
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unselectedColor: Color
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center) {
        // A totalDots of 0 or less draws nothing, and a selectedIndex outside 0 until totalDots
        // leaves every dot unselected. With 3 dots and index 1, only the middle dot gets
        // selectedColor.
        for (index in 0 until totalDots) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == selectedIndex) selectedColor else unselectedColor)
            )
        }
    }
}

/**
 * Shrinks slightly while pressed and springs back on release; a release inside the element
 * counts as a click.
 */
fun Modifier.bounceClick(onClick: () -> Unit): Modifier = composed {
    var pressed by remember { mutableStateOf(false) }
    // Each flip of pressed animates the scale between 1 and 0.95 instead of jumping, which gives
    // the shrink and the spring back.
    val scale by animateFloatAsState(if (pressed) 0.95f else 1f, label = "bounceClick")
    this
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .pointerInput(onClick) {
            while (true) {
                awaitPointerEventScope {
                    // With requireUnconsumed set to false the press is caught even when a child
                    // has already consumed the down event.
                    awaitFirstDown(requireUnconsumed = false)
                    pressed = true
                    // This returns null when the gesture is cancelled or the pointer leaves the
                    // element, so the flag is cleared but no click is fired.
                    val up = waitForUpOrCancellation()
                    pressed = false
                    if (up != null) {
                        onClick()
                    }
                }
            }
        }
}

/**
 * Text that shrinks its font step by step until it fits its lines without overflowing.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified
) {
    // Both states are reset when text or textStyle changes, so new text starts again from the full
    // size and stays hidden until it fits.
    var style by remember(text, textStyle) { mutableStateOf(textStyle) }
    var readyToDraw by remember(text, textStyle) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        style = style,
        color = color,
        maxLines = maxLines,
        textAlign = textAlign,
        softWrap = maxLines > 1,
        overflow = TextOverflow.Clip,
        onTextLayout = { result ->
            val fontSize = style.fontSize
            if ((result.didOverflowWidth || result.didOverflowHeight) && fontSize.isSp && fontSize.value > 6f) {
                // Each overflowing layout cuts the size by 10 percent and lays the text out again,
                // so 20sp becomes 18, then 16.2, then 14.58. Sizes not in sp, or at 6sp or below,
                // are not shrunk further.
                style = style.copy(fontSize = fontSize * 0.9f)
            } else {
                // Drawing waits for this point, so the oversized passes are never seen. Text still
                // overflowing at the lower limit is drawn clipped.
                readyToDraw = true
            }
        }
    )
}
