/*
 * Measures the third-step layout. It passes the constraints, the layout direction, the inline
 * constraint set and the measurables to Measurer.performMeasure, sizes the layout to the result,
 * and places the children through CreateUserFlowThirdStepPlacement. The bare reads of
 * contentTracker and remeasureRequesterState make this pass depend on those states. A content
 * recomposition or a flip by CreateUserFlowThirdStepRemeasure therefore makes Compose measure
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class CreateUserFlowThirdStepMeasurePolicy(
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
        // State reads subscribe this measure pass to content changes and remeasure requests.
        contentTracker.value
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
            )
        // This value is never used, only read. The read alone is what makes a toggle rerun the
        // measure.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            // Placement uses the same measurer that just measured, so it positions the children
            // from this pass's results.
            CreateUserFlowThirdStepPlacement(
                measurer = measurer,
                measurables = measurables,
            ).invoke(this)
        }
    }
}
