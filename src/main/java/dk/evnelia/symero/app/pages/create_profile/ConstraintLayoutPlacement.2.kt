package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Custom implementation of the typical lambda that asks the layout measurer at the
 * scope to perform layout on the measurables
 *  @property measurer Layout measurer that lays out layout context measurables
 *  @property measurables The list of measurables to place
 */
class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension that Measurer defines on PlacementScope, so it can
        // only be called with the measurer as receiver.
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
