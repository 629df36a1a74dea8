/*
 * Placement lambda that hands each placement scope to the measurer so it places the held
 * measurables; the file suppression grants access to library-internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) is required because performLayout is an extension on the placement scope
        // declared inside Measurer.
        with(measurer) { scope.performLayout(measurables) }
    }
}
