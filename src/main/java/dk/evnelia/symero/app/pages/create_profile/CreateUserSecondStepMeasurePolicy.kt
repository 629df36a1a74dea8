/*
 * Measure policy that hands a constraint layout's work to a Measurer. The measure step sizes the
 * children through performMeasure, using the incoming constraints, layout direction, constraint
 * set and optimization level. It then reports that size and places the children with performLayout
 * in the placement block. The file-level suppression lets this code call members the compiler
 * would otherwise hide from it.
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

internal class CreateUserSecondStepMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        val layoutSize = with(measurer) {
            performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        }
        // This read sits after performMeasure, but it is still part of the same measure call, so a
        // change to this state also asks for a new measurement.
        remeasureRequesterState.value
        // performLayout receives only the measurables, so placement relies on what the measurer
        // kept from the performMeasure call above.
        return layout(layoutSize.width, layoutSize.height, placementBlock = {
            with(measurer) { performLayout(measurables) }
        })
    }
}
