/*
 * Stacks an element directly above the price reference; linking both start and end to the parent
 * centers it horizontally by default.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PriceConstraint(
    private val priceRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(toConstrain: ConstrainScope) = with(toConstrain) {
        bottom.linkTo(priceRef.top)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
    }
}
