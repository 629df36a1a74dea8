/*
 * A placement callback that hands placement of the given measurables to the Measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class SectionHeaderPlacement(val measurer: Measurer, val measurables: List<Measurable>): (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared in Measurer, so with(measurer)
        // brings it into scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
