/*
 * Renders the second create-profile step as a callable composable object. Each run marks the outer
 * content tracker, claims the composition source if it is still unset, resets the outer constraint
 * scope and places one scrolling Column constrained by CreateUserSecondStepConstraintBlock. Inside
 * that Column, a remembered Measurer, inner scope, constraint set and two states feed both a
 * measure policy and the children of a MultiMeasureLayout, so those parts share the same trackers.
 * After composition commits, ConstraintLayoutSideEffect receives the outer scope, the start and
 * end states and the channel. The file-level suppression lets this code use internal members of
 * ConstraintLayout and Compose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Any>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val channel: Channel<Any>,
    private val texts: CreateUserFlowSecondStepTexts,
    private val viewModel: CreateProfileViewModel
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Assigned on every run so the holder sees a write each time this content recomposes;
        // whether readers are invalidated depends on the policy the caller gave the state.
        contentTracker.value = Unit

        // Only a run that finds the source still Unknown marks it as Content; a value already set
        // elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the previous pass's references before new ones are created, so the refs below
        // start fresh.
        scope.reset()

        // Only the first created reference is taken; the Column binds to it through constrainAs.
        val (ref) = scope.createRefs()

        Column(
            modifier = with(scope) {
                Modifier
                    .verticalScroll(
                        state = rememberScrollState()
                    )
                    .fillMaxSize()
                    .constrainAs(ref, CreateUserSecondStepConstraintBlock)
                    .padding(bottom = 30.dp)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val animateChangesSpec: AnimationSpec<Float> = tween()
            val density = LocalDensity.current
            // Remembered without keys, so the measurer keeps the density from the first
            // composition even if the density later changes.
            val measurer = remember { Measurer(density) }
            val layoutScope = remember { ConstraintLayoutScope() }
            val remeasureRequesterState = remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(layoutScope) }
            // With neverEqualPolicy, each write of Unit counts as a change even though the value
            // never differs, so readers such as the measure policy are invalidated.
            val layoutContentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }

            // The measure policy reads both states, so content changes and helper
            // changes each trigger a new measure pass.
            val measurePolicy = ConstraintLayoutMeasurePolicy(
                contentTracker = layoutContentTracker,
                measurer = measurer,
                constraintSet = constraintSet,
                optimizationLevel = 257,
                remeasureRequesterState = remeasureRequesterState
            )
            // Shares remeasureRequesterState with the measure policy, which gives the children a
            // route to ask for a remeasure against the same constraintSet.
            val remeasureRequestTracker = ConstraintLayoutRemeasure(
                remeasureRequesterState = remeasureRequesterState,
                constraintSet = constraintSet
            )

            // MultiMeasureLayout is deprecated, hence the suppression. It lets the measure policy
            // measure a child more than once in a single pass.
            @Suppress("DEPRECATION")
            MultiMeasureLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White)
                    .semantics(properties = ConstraintLayoutSemantics(measurer)),
                content = ConstraintLayoutChildren(
                    contentTracker = layoutContentTracker,
                    scope = layoutScope,
                    remeasureRequestTracker = remeasureRequestTracker,
                    texts = texts,
                    viewModel = viewModel
                ),
                measurePolicy = measurePolicy
            )
        }
        // Runs only after a composition is applied, so the side effect sees the scope as this pass
        // left it.
        SideEffect(
            ConstraintLayoutSideEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        )
    }
}
