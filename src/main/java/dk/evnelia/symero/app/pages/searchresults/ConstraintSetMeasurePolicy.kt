/*
 * Measures children for a constraint layout by passing all the layout inputs to the shared
 * Measurer. It then returns a layout whose placement step reuses that Measurer, so placement
 * depends on this measure pass running first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.searchresults

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintSetMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any?>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the value inside measure makes Compose redo this measurement whenever the
        // content tracker changes.
        contentTracker.value // register read observer

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )

        // The remeasure requester state is read the same way, so any write to it triggers a new
        // measure pass.
        remeasureRequesterState.value // register read observer

        return layout(size.width, size.height, placementBlock = ConstraintSetPlacement(measurer, measurables))
    }
}
