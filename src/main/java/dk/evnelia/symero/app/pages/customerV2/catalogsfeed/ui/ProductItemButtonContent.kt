/*
 * Lays out a product item button inside an animated ConstraintLayout and composes its content. The
 * public composable creates five refs, places four of them relative to the button ref, and then
 * invokes whatever buttonMeasureBlock returns for hasIcon and text. The private overload with the
 * same name rebuilds the scope's refs on every composition and draws an optional white basket icon
 * and the label. After composition it records the constraint set: the first becomes both start and
 * end state, and later ones go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.R
import kotlinx.coroutines.channels.Channel

@Composable
fun ProductItemButtonContent(modifier: Modifier, hasIcon: Boolean, text: String){
    // tween() with no arguments uses its default duration and easing to animate between constraint
    // sets.
    ConstraintLayout(
        modifier = modifier.padding(start = 5.dp),
        animationSpec = tween()
    ) {
        val (button, imageButtonCarrotUp, imageButtonCarrotDown, imageButtonProgressIcon, headerIcon) = createRefs()

        // The button spans the parent horizontally, inset 3dp on each side.
        constrain(button) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            start.linkTo(parent.start, margin = 3.dp)
            end.linkTo(parent.end, margin =  3.dp)
        }

        // Linking opposite sides to the same anchor centers the ref on it, so this ref sits on the
        // button's top-left corner.
        constrain(imageButtonCarrotUp){
            top.linkTo(button.top)
            bottom.linkTo(button.top)
            start.linkTo(button.start)
            end.linkTo(button.start)
        }

        // This uses the same technique on the bottom and end edges, so the ref is centered on the
        // button's bottom-right corner.
        constrain(imageButtonCarrotDown){

            top.linkTo(button.bottom)
            bottom.linkTo(button.bottom)
            start.linkTo(button.end)
            end.linkTo(button.end)
        }

        // This ref stretches to cover the button's whole bounds.
        constrain(imageButtonProgressIcon){
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            top.linkTo(button.top)
            bottom.linkTo(button.bottom)
            start.linkTo(button.start)
            end.linkTo(button.end)
        }

        // Centered vertically on the button and 6dp in from its start, with no end link.
        constrain(headerIcon){
            top.linkTo(button.top)
            bottom.linkTo(button.bottom)
            start.linkTo(button.start, 6.dp)

        }

        buttonMeasureBlock(hasIcon, text)()
    }
}

@Composable
private fun ProductItemButtonContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    hasIcon: Boolean,
    text: String
) {
    contentTracker.value = Unit
    // Only an Unknown source is overwritten; a source that is already recorded is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs from the previous pass so that createRefs hands out fresh ones in the same
    // order.
    scope.reset()
    val (imageRef, textRef) = scope.createRefs()

    if (hasIcon) {
        Image(
            painter = painterResource(R.drawable.ic_basket),
            contentDescription = "basket",
            modifier = with(scope) {
                // this.start is required because the start parameter shadows the scope's start
                // anchor.
                Modifier.width(22.dp).constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    this.start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
            },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
    Text(
        text = text,
        modifier = with(scope) {
            Modifier.padding(start = 0.dp, end = 8.dp).constrainAs(textRef) {
                top.linkTo(parent.top)
                // The text links to imageRef even when hasIcon is false and no image was composed
                // with that ref.
                this.start.linkTo(imageRef.end)
                this.end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        },
        style = buttonTextStyle
    )
    SideEffect {
        val cSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        // When both states are null, this is the first snapshot, and it is stored as both start
        // and end. Later snapshots go through trySend, which does not suspend, and its result is
        // ignored.
        if (start.value != null && end.value != null) {
            channel.trySend(cSet)
        } else {
            start.value = cSet
            end.value = start.value
        }
    }
}
