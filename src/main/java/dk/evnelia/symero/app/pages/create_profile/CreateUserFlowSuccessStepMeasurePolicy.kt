/*
 * Builds the MeasurePolicy for the success step's ConstraintLayout. The Measurer solves the
 * constraint set against the incoming constraints, the layout takes the resulting size, and
 * placement reuses the Measurer's stored results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private fun CreateUserFlowSuccessStepMeasurePolicy(
    contentTracker: MutableState<Any?>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    optimizationLevel: Int,
    remeasureRequesterState: MutableState<Any?>
): MeasurePolicy {
    return MeasurePolicy { measurables, constraints ->
        // Reading the state registers it, so changes to it trigger a remeasure.
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Reading this state after measuring registers the remeasure requester as well, so
        // flipping its value reruns this policy.
        remeasureRequesterState.value
        layout(width = layoutSize.width, height = layoutSize.height, placementBlock = {
            with(measurer) {
                // Placement depends on the sizes and positions that performMeasure computed above.
                performLayout(
                    measurables = measurables
                )
            }
        })
    }
}
