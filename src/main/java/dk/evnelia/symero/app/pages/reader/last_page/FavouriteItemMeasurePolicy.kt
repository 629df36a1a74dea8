/*
 * Measure policy with private fields that sizes the layout through Measurer.performMeasure and
 * places children through FavouriteItemPlacement. The tracker and remeasure states are read during
 * measure so that a change to either makes Compose measure again. Placement depends on the
 * measurer state that this measure leaves behind.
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

internal class FavouriteItemMeasurePolicy(
    private val tracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        tracker.value // just use the object to make sure we track changes on it
        // Solves the constraint set for the current layout direction and optimization level and
        // returns the container size used for layout below.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        remeasureRequesterState.value // to make sure remeasure on it will cause remeasure
        // The layout takes exactly the solved width and height; positioning happens later, when
        // the placement block runs.
        return layout(size.width, size.height, placementBlock = FavouriteItemPlacement(measurer, measurables))
    }
}
