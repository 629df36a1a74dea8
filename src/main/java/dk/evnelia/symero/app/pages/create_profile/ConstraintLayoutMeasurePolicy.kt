/*
 * Measures children by delegating to the constraint Measurer, then hands placement to
 * ConstraintLayoutPlacement. Compose tracks state reads made during measure, so reading
 * contentTracker and remeasureRequesterState here makes this measure run again when either
 * changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read only to register the dependency; the value itself is not used.
        contentTracker.value
        val result = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel,
        )
        // A toggle from ConstraintLayoutRemeasure changes this value, so this read is what lets
        // that callback trigger a fresh measure.
        remeasureRequesterState.value
        // No alignment lines are reported. Placement reuses the same measurer and measurables that
        // were just measured.
        return layout(
            result.width,
            result.height,
            emptyMap(),
            ConstraintLayoutPlacement(measurer, measurables),
        )
    }
}
