/*
 * Single shared constraint that pins a composable's top to the parent's top and its start and end
 * to the parent's edges.
 */
package dk.evnelia.symero.app.pages.delete_profile

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
