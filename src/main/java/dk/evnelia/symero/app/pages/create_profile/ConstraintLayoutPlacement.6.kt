@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * This class handles performing layout on a set of [measurables] after Ui elements have been
 * measured. This is a function wrapper.
 */
internal class ConstraintLayoutPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Places each measurable at the position the measurer computed in its last performMeasure, so
     * this must run after measuring with the same measurer.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
