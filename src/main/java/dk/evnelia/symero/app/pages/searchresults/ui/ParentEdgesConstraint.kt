/*
 * Pins a constrained element's top, start and end to the parent's matching edges, leaving the
 * bottom edge unconstrained.
 */
package dk.evnelia.symero.app.pages.searchresults.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
