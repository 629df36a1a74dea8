/*
 * Measures and places the constraint layout's children through a Measurer, using the given
 * constraint set and optimization level, and reports the solved size as the layout's own size. It
 * reads contentTracker and remeasureRequesterState while measuring, so a write to either state
 * makes Compose run this measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class CategorySelectorMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        // Read so that content changes trigger a remeasure
        contentTracker.value

        // performMeasure solves the constraints against the incoming bounds and returns the size.
        // The placement block below then uses the same measurer.
        val layoutSize =
            measurer.performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel
            )

        // Read so that remeasure requests are observed
        remeasureRequesterState.value

        return layout(layoutSize.width, layoutSize.height) {

            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}
