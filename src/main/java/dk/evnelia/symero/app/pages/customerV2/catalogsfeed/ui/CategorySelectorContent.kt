/*
 * Lays out a title and an arrow image inside a constraint layout, where tapping the arrow toggles
 * the fragment's pop-up visibility. On each composition it touches contentTracker and sets the
 * composition source to Content if it is still Unknown. It then resets the scope and declares both
 * children again. After the composition is applied, a SideEffect takes a snapshot of the scope's
 * container constraints. The first snapshot fills both start and end, and every later snapshot is
 * sent to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

import kotlinx.coroutines.channels.Channel

// Selector UI
internal class CategorySelectorContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val changed: Int,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val fragment: CustomerCatalogsFeedFragmentNew
) {

    @Composable
    operator fun invoke() {
        // Writing this state lets any measure policy that reads it, such as
        // CategorySelectorMeasurePolicy, remeasure after this content recomposes.
        contentTracker.value = Unit
        if (compositionSource.value ===
            CompositionSource.Unknown
        ) {
            compositionSource.value =
                CompositionSource.Content
        }

        // Clearing the scope first means the refs and constraints below are declared fresh on
        // every composition, not stacked on top of those from the previous pass.
        constraintScope.reset()

        with(constraintScope) {

            val (text, image) = createRefs()

            Text(
                text = stringResource(R.string.pages_customer_choose_category_title),
                modifier = Modifier
                    .constrainAs(text) {
                        // Linking both top and bottom to the parent centres the title vertically.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 20.dp),
                color = Color(0xFFB7B7B7),
                fontSize = 17.sp,
                fontFamily = MontserratFontFamily
            )

            // The up-arrow drawable is rotated 180 degrees further down, so it shows as a downward
            // arrow.
            Image(
                painter = painterResource(R.drawable.ic_uparrow),
                contentDescription = "basket",
                modifier = Modifier
                    .width(40.dp)
                    .padding(end = 10.dp)
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .graphicsLayer { rotationZ = 180f }
                    .bounceClick {
                        // Each click flips the flag, so false becomes true and true becomes false.
                        fragment.isPopUpVisible.value = !fragment.isPopUpVisible.value
                    },
            )
        }

        SideEffect {
            // Cloning gives a snapshot that is separate from the scope, which the next composition
            // resets.
            val endConstraintSet =
                RawConstraintSet(constraintScope.containerObject.clone())
            // On the first run both sets get the same snapshot as a starting state. Later
            // snapshots go to the channel through trySend, which does not suspend and returns a
            // failure result if the channel cannot accept the value.
            if (start.value == null ||
                end.value == null
            ) {
                start.value = endConstraintSet
                end.value = start.value
            } else {
                channel.trySend(endConstraintSet)
            }
        }
    }
}
