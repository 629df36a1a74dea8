/*
 * Measure policy that has the Measurer solve the constraint set against the incoming constraints
 * and measurables. It then reports the resulting size and places the children through
 * FavouriteItemPlacement. Reading the tracker and remeasure states inside measure makes Compose
 * run measurement again when either changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class FavouriteItemContentMeasurePolicy(
    val tracker: MutableState<Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is discarded; the read alone records the dependency on the content tracker.
        tracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        remeasureRequesterState.value // to make sure remeasure on it will cause remeasure
        // Placement reuses the same measurer and list, so layout applies the positions solved in
        // this measure.
        return layout(size.width, size.height, placementBlock = FavouriteItemPlacement(measurer, measurables))
    }
}
