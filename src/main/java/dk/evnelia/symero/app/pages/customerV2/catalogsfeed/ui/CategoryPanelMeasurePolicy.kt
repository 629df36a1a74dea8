/*
 * Measures the constraint layout by handing the incoming constraints, layout direction, inline
 * constraint set and optimization level to the Measurer. It then reports the resulting size and
 * places the children through CategoryPanelPlacement. Because contentTracker and
 * remeasureRequesterState are read inside measure, writes from CategoryPanelConstraintContent or a
 * flip by CategoryPanelRemeasure schedule a new measurement.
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

internal class CategoryPanelMeasurePolicy(
    private val contentTracker: MutableState<Any>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Read so that a change of this state triggers a new measure pass
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            this.layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read so that a remeasure request triggers a new measure pass
        remeasureRequesterState.value
        // The placement block gets the same measurables, so performLayout positions exactly the
        // children measured above.
        return layout(
            size.width,
            size.height,
            placementBlock = CategoryPanelPlacement(measurer, measurables),
        )
    }
}
