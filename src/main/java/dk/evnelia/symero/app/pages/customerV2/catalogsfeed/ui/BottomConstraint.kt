/*
 * Pins a layout element to the parent's bottom edge and both sides; its top stays unconstrained.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(toConstrain: ConstrainScope) = with(toConstrain) {
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
    }
}
