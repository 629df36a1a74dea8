/*
 * Measures and places the ConstraintLayout children by delegating to the shared Measurer. Reading
 * contentTracker and remeasureRequesterState inside measure subscribes it to both states, so
 * writes from the content composables or from NoContentRemeasure rerun measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class NoContentMeasurePolicy(
        private val contentTracker: MutableState<Unit>,
        private val measurer: Measurer,
        private val constraintSet: ConstraintSetForInlineDsl,
        private val optimizationLevel: Int,
        private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Read so that content changes trigger a remeasure
        contentTracker.value

        // Solves the constraint set against the incoming constraints and layout direction, giving
        // the container size.
        val layoutSize: IntSize = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
        )
        remeasureRequesterState.value
        // Placement happens in the layout block, where performLayout positions the measurables
        // using the solved results.
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
