package dk.evnelia.symero.app.pages.delete_profile

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the same edges as ParentTopStartEndConstraint; the bottom is left unconstrained.
 */
internal object ContentTopStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Constrain the top of the composable to the top of the parent
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
