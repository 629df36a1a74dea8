/*
 * Measure policy for the product item constraint layout. It measures the children with the
 * Measurer against the inline constraint set, then places them with the same Measurer. Reading
 * contentTracker ties measurement to content recompositions, and reading remeasureRequesterState
 * lets a toggle force a new pass.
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

private class CustomerCatalogsSeeAllProductItemMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val layoutSize = measurer.performMeasure(
            constraints,
            this@measure.layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This read only subscribes to the state; its value is unused, so any flip reruns this
        // policy.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            // performLayout uses what performMeasure above produced, so these two calls must stay
            // in this order.
            with(measurer) { performLayout(measurables) }
        }
    }
}
