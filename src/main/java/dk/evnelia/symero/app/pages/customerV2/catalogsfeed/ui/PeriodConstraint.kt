/*
 * Constrain block stacking an element just above the period reference, with start and end tied to
 * the parent so it centers horizontally.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PeriodConstraint(
    private val periodRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(toConstrain: ConstrainScope) = with(toConstrain) {
        bottom.linkTo(periodRef.top)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
    }
}
