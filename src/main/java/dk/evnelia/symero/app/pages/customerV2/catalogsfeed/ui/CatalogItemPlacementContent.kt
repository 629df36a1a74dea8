/*
 * Places the children of a layout by running the measurer's performLayout on the given measurables
 * inside the supplied placement scope, so the measurer's computed positions are applied during
 * placement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class CatalogItemPlacementContent(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
