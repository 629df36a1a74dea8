@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement block that lays out the provided [measurables]. Delegates to the
 * measurer that is passed in.
 */
internal class CategoryPanelPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Uses the measurables from the same pass that built this block, so the measurer places
        // what it measured.
        with(measurer) { scope.performLayout(measurables) }
    }
}
