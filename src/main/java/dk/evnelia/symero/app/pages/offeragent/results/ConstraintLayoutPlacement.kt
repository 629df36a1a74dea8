/*
 * Runs the constraint solver's layout pass for a list of measurables as a placement lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.offeragent.results

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Invoking it places the measurables through the Measurer's performLayout in the given scope.
 */
internal class ConstraintLayoutPlacement(private val measurer: Measurer, val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope): Unit =
        with(measurer) { scope.performLayout(measurables) }
}
