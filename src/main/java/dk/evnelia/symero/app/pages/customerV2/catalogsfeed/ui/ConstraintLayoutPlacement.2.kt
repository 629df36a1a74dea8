// Uses ConstraintLayout's library-internal measuring API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Placement step: positions the measurables using what the Measurer computed in measure, so it
     * must follow that pass.
     */
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        with(measurer) { performLayout(measurables) }
    }
}
