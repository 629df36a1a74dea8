/*
 * Placement callback that runs the Measurer's performLayout for the given measurables inside the
 * placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MeasurePlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with makes performLayout, an extension on PlacementScope declared in Measurer, callable
        // here.
        with(measurer) { scope.performLayout(measurables) }
    }
}
