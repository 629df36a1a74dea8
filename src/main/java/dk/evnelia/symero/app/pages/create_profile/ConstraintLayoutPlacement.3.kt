package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(
        layout: Placeable.PlacementScope,
    ) {
        // Places children from measurer's results, so this must be the same list it measured.
        measurer.performLayout(layout, measurables)
    }
}
