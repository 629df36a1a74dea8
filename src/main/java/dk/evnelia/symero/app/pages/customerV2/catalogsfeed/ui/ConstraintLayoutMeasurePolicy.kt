/*
 * Measures and places a ConstraintLayout's children through a Measurer, using a fixed constraint
 * set and optimization level. It reads both states during measurement so Compose re-runs measure
 * when either changes.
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

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>,
) :
    MeasurePolicy {
    /**
     * performMeasure solves the constraints for all measurables and returns the layout size. The
     * placement block then positions the children using the same measurer.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        //  Support Compose on changes to the content tracker.
        contentTracker.value
        // The contentTracker read above registers a dependency, so a content recomposition that
        // writes the tracker triggers this measurement again.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        //  Support Compose changes to the remeasure requester.
        remeasureRequesterState.value
        // The remeasure requester is read after measuring, so writes to it force another measure
        // pass.
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
