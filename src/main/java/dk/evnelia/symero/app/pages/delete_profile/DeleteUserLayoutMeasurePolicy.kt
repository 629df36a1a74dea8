/*
 * Measure policy for the delete-profile ConstraintLayout. It reads two states so a change to
 * either one triggers re-measurement. The Measurer solves the constraint set against the children
 * and returns a size, and the children are then placed in a layout of that size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class DeleteUserLayoutMeasurePolicy(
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
        // Read only to subscribe; the composed content writes this value, so each recomposition
        // schedules a new measure.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read only to subscribe, so that toggling it from DeleteUserRemeasureRequest forces a
        // fresh measure even when the incoming constraints have not changed.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            // performLayout places the measurables using the results computed by performMeasure
            // above, so it must run after that call.
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
