/*
 * Builds constrained content inside a ConstraintLayoutScope: a white, scrolling, padded container
 * holding the cell list, pinned to the top, and a dots indicator pinned to the bottom. Each
 * composition marks the content tracker and resets the scope's references. After composition is
 * applied, it publishes a fresh constraint set, either as both start and end or through the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import dk.evnelia.symero.commons.ui.DotsIndicator
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val channel: Channel<ConstraintSet>,
    val texts: CreateUserFlowThirdStepTexts,
    val viewModel: CreateProfileViewModel,
) {
    @Composable
    operator fun invoke() {
        // ConstraintLayoutPolicy reads a tracker of this type during measure, and this write is
        // the content-side half of that link.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source that is already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references and constraints left by the previous composition, so createRefs and
        // the constrainAs blocks below start from an empty scope.
        scope.reset()
        with(scope) {
            val (reference5, reference21) = createRefs()
            // Padding follows verticalScroll in the chain, so it sits inside the scrolled content
            // and scrolls with it.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        bottom = 50.dp
                    )
                    .constrainAs(reference5, ConstrainToParentTopStartEnd)
            ) {
                ListOfCells(
                    modifier = Modifier
                        .background(Color.White),
                    viewModel = viewModel,
                    texts = texts
                )
            }
            DotsIndicator(
                Modifier
                    .constrainAs(reference21) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(bottom = 30.dp)
                , 3, 2, Color(0xFF00FF00), Color(0xFFAAAAAA)
            )
        }
        // SideEffect runs only after the composition is applied, so the set is built from the
        // scope's finished constraints.
        SideEffect {
            // Seed both ends with the rebuilt constraints once, later changes are queued.
            val newSet = ConstraintSetForInlineDsl(scope)
            // If either end is still null, nothing has been published yet, and both ends get the
            // same set. After that, trySend queues each new set without suspending.
            if (start.value == null || end.value == null) {
                start.value = newSet
                end.value = newSet
            } else {
                channel.trySend(newSet)
            }
        }
    }
}
