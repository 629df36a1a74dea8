/*
 * Measures a ConstraintLayout's children with a Measurer against an inline-DSL constraint set,
 * then lays them out at the size the measurer returns. Reading the two state objects inside
 * measure subscribes this pass to them, so writes to either one trigger remeasurement. Placement
 * reuses the same measurer and measurables, so it depends on this measure call running first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * [MeasurePolicy] implementation for [ConstraintLayout]
 */
internal class ConstraintLayoutPolicy(
    val contentTracker: androidx.compose.runtime.MutableState<Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: kotlin.Int,
    val remeasureRequesterState: androidx.compose.runtime.MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is unused. The read on its own registers the dependency.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        remeasureRequesterState.value
        return layout(size.width, size.height, placementBlock = ConstraintLayoutPlacement(measurer,
        measurables))
    }
}
