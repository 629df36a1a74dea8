/*
 * Pins an element to the parent's top edge, centered between its sides; the bottom stays
 * unconstrained.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object TopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(toConstrain: ConstrainScope) = with(toConstrain) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
    }
}
