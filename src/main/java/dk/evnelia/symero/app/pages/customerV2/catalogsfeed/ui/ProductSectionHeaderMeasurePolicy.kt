/*
 * Measures and places the header's children, handing the sizing to the shared Measurer and the
 * placement to SectionHeaderPlacement. Reading the two state holders subscribes this pass to them,
 * so either a content recomposition or a change in helpers triggers a remeasure.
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

// Measure policy for the ProductSectionHeader constraint layout.
internal class ProductSectionHeaderMeasurePolicy(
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
        // A bare read is enough, because it registers contentTracker so that each content write
        // reruns measurement.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel,
        )
        // This read comes after measuring so that toggles from ProductSectionHeaderRemeasure also
        // invalidate this pass; the value itself is not used.
        remeasureRequesterState.value
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = SectionHeaderPlacement(measurer, measurables),
        )
    }
}
