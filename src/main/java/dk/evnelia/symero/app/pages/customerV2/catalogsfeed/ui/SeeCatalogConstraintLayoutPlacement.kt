/*
 * Placement step for the see-catalog constraint layout. When the placement scope runs, it hands
 * the measurables to the measurer, which positions each one from its computed layout. Measuring
 * must therefore have run on the same measurer first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

internal class SeeCatalogConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside Measurer, so it is
        // reached through with(measurer).
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
