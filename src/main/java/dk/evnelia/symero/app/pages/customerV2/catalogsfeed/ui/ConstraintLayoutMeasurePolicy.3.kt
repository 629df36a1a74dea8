// Uses ConstraintLayout's library-internal measuring API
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

// Our measure block
private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {

        // Reading the tracker makes this measure re-run whenever the content writes to it.
        contentTracker.value // just establish a dependency

        // Solves the constraint set against the incoming constraints; the returned size becomes
        // this layout's size.
        val layoutSize = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel,
        )

        // Read after measuring so that flipping the remeasure flag forces a fresh measure pass.
        remeasureRequesterState.value // just establish a dependency
        // Placement reuses the same Measurer and measurables that were just measured.
        return layout(layoutSize.width, layoutSize.height, placementBlock=
        ConstraintLayoutPlacement(measurer, measurables)
        )
    }
}
