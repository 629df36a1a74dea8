package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measures children through the shared Measurer and reports the size it computes; the states are
 * read only so that changes to them trigger a new measure pass.
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reading these states subscribes the measurement to their changes
        contentTracker.value
        // The layout's size comes entirely from the constraint solve, within the incoming
        // constraints.
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        // Read after measuring, so a change to this state alone re-runs the measure.
        remeasureRequesterState.value
        // Placement reuses the same measurer and measurables that were just measured.
        return layout(layoutSize.width, layoutSize.height, placementBlock = ConstraintPlacementBlock(measurer, measurables))
    }
}
