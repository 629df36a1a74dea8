package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Reads contentTracker and remeasureRequesterState during measuring, so a write to either one
 * triggers a new measure pass.
 */
internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read the contentTracker so that we can be remeasured when it changes. The measure result
        // depends on which content composables exist, and when they change we need to remeasure.
        contentTracker.value
        val result = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // Read only to subscribe. ConstraintLayoutRemeasure toggles it to force a remeasure even
        // when the inputs have not changed.
        remeasureRequesterState.value
        // Placement uses the same measurer, so positions come from the pass that just ran.
        return layout(result.width, result.height, placementBlock = ConstraintLayoutPlacement(measurer, measurables))
    }
}
