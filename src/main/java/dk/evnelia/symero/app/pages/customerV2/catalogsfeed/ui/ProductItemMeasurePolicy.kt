/*
 * Measures and places ConstraintLayout children by delegating to a Measurer. performMeasure solves
 * the constraint set within the incoming constraints to get the layout size, and performLayout
 * then places the same measurables. The policy reads contentTracker and remeasureRequesterState
 * inside measure, which subscribes the pass to both states. A content write, or the toggle in
 * ProductItemRemeasure, then triggers a new measure.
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

internal class ProductItemMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
  public override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // Read a state value to receive changes from content composition.
    contentTracker.value
    val size = measurer.performMeasure(constraints, layoutDirection, constraintSet,
        measurables, optimizationLevel)

    // Read a state value to receive remeasure requests.
    remeasureRequesterState.value
    // performLayout uses the results of performMeasure, so it runs inside the placement block,
    // after measuring.
    return layout(size.width,
        size.height) {
        with(measurer) { performLayout(measurables) }
    }
  }
}
